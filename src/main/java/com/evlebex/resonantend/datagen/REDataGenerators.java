/*
 * Registers the mod's data providers when Forge fires GatherDataEvent. Each provider is gated by
 * includeClient or includeServer. Assets (sounds, language, item models, block states, particles)
 * are therefore made only for client data, and tags, loot tables, recipes and worldgen entries
 * only for server data. Every provider writes to the same PackOutput.
 */
package com.evlebex.resonantend.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * GatherDataEvent is fired on the mod bus, so the subscriber must name the MOD bus and this mod
 * id.
 */
@Mod.EventBusSubscriber(modid = "resonantend", bus = Mod.EventBusSubscriber.Bus.MOD)
public class REDataGenerators {
    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        // This future of registry lookups is shared by the tag providers and the worldgen
        // provider, which resolve registries through it.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper efh = event.getExistingFileHelper();

        // The block tag provider is kept in a variable so the one instance can be both registered
        // and passed to the item tag provider below.
        var blockTagsProvider = new RETagProvider.BlocksProvider(packOutput, lookupProvider, efh);

        generator.addProvider(event.includeServer(), blockTagsProvider);
        // Runs before the language provider, which writes the subtitles registerSounds hands it.
        generator.addProvider(event.includeClient(), new RESoundDefinitionsProvider(packOutput, efh));
        generator.addProvider(event.includeClient(), new RELanguageProvider(packOutput, "en_us"));
        generator.addProvider(event.includeServer(), new RELootTableProvider(packOutput));
        generator.addProvider(event.includeServer(), new RERecipeProvider(packOutput));
        generator.addProvider(event.includeClient(), new REItemModelProvider(packOutput, efh));
        generator.addProvider(event.includeClient(), new REBlockStateProvider(packOutput, efh));

        // The item tag provider receives the block tag provider created above, not a new one.
        generator.addProvider(event.includeServer(), new RETagProvider.ItemsProvider(packOutput, lookupProvider, blockTagsProvider, efh));
        generator.addProvider(event.includeServer(), new RETagProvider.EntityTypesProvider(packOutput, lookupProvider, efh));
        generator.addProvider(event.includeClient(), new REParticleDescriptionProvider(packOutput, efh));
        generator.addProvider(event.includeServer(), new REDatapackBuiltinEntriesProvider(packOutput, lookupProvider));
    }
}
