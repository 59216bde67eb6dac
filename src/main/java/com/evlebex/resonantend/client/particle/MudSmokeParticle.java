/*
 * A smoke particle that rises slowly and steps through an eight-frame sprite sheet, one frame
 * every ten ticks of age. The constructor keeps the sprite set so m_5989_ can pick the next frame
 * after the base update each tick; the nested Provider ignores the spawn speeds.
 */
package com.evlebex.resonantend.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class MudSmokeParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    protected MudSmokeParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // The argument is an integer draw plus a fractional draw, so 2 and 0.3 give 2.3.
        this.m_6569_(world.m_213780_().m_216332_(1, 4) + world.m_213780_().m_188501_());

        this.m_107250_(0.25f, 0.25f);
        // Lifetime 78 keeps the frame sequence from wrapping back to the first frame.
        this.f_107225_ = 78;

        this.f_107226_ = 0.000003f;

        this.f_107215_ = 0.0d;
        this.f_107216_ = 0.01f;
        this.f_107217_ = 0.0d;

        this.m_108339_(spriteSet);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!this.f_107220_) {
            // Integer division holds each frame for ten ticks: ages 0 to 9 give frame 1, 70 to 77
            // give frame 8, and only age 80 would wrap to 1.
            this.m_108337_(spriteSet.m_5819_((f_107224_ / 10) % 8 + 1, 8));
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            return new MudSmokeParticle(world, x, y, z, sprites);
        }
    }
}
