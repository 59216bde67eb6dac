// Stand-in for Minecraft's MultifaceBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class MultifaceBlock extends Block {
    public static BooleanProperty m_153933_(Direction direction) {
        return ChorusPlantBlock.f_55154_.get(direction);
    }

    public static boolean m_153829_(BlockGetter level, Direction direction, BlockPos pos, BlockState state) {
        return state.m_60783_(level, pos, direction.m_122424_());
    }

    public MultifaceBlock(Properties properties) {
        super(properties);
        BlockState state = m_49966_();
        for (BooleanProperty face : ChorusPlantBlock.f_55154_.values()) state = state.m_61124_(face, false);
        m_49959_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        for (BooleanProperty face : ChorusPlantBlock.f_55154_.values()) pBuilder.m_61104_(face);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        BlockState base = level.m_8055_(pos).m_60713_(this) ? level.m_8055_(pos) : m_49966_();
        // Tries the face opposite the clicked one, then every direction in enum order; Minecraft
        // tries the player's looking directions in order.
        return Stream.concat(Stream.of(pContext.m_43719_().m_122424_()), Stream.of(Direction.values()))
                .filter(direction -> !base.m_61143_(m_153933_(direction)) && m_153829_(level, direction, pos.m_121945_(direction), level.m_8055_(pos.m_121945_(direction))))
                .findFirst().map(direction -> base.m_61124_(m_153933_(direction), true)).orElse(null);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return ChorusPlantBlock.f_55154_.values().stream().anyMatch(pState::m_61143_) && Stream.of(Direction.values()).allMatch(direction ->
                !pState.m_61143_(m_153933_(direction)) || m_153829_(pLevel, direction, pPos.m_121945_(direction), pLevel.m_8055_(pPos.m_121945_(direction))));
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        BlockState left = pState.m_61143_(m_153933_(pDirection)) && !m_153829_(pLevel, pDirection, pNeighborPos, pNeighborState) ? pState.m_61124_(m_153933_(pDirection), false) : pState;
        return ChorusPlantBlock.f_55154_.values().stream().anyMatch(left::m_61143_) ? left : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        return ChorusPlantBlock.f_55154_.values().stream().anyMatch(face -> !pState.m_61143_(face));
    }

    public abstract MultifaceSpreader m_213612_();
}
