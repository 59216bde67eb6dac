// Stand-in for Minecraft's InSquarePlacement, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class InSquarePlacement extends PlacementModifier {
    public static InSquarePlacement m_191715_() {
        return new InSquarePlacement();
    }

    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        return Stream.of(pos.m_7918_(random.m_188503_(16), 0, random.m_188503_(16)));
    }

    public PlacementModifierType<?> m_183327_() {
        // Null in this stub, while Minecraft returns this modifier's registered type.
        return null;
    }
}
