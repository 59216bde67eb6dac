// Stand-in for Forge's ModelFile, which is not served here: only the members this mod calls.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    final ResourceLocation location;

    ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }

        public UncheckedModelFile(String location) {
            super(new ResourceLocation(location));
        }
    }
}
