// Stand-in for Minecraft's SoundManager, which is not served here: it keeps the playing tickable sounds and ticks them; nothing is heard.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<AbstractTickableSoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        // Sounds that are not tickable are dropped; Minecraft plays any sound.
        if (sound instanceof AbstractTickableSoundInstance tickable) playing.add(tickable);
    }

    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
    }

    public boolean m_120403_(SoundInstance sound) {
        return playing.contains(sound);
    }

    public void tick() {
        for (AbstractTickableSoundInstance sound : List.copyOf(playing)) {
            if (!sound.m_7801_()) sound.m_7788_();
            if (sound.m_7801_()) playing.remove(sound);
        }
    }
}
