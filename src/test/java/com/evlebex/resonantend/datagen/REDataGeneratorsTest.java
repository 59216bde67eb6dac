/*
 * Runs the mod's data generation once into a temporary folder and checks the written assets and
 * data against expected JSON. gatherData fills the shared folder before any test runs. read and
 * resource turn paths under that folder into compacted JSON text or files, and the tests compare
 * that text or check that the files exist. Later tests reuse the same generator's pack output to
 * run providers directly. The last test reads the generator's registered providers and compares
 * their worldgen keys with the static keys the mod declares.
 */
package com.evlebex.resonantend.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.datagen.parent.ExpandedBlockStateProvider;
import com.evlebex.resonantend.registry.REBiomeModifiers;
import com.evlebex.resonantend.registry.REBiomes;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REConfiguredFeatures;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REItems;
import com.evlebex.resonantend.registry.REPlacedFeatures;
import com.evlebex.resonantend.registry.RETags;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.ModHost;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class REDataGeneratorsTest {
    /**
     * Static, so all tests share one folder and every read sees the output of the single data run.
     */
    @TempDir
    static Path out;
    /**
     * Kept so later tests can build providers on the same pack output, which writes into out, and
     * can search its registered providers.
     */
    static DataGenerator generator;

    @BeforeAll
    static void gatherData() throws IOException {
        ModHost.load("server");
        // Writes every provider's files under out once for the whole class; a failure here fails
        // every test in it.
        generator = ModHost.gatherData(out);
    }

    /**
     * Parsing and re-serializing with Gson strips whitespace but keeps each object's key order, so
     * the exact-string asserts below depend on the order in which the providers wrote keys; a
     * missing file throws IOException.
     */
    static String read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).toString();
    }

    @Test
    void assetsHoldWhatTheProvidersDeclared() throws IOException {
        // Uses contains rather than equals, so only the x-axis variant and its rotations are
        // pinned and the other variants may change freely.
        assertTrue(read("assets/resonantend/blockstates/chorus_log.json").contains("\"axis=x\":{\"model\":\"resonantend:block/chorus_log_horizontal\",\"x\":90,\"y\":90}"));
        assertEquals("{\"parent\":\"minecraft:block/cube_column\",\"textures\":{\"side\":\"resonantend:block/end_rock\",\"end\":\"resonantend:block/end_rock_top\"}}", read("assets/resonantend/models/block/end_rock.json"));
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"resonantend:block/large_yellow_chorus_fern_top\"}}", read("assets/resonantend/models/item/large_yellow_chorus_fern.json"));
        // The compact text is parsed again into an object so that single keys can be looked up
        // whatever their order.
        JsonObject lang = JsonParser.parseString(read("assets/resonantend/lang/en_us.json")).getAsJsonObject();
        assertEquals("End Mud Slab", lang.get("block.resonantend.end_mud_slab").getAsString());
        assertEquals("Liquid Void Bucket", lang.get("item.resonantend.liquid_void_bucket").getAsString());
        assertEquals("Watchling", lang.get("entity.resonantend.watchling").getAsString());
        assertEquals("Watchling Idles", lang.get("subtitles.entity.watchling.idle").getAsString());
        // A block's name must appear only under its block key, so its item never gets a second
        // lang entry.
        assertFalse(lang.has("item.resonantend.end_mud_slab"));
        assertTrue(read("assets/resonantend/sounds.json").contains("\"watchling_slam\":{\"subtitle\":\"subtitles.entity.watchling.slam\",\"sounds\":[\"resonantend:watchling/slam_1\",\"resonantend:watchling/slam_2\"]}"));
        assertEquals("{\"textures\":[\"resonantend:chorus_leaf_0\",\"resonantend:chorus_leaf_1\",\"resonantend:chorus_leaf_2\",\"resonantend:chorus_leaf_3\"]}", read("assets/resonantend/particles/chorus_leaves.json"));
    }

    @Test
    void dataHoldsWhatTheProvidersDeclared() throws IOException {
        assertTrue(read("data/resonantend/loot_tables/blocks/end_mud.json").contains("\"name\":\"resonantend:end_mud\",\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]"));
        // The plant block of the vines must drop the vines item rather than itself.
        assertTrue(read("data/resonantend/loot_tables/blocks/purpur_twisting_vines_plant.json").contains("\"name\":\"resonantend:purpur_twisting_vines\""));
        assertTrue(read("data/resonantend/loot_tables/blocks/thick_chorus_blossom_vines.json").contains("\"name\":\"resonantend:thick_chorus_blossom_vines\""));
        assertTrue(read("data/resonantend/loot_tables/entities/watchling.json").contains("\"name\":\"minecraft:ender_pearl\""));
        assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"redstone\",\"result\":{\"item\":\"resonantend:chorus_fence_gate\"},\"key\":{\"#\":{\"item\":\"resonantend:chorus_planks\"},\"s\":{\"item\":\"minecraft:stick\"}},\"pattern\":[\"s#s\",\"s#s\"]}", read("data/resonantend/recipes/chorus_fence_gate.json"));
        assertTrue(read("data/resonantend/recipes/chorus_heartwood.json").contains("\"result\":{\"item\":\"resonantend:chorus_heartwood\",\"count\":3}"));
        assertTrue(read("data/minecraft/tags/blocks/mineable/axe.json").contains("\"resonantend:chorus_heartwood_log\""));
        assertEquals("{\"replace\":false,\"values\":[\"minecraft:end_stone\",\"resonantend:smooth_end_stone\"]}", read("data/resonantend/tags/blocks/end_stone_plantable.json"));
        assertTrue(read("data/minecraft/tags/items/wooden_pressure_plates.json").contains("\"resonantend:chorus_pressure_plate\""));
        // Guards against the pressure plate ending up in the fence gate item tag as well.
        assertFalse(read("data/minecraft/tags/items/fence_gates.json").contains("pressure_plate"));
        assertEquals("{\"replace\":false,\"values\":[\"minecraft:enderman\",\"resonantend:watchling\"]}", read("data/resonantend/tags/entity_types/void_immune.json"));
        // The vanilla tags the stand-in's ids name: sword_efficient (f_278398_) and snaps_goat_horn (f_215832_).
        assertTrue(read("data/minecraft/tags/blocks/sword_efficient.json").contains("\"resonantend:yellow_chorus_leaves\""));
        assertTrue(read("data/minecraft/tags/blocks/snaps_goat_horn.json").contains("\"resonantend:chorus_log\""));
        // The file must not exist at all, so no provider may add anything to that tag.
        assertFalse(Files.exists(out.resolve("data/minecraft/tags/blocks/replaceable.json")));
        // The build writes the same files into its classes, where the game reads its tags.
        assertTrue(REEntityTypes.WATCHLING.get().m_204039_(RETags.EntityTypes.VOID_IMMUNE));
    }

    // What the data run wrote into the fresh folder, else what src/main/resources ships.
    static Path resource(String path) {
        // The relative fallback resolves against the working directory, so shipped files are found
        // only when the tests run from the project root; a generated file hides a shipped one with
        // the same path.
        return Files.exists(out.resolve(path)) ? out.resolve(path) : Path.of("src/main/resources", path);
    }

    @Test
    void everyBlockHasABlockstateWhoseModelsExistAndEveryItemAModel() throws IOException {
        // Captures the path after the mod's namespace in each model reference; references in other
        // namespaces don't match, so only the mod's own models are checked for existence.
        Pattern model = Pattern.compile("\"model\":\"resonantend:([^\"]+)\"");
        for (RegistryObject<Block> block : REBlocks.BLOCKS.getEntries()) {
            // Liquid blocks are drawn by the fluid renderer from their fluid type's textures.
            if (block.get() instanceof LiquidBlock) continue;
            Path state = resource("assets/resonantend/blockstates/" + block.getId().m_135815_() + ".json");
            assertTrue(Files.exists(state), state.toString());
            // Re-serializing first removes whitespace, so the pattern need not allow for spaces
            // around the colon; a blockstate may name several models, and the loop checks each
            // one.
            Matcher models = model.matcher(JsonParser.parseString(Files.readString(state)).toString());
            while (models.find()) assertTrue(Files.exists(resource("assets/resonantend/models/" + models.group(1) + ".json")), state + " names " + models.group(1));
        }
        // Every entry of REItems.ITEMS needs a file under models/item, and the item's id serves as
        // the failure message.
        for (RegistryObject<?> item : REItems.ITEMS.getEntries()) assertTrue(Files.exists(resource("assets/resonantend/models/item/" + item.getId().m_135815_() + ".json")), item.getId().toString());
    }

    @Test
    void aModelNamingAMissingTextureStopsTheDataRun() {
        // The provider is built outside the data run, on the generator's pack output, so only the
        // method called below runs.
        REItemModelProvider models = new REItemModelProvider(generator.getPackOutput(), new ExistingFileHelper());
        // The texture location names no existing texture, so the call must throw instead of
        // writing a model; the message must name that location so a failing run points to it.
        Exception missing = assertThrows(IllegalArgumentException.class, () -> models.blockBasicItem(REBlocks.VOID_BLOCK.get(), ResonantEnd.prefix("item/void_block")));
        assertTrue(missing.getMessage().contains("resonantend:item/void_block"), missing.getMessage());
    }

    @Test
    void aWallsInventoryModelIsNamedAfterItsRegistryPath() throws IOException {
        // A fresh wall is registered under the test namespace with the path end_rock_wall; the
        // asserted file carries that path plus _inventory under the mod's namespace, while its
        // wall texture comes from the end_rock argument.
        WallBlock wall = Registry.of(Registries.f_256747_).register(ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation("test", "end_rock_wall")), new WallBlock(BlockBehaviour.Properties.m_60926_(REBlocks.END_ROCK.get())));
        ExpandedBlockStateProvider states = new ExpandedBlockStateProvider(generator.getPackOutput(), new ExistingFileHelper());
        states.wallBlockWithInventory(wall, "end_rock");
        // run writes into the generator's pack output, which is out, so read finds the new file
        // beside the data run's own output.
        states.run();
        assertEquals("{\"parent\":\"minecraft:block/wall_inventory\",\"textures\":{\"wall\":\"resonantend:block/end_rock\"}}", read("assets/resonantend/models/block/end_rock_wall_inventory.json"));
    }

    @Test
    void theRegistrySetHoldsEveryWorldgenKeyTheModDeclares() throws IllegalAccessException {
        // Takes the first DatapackBuiltinEntriesProvider among the generator's providers and its
        // entries map from registry key to names; orElseThrow fails the test when none is
        // registered.
        Map<ResourceKey<?>, Set<ResourceLocation>> entries = generator.providers.stream().filter(DatapackBuiltinEntriesProvider.class::isInstance)
                .map(provider -> ((DatapackBuiltinEntriesProvider) provider).entries).findFirst().orElseThrow();
        // Comparing sets fails on a key present in either set but missing from the other, so the
        // registry set may neither lack a declared key nor carry an undeclared one.
        assertEquals(declared(REConfiguredFeatures.class), entries.get(Registries.f_256911_));
        assertEquals(declared(REPlacedFeatures.class), entries.get(Registries.f_256988_));
        assertEquals(declared(REBiomes.class), entries.get(Registries.f_256952_));
        assertEquals(declared(REBiomeModifiers.class), entries.get(ForgeRegistries.Keys.BIOME_MODIFIERS));
    }

    /**
     * Collects by reflection the value of every declared field whose type is exactly ResourceKey,
     * read with a null receiver as a static field, and turns each key into its m_135782_ value so
     * the result compares with the entries map. Fields of any other type, subclasses of
     * ResourceKey included, are skipped.
     */
    static Set<ResourceLocation> declared(Class<?> holder) throws IllegalAccessException {
        Set<ResourceLocation> keys = new HashSet<>();
        for (Field field : holder.getDeclaredFields()) {
            if (field.getType() == ResourceKey.class) keys.add(((ResourceKey<?>) field.get(null)).m_135782_());
        }
        return keys;
    }
}
