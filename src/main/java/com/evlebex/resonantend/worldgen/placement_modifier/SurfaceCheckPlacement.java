/*
 * A placement filter that keeps a position only when the state drawn from provider differs from
 * the state that context reports at pos.m_7495_().
 */
package com.evlebex.resonantend.worldgen.placement_modifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evlebex.resonantend.registry.REPlacementModifierTypes;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public class SurfaceCheckPlacement extends PlacementModifier {

    public static final Codec<SurfaceCheckPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockStateProvider.f_68747_.fieldOf("state").forGetter((check) -> check.provider))
            .apply(instance, SurfaceCheckPlacement::new)
    );

    public final BlockStateProvider provider;

    public SurfaceCheckPlacement(BlockStateProvider provider) {
        super();
        this.provider = provider;
    }

    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        // This uses full state equality, so a block of the same type with different properties
        // counts as different and keeps pos. A new state is drawn from provider on each call, so a
        // random provider can give different results for the same spot.
        return this.provider.m_213972_(random, pos).equals(context.m_191828_(pos.m_7495_())) ? Stream.empty() : Stream.of(pos);
    }

    public PlacementModifierType<?> m_183327_() {
        // Ties this modifier to SURFACE_CHECK in REPlacementModifierTypes.
        return REPlacementModifierTypes.SURFACE_CHECK.get();
    }
}
