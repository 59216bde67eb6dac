// Stand-in for Forge's BlockStateProvider, which is not served here: only the members this mod calls.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private static final List<String> HORIZONTAL = List.of("north", "east", "south", "west");
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();
    private final PackOutput output;
    private final ModelProvider models;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.models = new ModelProvider(output, modid, "block", exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() throws IOException {
        // Nothing is cleared before registration, so a second run adds on top of the first; Forge
        // clears its block states and models before registering.
        registerStatesAndModels();
        for (Map.Entry<ResourceLocation, JsonObject> state : states.entrySet()) output.write("assets", "blockstates", state.getKey(), state.getValue());
        models.run();
    }

    public ModelProvider models() {
        return models;
    }

    public ResourceLocation mcLoc(String path) {
        return new ResourceLocation(path);
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, models.cubeAll(name(block), texture(block, "")));
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block).add("", model(model, 0, 0, false));
    }

    public void logBlock(Block block) {
        ModelFile vertical = models.cubeColumn(name(block), texture(block, ""), texture(block, "_top"));
        ModelFile horizontal = models.withExistingParent(name(block) + "_horizontal", mcLoc("block/cube_column_horizontal")).texture("side", texture(block, "")).texture("end", texture(block, "_top"));
        JsonObject variants = variants(block);
        variants.add("axis=y", model(vertical, 0, 0, false));
        variants.add("axis=z", model(horizontal, 90, 0, false));
        variants.add("axis=x", model(horizontal, 90, 90, false));
    }

    public void stairsBlock(Block block, ResourceLocation texture) {
        Map<String, ModelFile> shapes = new LinkedHashMap<>();
        for (String kind : List.of("", "inner_", "outer_")) {
            ModelFile model = models.withExistingParent(name(block) + (kind.isEmpty() ? "" : "_" + kind.substring(0, 5)), mcLoc("block/" + kind + "stairs")).texture("bottom", texture).texture("top", texture).texture("side", texture);
            for (String side : kind.isEmpty() ? List.of("straight") : List.of(kind + "left", kind + "right")) shapes.put(side, model);
        }
        JsonObject variants = variants(block);
        for (String facing : HORIZONTAL) for (String half : List.of("bottom", "top")) shapes.forEach((shape, model) -> {
            int y = angle(facing) + 270 + (shape.endsWith("left") ? 270 : 0) + (half.equals("top") && !shape.equals("straight") ? 90 : 0);
            int x = half.equals("top") ? 180 : 0;
            variants.add("facing=" + facing + ",half=" + half + ",shape=" + shape, model(model, x, y % 360, x != 0 || y % 360 != 0));
        });
    }

    public void slabBlock(Block block, ResourceLocation doubleslab, ResourceLocation texture) {
        JsonObject variants = variants(block);
        variants.add("type=bottom", model(models.withExistingParent(name(block), mcLoc("block/slab")).texture("bottom", texture).texture("top", texture).texture("side", texture), 0, 0, false));
        variants.add("type=top", model(models.withExistingParent(name(block) + "_top", mcLoc("block/slab_top")).texture("bottom", texture).texture("top", texture).texture("side", texture), 0, 0, false));
        // The double-slab model is used without checking that it exists; Forge looks it up with
        // getExistingFile, which fails when no such model is known.
        variants.add("type=double", model(new ModelFile.UncheckedModelFile(doubleslab), 0, 0, false));
    }

    public void fenceBlock(Block block, ResourceLocation texture) {
        JsonArray multipart = multipart(block);
        multipart.add(part(null, model(models.singleTexture(name(block) + "_post", mcLoc("block/fence_post"), "texture", texture), 0, 0, false)));
        ModelFile side = models.singleTexture(name(block) + "_side", mcLoc("block/fence_side"), "texture", texture);
        for (String facing : HORIZONTAL) multipart.add(part(facing + "=true", model(side, 0, angle(facing), true)));
    }

    public void wallBlock(Block block, ResourceLocation texture) {
        JsonArray multipart = multipart(block);
        multipart.add(part("up=true", model(models.singleTexture(name(block) + "_post", mcLoc("block/template_wall_post"), "wall", texture), 0, 0, false)));
        for (String height : List.of("low", "tall")) {
            ModelFile side = models.singleTexture(name(block) + (height.equals("low") ? "_side" : "_side_tall"), mcLoc("block/template_wall_side" + (height.equals("low") ? "" : "_tall")), "wall", texture);
            for (String facing : HORIZONTAL) multipart.add(part(facing + "=" + height, model(side, 0, angle(facing), true)));
        }
    }

    public void fenceGateBlock(Block block, ResourceLocation texture) {
        JsonObject variants = variants(block);
        for (String wall : List.of("", "_wall")) for (String open : List.of("", "_open")) {
            ModelFile model = models.singleTexture(name(block) + wall + open, mcLoc("block/template_fence_gate" + wall + open), "texture", texture);
            for (String facing : HORIZONTAL) variants.add("facing=" + facing + ",in_wall=" + !wall.isEmpty() + ",open=" + !open.isEmpty(), model(model, 0, (angle(facing) + 180) % 360, true));
        }
    }

    public void buttonBlock(Block block, ResourceLocation texture) {
        JsonObject variants = variants(block);
        for (boolean powered : new boolean[] {false, true}) {
            ModelFile model = models.singleTexture(name(block) + (powered ? "_pressed" : ""), mcLoc("block/button" + (powered ? "_pressed" : "")), "texture", texture);
            for (String face : List.of("floor", "wall", "ceiling")) for (String facing : HORIZONTAL) {
                int x = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
                variants.add("face=" + face + ",facing=" + facing + ",powered=" + powered, model(model, x, (angle(facing) + (x == 180 ? 180 : 0)) % 360, x == 90));
            }
        }
    }

    public void pressurePlateBlock(Block block, ResourceLocation texture) {
        JsonObject variants = variants(block);
        variants.add("powered=false", model(models.singleTexture(name(block), mcLoc("block/pressure_plate_up"), "texture", texture), 0, 0, false));
        variants.add("powered=true", model(models.singleTexture(name(block) + "_down", mcLoc("block/pressure_plate_down"), "texture", texture), 0, 0, false));
    }

    private JsonObject variants(Block block) {
        JsonObject variants = new JsonObject();
        // A second call for the same block replaces its earlier variants, and one block may get
        // both variants and multipart; Forge reuses the block's existing builder and refuses to
        // mix the two kinds.
        states.computeIfAbsent(ForgeRegistries.BLOCKS.getKey(block), id -> new JsonObject()).add("variants", variants);
        return variants;
    }

    private JsonArray multipart(Block block) {
        JsonArray multipart = new JsonArray();
        states.computeIfAbsent(ForgeRegistries.BLOCKS.getKey(block), id -> new JsonObject()).add("multipart", multipart);
        return multipart;
    }

    private static JsonObject part(String when, JsonObject apply) {
        JsonObject part = new JsonObject();
        if (when != null) {
            JsonObject condition = new JsonObject();
            condition.addProperty(when.substring(0, when.indexOf('=')), when.substring(when.indexOf('=') + 1));
            part.add("when", condition);
        }
        part.add("apply", apply);
        return part;
    }

    private static JsonObject model(ModelFile model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.location.toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        if (uvlock) json.addProperty("uvlock", true);
        return json;
    }

    private static int angle(String facing) {
        return HORIZONTAL.indexOf(facing) * 90;
    }

    private static String name(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }

    private static ResourceLocation texture(Block block, String suffix) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_() + suffix);
    }
}
