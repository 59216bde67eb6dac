// Stand-in for Minecraft's BuiltinDimensionTypes, which is not served here: only the members this mod calls.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {
    public static final ResourceLocation f_223544_ = new ResourceLocation("the_end");
}
