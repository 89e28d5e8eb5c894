// Minecraft stand-in.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

public class FriendlyByteBuf {
    private final Queue<Integer> ints = new ArrayDeque<>();

    public FriendlyByteBuf writeInt(int value) {
        ints.add(value);
        return this;
    }

    /**
     * Empty reads throw NoSuchElementException, not Netty's IndexOutOfBoundsException.
     */
    public int readInt() { return ints.remove(); }
}
