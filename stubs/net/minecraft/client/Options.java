// Stand-in for Minecraft's Options, which is not served here: only the members this mod calls.
package net.minecraft.client;

public class Options {
    public int renderDistance = 12;

    public int m_193772_() {
        return renderDistance;
    }
}
