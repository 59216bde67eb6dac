/*
 * A block state provider that returns one state from a supplied list, picked by an index drawn
 * from the random source. The supplier is called on every request. The codec reads and writes a
 * "states" field, wraps a decoded list in a supplier that returns that list, and encodes by
 * calling the supplier.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.registry.REBlockStateProviderTypes;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;

public class SimpleSupplierStateProvider extends BlockStateProvider {
    /**
     * Encoding calls the supplier, so whatever list it returns at that moment is what gets
     * written.
     */
    public static final Codec<SimpleSupplierStateProvider> CODEC = Codec.list(BlockState.f_61039_)
            .fieldOf("states").xmap(states -> new SimpleSupplierStateProvider(() -> states), provider -> provider.states.get())
            .codec();

    private final Supplier<List<BlockState>> states;

    public SimpleSupplierStateProvider(Supplier<List<BlockState>> pStates) {
        this.states = pStates;
    }

    @Override
    protected BlockStateProviderType<?> m_5923_() {
        return REBlockStateProviderTypes.SIMPLE_SUPPLIER_PROVIDER.get();
    }

    @Override
    public BlockState m_213972_(RandomSource pRandom, BlockPos pPos) {
        // The supplier is read on every call, not cached here.
        List<BlockState> stateList = this.states.get();

        // An empty list throws instead of returning a state, since no index could be drawn from
        // it.
        if (stateList.isEmpty()) {
            throw new IllegalStateException("SimpleSupplierStateProvider: No block states available");
        }

        // The index is drawn with the list size as its bound.
        return stateList.get(pRandom.m_188503_(stateList.size()));
    }
}
