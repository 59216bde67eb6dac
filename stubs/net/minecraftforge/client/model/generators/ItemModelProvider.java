// Stand-in for Forge's ItemModelProvider, which is not served here: only the members this mod calls.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider extends ModelProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "item", existingFileHelper);
    }

    /**
     * basicItem returns the generic ModelBuilder in this stub, while Forge's returns an
     * ItemModelBuilder.
     */
    public ModelBuilder basicItem(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return singleTexture(id.toString(), mcLoc("item/generated"), "layer0", new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()));
    }
}
