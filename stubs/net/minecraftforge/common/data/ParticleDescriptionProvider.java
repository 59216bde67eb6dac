// Stand-in for Forge's ParticleDescriptionProvider, which is not served here: only the members this mod calls.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.base.Preconditions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleDescriptionProvider implements DataProvider {
    private final Map<ResourceLocation, JsonObject> descriptions = new LinkedHashMap<>();
    private final PackOutput output;
    private final ExistingFileHelper fileHelper;

    protected ParticleDescriptionProvider(PackOutput output, ExistingFileHelper fileHelper) {
        this.output = output;
        this.fileHelper = fileHelper;
    }

    protected abstract void addDescriptions();

    protected void spriteSet(ParticleType<?> type, ResourceLocation... textures) {
        JsonArray names = new JsonArray();
        for (ResourceLocation texture : textures) {
            Preconditions.checkArgument(fileHelper.exists(texture, "textures/particle", ".png"), "Texture %s does not exist in any known resource pack", texture);
            names.add(texture.toString());
        }
        JsonObject json = new JsonObject();
        json.add("textures", names);
        if (descriptions.put(ForgeRegistries.PARTICLE_TYPES.getKey(type), json) != null) throw new IllegalStateException(type + " already has a description");
    }

    /**
     * This run takes no CachedOutput and writes each file before it returns, while Forge's run
     * takes a CachedOutput and returns a CompletableFuture.
     */
    @Override
    public void run() throws IOException {
        addDescriptions();
        for (Map.Entry<ResourceLocation, JsonObject> description : descriptions.entrySet()) output.write("assets", "particles", description.getKey(), description.getValue());
    }
}
