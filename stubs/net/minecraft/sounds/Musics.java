// Stand-in for Minecraft's Musics, which is not served here: only the members this mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class Musics {
    /**
     * Minecraft's Music also carries delays and a replace flag.
     */
    public static Music m_263184_(Holder<SoundEvent> event) {
        return new Music(event);
    }
}
