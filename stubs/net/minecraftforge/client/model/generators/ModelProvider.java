// Stand-in for Forge's ModelProvider, which is not served here: only the members this mod calls.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.base.Preconditions;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelProvider implements DataProvider {
    private final Map<ResourceLocation, ModelBuilder> models = new LinkedHashMap<>();
    private final PackOutput output;
    protected final String modid;
    private final String folder;
    private final ExistingFileHelper existingFileHelper;

    protected ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    /**
     * The body is empty in this stub, whereas in Forge registerModels is abstract and every
     * subclass has to supply it.
     */
    protected void registerModels() {
    }

    @Override
    public void run() throws IOException {
        // Forge clears its generated models before calling registerModels, but this stub keeps
        // them in the map, so a second run still holds the builders from the first.
        registerModels();
        for (ModelBuilder model : models.values()) output.write("assets", "models", model.location, model.json);
    }

    public ModelBuilder getBuilder(String path) {
        ResourceLocation id = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        ResourceLocation location = id.m_135815_().contains("/") ? id : new ResourceLocation(id.m_135827_(), folder + "/" + id.m_135815_());
        existingFileHelper.trackGenerated(location, "models", ".json");
        return models.computeIfAbsent(location, loc -> new ModelBuilder(loc, existingFileHelper));
    }

    public ResourceLocation mcLoc(String path) {
        return new ResourceLocation(path);
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        Preconditions.checkState(existingFileHelper.exists(parent, "models", ".json"), "Model %s does not exist", parent);
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public ModelBuilder singleTexture(String name, ResourceLocation parent, String key, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(key, texture);
    }

    public ModelBuilder cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/cube_all"), "all", texture);
    }

    public ModelBuilder cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc("block/cube_column")).texture("side", side).texture("end", end);
    }

    public ModelBuilder cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/cube_bottom_top")).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public ModelBuilder wallInventory(String name, ResourceLocation wall) {
        return singleTexture(name, mcLoc("block/wall_inventory"), "wall", wall);
    }

    public ModelBuilder buttonInventory(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/button_inventory"), "texture", texture);
    }

    public ModelBuilder pressurePlate(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/pressure_plate_up"), "texture", texture);
    }

    public ModelBuilder fenceInventory(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/fence_inventory"), "texture", texture);
    }

    public ModelBuilder fenceGate(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/template_fence_gate"), "texture", texture);
    }
}
