// Stand-in for Minecraft's Gui, which is not served here: only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.BossHealthOverlay;

public class Gui {
    private final BossHealthOverlay bossOverlay = new BossHealthOverlay();

    public BossHealthOverlay m_93090_() {
        return bossOverlay;
    }
}
