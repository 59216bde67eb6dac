// Stand-in for Minecraft's StructureProcessorType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

public interface StructureProcessorType<P extends StructureProcessor> {
    Codec<StructureProcessorList> f_74466_ = new Codec<>(null);

    Codec<P> codec();
}
