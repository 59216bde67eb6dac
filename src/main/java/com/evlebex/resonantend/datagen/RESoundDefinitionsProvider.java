/*
 * Builds the mod's sound definitions at data-generation time. registerSounds pairs each registered
 * sound event id with a definition that holds a subtitle key and one or more sound file locations.
 * Every definition goes through translatedDefinition, which also hands the subtitle key and its
 * display text to RELanguageProvider. As a result, the sound list and the subtitle translations
 * come from the same call. Those translations are recorded only while registerSounds runs, so
 * anything that reads them depends on this provider having run first.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.registry.RESoundEvents;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinition;
import net.minecraftforge.common.data.SoundDefinitionsProvider;

public class RESoundDefinitionsProvider extends SoundDefinitionsProvider {
    public RESoundDefinitionsProvider(PackOutput output, ExistingFileHelper helper) {
        // The mod id string sets the namespace the sounds file is written under, and the helper
        // lets the base class look up existing resources.
        super(output, "resonantend", helper);
    }

    @Override
    public void registerSounds() {
        // A definition with one sound always plays that same file, which is why each loop event
        // lists a single entry.
        this.add(RESoundEvents.END_MUD_LOOP.getId(),
                translatedDefinition("subtitles.block.resonantend.end_mud_loop", "End Mud Loops").with(
                        sound(ResonantEnd.prefix("end_mud/end_mud_loop"))));

        this.add(RESoundEvents.LIQUID_VOID_LOOP.getId(),
                translatedDefinition("subtitles.block.resonantend.liquid_void_loop", "Liquid Void Loops").with(
                        sound(ResonantEnd.prefix("liquid_void/liquid_void_loop"))));

        // When a definition lists several sounds, the game picks one of them at random each time
        // the event plays. No entry here sets a weight, so each of the three rings has an equal
        // chance.
        this.add(RESoundEvents.FORTUNE_FLOWER.getId(),
                translatedDefinition("subtitles.block.resonantend.fortune_flower", "Fortune Flower Rings").with(
                        sound(ResonantEnd.prefix("fortune_flower/fortune_flower_1")),
                        sound(ResonantEnd.prefix("fortune_flower/fortune_flower_2")),
                        sound(ResonantEnd.prefix("fortune_flower/fortune_flower_3"))));

        this.add(RESoundEvents.ROOT_MOUTH_SNARL.getId(),
                translatedDefinition("subtitles.block.resonantend.root_mouth_snarl", "Root Mouth Snarls").with(
                        sound(ResonantEnd.prefix("root_mouth/root_snarl_1")),
                        sound(ResonantEnd.prefix("root_mouth/root_snarl_2")),
                        sound(ResonantEnd.prefix("root_mouth/root_snarl_3"))));

        this.add(RESoundEvents.VOID_BLOCK.getId(),
                translatedDefinition("subtitles.block.resonantend.void_block", "Void Block Sounds").with(
                        sound(ResonantEnd.prefix("void_block/void_block_1")),
                        sound(ResonantEnd.prefix("void_block/void_block_2")),
                        sound(ResonantEnd.prefix("void_block/void_block_3"))));

        // The entity subtitle keys follow the pattern subtitles.entity.watchling.<action>. The
        // same key becomes the language entry, so renaming it here changes both the subtitle
        // reference and its translation.
        this.add(RESoundEvents.WATCHLING_IDLE.getId(),
                translatedDefinition("subtitles.entity.watchling.idle", "Watchling Idles").with(
                        sound(ResonantEnd.prefix("watchling/idle_1")),
                        sound(ResonantEnd.prefix("watchling/idle_2")),
                        sound(ResonantEnd.prefix("watchling/idle_3")),
                        sound(ResonantEnd.prefix("watchling/idle_4"))));

        this.add(RESoundEvents.WATCHLING_ATTACK.getId(),
                translatedDefinition("subtitles.entity.watchling.attack", "Watchling Attacks").with(
                        sound(ResonantEnd.prefix("watchling/attack_1")),
                        sound(ResonantEnd.prefix("watchling/attack_2")),
                        sound(ResonantEnd.prefix("watchling/attack_3"))));

        this.add(RESoundEvents.WATCHLING_SLAM.getId(),
                translatedDefinition("subtitles.entity.watchling.slam", "Watchling Slams").with(
                        sound(ResonantEnd.prefix("watchling/slam_1")),
                        sound(ResonantEnd.prefix("watchling/slam_2"))));

        // The watchling events use four, three or two variants. Adding a sound only needs another
        // sound(...) argument, because the subtitle is shared by all the variants.
        this.add(RESoundEvents.WATCHLING_HURT.getId(),
                translatedDefinition("subtitles.entity.watchling.hurt", "Watchling Hurt").with(
                        sound(ResonantEnd.prefix("watchling/hurt_1")),
                        sound(ResonantEnd.prefix("watchling/hurt_2")),
                        sound(ResonantEnd.prefix("watchling/hurt_3")),
                        sound(ResonantEnd.prefix("watchling/hurt_4"))));

        this.add(RESoundEvents.WATCHLING_DEATH.getId(),
                translatedDefinition("subtitles.entity.watchling.death", "Watchling Death").with(
                        sound(ResonantEnd.prefix("watchling/death_1")),
                        sound(ResonantEnd.prefix("watchling/death_2")),
                        sound(ResonantEnd.prefix("watchling/death_3"))));

        this.add(RESoundEvents.WATCHLING_STEP.getId(),
                translatedDefinition("subtitles.entity.watchling.step", "Watchling Step").with(
                        sound(ResonantEnd.prefix("watchling/step_1")),
                        sound(ResonantEnd.prefix("watchling/step_2")),
                        sound(ResonantEnd.prefix("watchling/step_3")),
                        sound(ResonantEnd.prefix("watchling/step_4"))));
    }

    /**
     * Records the subtitle key with its display text first, then returns a new definition that
     * carries only the subtitle key, and callers attach the sounds through with(...). Every
     * definition in registerSounds is built this way, so no sound event gets a subtitle without a
     * matching translation entry.
     */
    public static SoundDefinition translatedDefinition(String unlocalisedSubtitle, String localisedSubtitle) {
        RELanguageProvider.addManualTranslation(unlocalisedSubtitle, localisedSubtitle);
        return definition().subtitle(unlocalisedSubtitle);
    }
}
