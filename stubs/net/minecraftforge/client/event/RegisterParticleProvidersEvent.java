// Stand-in for Forge's RegisterParticleProvidersEvent, which is not served here: it keeps each type's provider and sprite set.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    public static final Map<ParticleType<?>, SpriteSet> SPRITES = new HashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // Nothing here ever fills this sprite set, where Minecraft's particle engine loads the
        // type's sprites into it on resource reload.
        SpriteSet sprites = new SpriteSet();
        SPRITES.put(type, sprites);
        PROVIDERS.put(type, registration.create(sprites));
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
