// Stand-in for Forge's ModelBuilder, which is not served here: only the members this mod calls.
package net.minecraftforge.client.model.generators;

import com.google.common.base.Preconditions;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder extends ModelFile {
    final JsonObject json = new JsonObject();
    private final ExistingFileHelper existingFileHelper;

    ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    public ModelBuilder parent(ModelFile parent) {
        // Writes the parent without checking that it exists, where Forge's builder asserts the
        // parent's existence first.
        json.addProperty("parent", parent.location.toString());
        return this;
    }

    public ModelBuilder texture(String key, ResourceLocation texture) {
        Preconditions.checkArgument(existingFileHelper.exists(texture, "textures", ".png"), "Texture %s does not exist in any known resource pack", texture);
        if (!json.has("textures")) json.add("textures", new JsonObject());
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return this;
    }
}
