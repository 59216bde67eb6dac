// Stand-in for Minecraft's MultifaceBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        return ChorusPlantBlock.f_55154_.values().stream().anyMatch(face -> !pState.m_61143_(face));
    }

    public abstract MultifaceSpreader m_213612_();
}
