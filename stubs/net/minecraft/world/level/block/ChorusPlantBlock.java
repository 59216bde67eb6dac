// Stand-in for Minecraft's ChorusPlantBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class ChorusPlantBlock extends Block {
    public static final BooleanProperty f_55148_ = BlockStateProperties.NORTH;
    public static final BooleanProperty f_55149_ = BlockStateProperties.EAST;
    public static final BooleanProperty f_55150_ = BlockStateProperties.SOUTH;
    public static final BooleanProperty f_55151_ = BlockStateProperties.WEST;
    public static final BooleanProperty f_55152_ = BlockStateProperties.UP;
    public static final BooleanProperty f_55153_ = BlockStateProperties.DOWN;
    public static final Map<Direction, BooleanProperty> f_55154_ = Map.of(Direction.NORTH, f_55148_, Direction.EAST, f_55149_,
            Direction.SOUTH, f_55150_, Direction.WEST, f_55151_, Direction.UP, f_55152_, Direction.DOWN, f_55153_);

    public ChorusPlantBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_55148_, false).m_61124_(f_55149_, false).m_61124_(f_55150_, false)
                .m_61124_(f_55151_, false).m_61124_(f_55152_, false).m_61124_(f_55153_, false));
    }

    /**
     * Always returns the default state with no sides joined; Minecraft sets each side from the
     * neighbouring blocks.
     */
    public BlockState m_51710_(BlockGetter pLevel, BlockPos pPos) {
        return m_49966_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_55148_, f_55149_, f_55150_, f_55151_, f_55152_, f_55153_);
    }
}
