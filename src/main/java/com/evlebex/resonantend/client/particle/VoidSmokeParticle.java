/*
 * Adds no behaviour to MudSmokeParticle. What sets it apart is the SpriteSet its Provider was
 * built with, which every particle it makes receives.
 */
package com.evlebex.resonantend.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Smoke over the void: it rises and runs through its own eight frames just as MudSmokeParticle
 * does with the mud frames.
 */
public class VoidSmokeParticle extends MudSmokeParticle {

    /**
     * The constructor is protected, so code outside this package and its subclasses builds one
     * through Provider.
     */
    protected VoidSmokeParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
        super(world, x, y, z, spriteSet);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        /**
         * The one set handed to the constructor is shared by every particle this provider makes.
         */
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        /**
         * type is not read either, so every call builds the same kind of particle at the given
         * position.
         */
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            // Spawn speeds are ignored.
            return new VoidSmokeParticle(world, x, y, z, sprites);
        }
    }
}
