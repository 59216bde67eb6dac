// Stand-in for Minecraft's BossHealthOverlay, which is not served here: only the members this mod calls.
package net.minecraft.client.gui.components;

public class BossHealthOverlay {
    public boolean worldFog;

    public boolean m_93715_() {
        return worldFog;
    }
}
