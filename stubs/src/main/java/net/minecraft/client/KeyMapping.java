// Minecraft stand-in.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;

    /**
     * Ignores every argument, unlike Minecraft's KeyMapping, which stores and registers them.
     */
    public KeyMapping(String name, int defaultKey, String category) {}

    public boolean m_90857_() { return down; }
    public void m_7249_(boolean down) { this.down = down; }
}
