package com.melvatia.throwability.example;

import com.melvatia.throwability.Host;

// Throws an item as a player would, in the tests' host, and prints what happened.
public class ThrowExample {
    public static void main(String[] args) {
        try {
            new Host().report(args).forEach(System.out::println);
        } catch (IllegalArgumentException e) {
            System.err.println("expected: <item id, such as minecraft:ink_sac> <ticks the throw key is held> [pitch, degrees down]");
            System.exit(2);
        }
    }
}
