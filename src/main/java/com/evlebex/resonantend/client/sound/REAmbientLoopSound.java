/*
 * Plays one ambient loop that the handler steers. The handler sets the volume and position targets
 * through update and fadeOut, and each tick moves the actual values toward those targets. It stops
 * itself once faded out, or when f_91073_ is null.
 */
package com.evlebex.resonantend.client.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/** A looping ambient sound that eases its position and volume toward the targets set by the handler. */
public class REAmbientLoopSound extends AbstractTickableSoundInstance {
    private float targetVolume;
    private double targetX;
    private double targetY;
    private double targetZ;

    public REAmbientLoopSound(SoundEvent soundEvent, double x, double y, double z) {
        super(soundEvent, SoundSource.AMBIENT, SoundInstance.m_235150_());
        // The sound starts at volume 0 so it can ramp up, and its position starts at the first
        // target.
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119573_ = 0.0F;
        this.f_119574_ = 1.0F;
        this.f_119575_ = x;
        this.f_119576_ = y;
        this.f_119577_ = z;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
    }

    public void update(float volume, double x, double y, double z) {
        this.targetVolume = volume;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
    }

    public void fadeOut() {
        this.targetVolume = 0.0F;
    }

    @Override
    public boolean m_7784_() {
        return true;
    }

    @Override
    public void m_7788_() {
        if (Minecraft.m_91087_().f_91073_ == null) {
            m_119609_();
            return;
        }
        // Each tick covers 20% of the distance that is left, so a 10-block jump shrinks to about 1
        // block after 10 ticks.
        this.f_119575_ += (this.targetX - this.f_119575_) * 0.2;
        this.f_119576_ += (this.targetY - this.f_119576_) * 0.2;
        this.f_119577_ += (this.targetZ - this.f_119577_) * 0.2;
        // The volume moves linearly by 0.02 per tick and is clamped at the target. Going from 0 to
        // 0.51 takes about 26 ticks.
        if (this.f_119573_ < this.targetVolume) {
            this.f_119573_ = Math.min(this.targetVolume, this.f_119573_ + 0.02F);
        } else if (this.f_119573_ > this.targetVolume) {
            this.f_119573_ = Math.max(this.targetVolume, this.f_119573_ - 0.02F);
        }
        // The sound stops only after both the target and the actual volume reach 0, so a fade
        // plays to the end before m_119609_ runs.
        if (this.targetVolume <= 0.0F && this.f_119573_ <= 0.0F) {
            m_119609_();
        }
    }
}
