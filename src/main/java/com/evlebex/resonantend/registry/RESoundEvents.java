/*
 * Registers the mod's sound events: watchling sounds, fluid ambience loops and several block and
 * plant sounds. Each event is created from its name through a shared helper, and the same name is
 * used as the registry id, so sounds.json must use these names.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.ResonantEnd;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RESoundEvents {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "resonantend");

    /**
     * The six watchling sounds are grouped in one declaration; the ids must match sound
     * definitions in the resources.
     */
    public static final RegistryObject<SoundEvent>
            WATCHLING_IDLE = registerSoundEvent("watchling_idle"),
            WATCHLING_ATTACK = registerSoundEvent("watchling_attack"),
            WATCHLING_SLAM = registerSoundEvent("watchling_slam"),
            WATCHLING_HURT = registerSoundEvent("watchling_hurt"),
            WATCHLING_STEP = registerSoundEvent("watchling_step"),
            WATCHLING_DEATH = registerSoundEvent("watchling_death");

    /**
     * Ambient loops for end mud and liquid void.
     */
    public static final RegistryObject<SoundEvent>
            END_MUD_LOOP = registerSoundEvent("end_mud_loop"),
            LIQUID_VOID_LOOP = registerSoundEvent("liquid_void_loop");

    public static final RegistryObject<SoundEvent>
            FORTUNE_FLOWER = registerSoundEvent("fortune_flower"),
            ROOT_MOUTH_SNARL = registerSoundEvent("root_mouth_snarl"),
            VOID_BLOCK = registerSoundEvent("void_block");

    /**
     * The SoundEvent is built eagerly when the class initialises, from ResonantEnd.prefix(name)
     * through m_262824_. The supplier then returns that one captured instance instead of building
     * a new one.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        SoundEvent soundEvent = SoundEvent.m_262824_(ResonantEnd.prefix(name));
        return SOUNDS.register(name, () -> soundEvent);
    }

}
