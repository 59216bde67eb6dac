// Stand-in for Minecraft's AbstractTickableSoundInstance, which is not served here: only the members this mod calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
    public final SoundEvent sound;
    public final SoundSource source;
    public boolean f_119578_;
    public int f_119579_;
    public float f_119573_ = 1.0F, f_119574_ = 1.0F;
    public double f_119575_, f_119576_, f_119577_;
    private boolean stopped;

    /**
     * The random source is ignored; Minecraft keeps it for picking the sound.
     */
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this.sound = sound;
        this.source = source;
    }

    public boolean m_7801_() {
        return stopped;
    }

    protected final void m_119609_() {
        this.stopped = true;
    }

    public boolean m_7784_() {
        return false;
    }

    public abstract void m_7788_();
}
