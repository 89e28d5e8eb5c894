// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    /**
     * Non-Integer values read as 0; Minecraft reads any number.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }

    // putString
    public void m_128359_(String key, String value) { values.put(key, value); }

    // getString
    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }

    public void m_128365_(String key, CompoundTag value) { values.put(key, value); }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    // contains
    public boolean m_128441_(String key) { return values.containsKey(key); }

    // getAllKeys
    public Set<String> m_128431_() { return values.keySet(); }

    /**
     * Map form, not SNBT text.
     */
    public String toString() { return values.toString(); }
}
