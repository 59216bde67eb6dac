// Stand-in for Minecraft's RotatedPillarBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class RotatedPillarBlock extends Block {
    public static final EnumProperty<Direction.Axis> f_55923_ = BlockStateProperties.AXIS;

    public RotatedPillarBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_55923_, Direction.Axis.Y));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        if (pRotation != Rotation.CLOCKWISE_90 && pRotation != Rotation.COUNTERCLOCKWISE_90) return pState;
        Direction.Axis axis = pState.m_61143_(f_55923_);
        return axis == Direction.Axis.X ? pState.m_61124_(f_55923_, Direction.Axis.Z) : axis == Direction.Axis.Z ? pState.m_61124_(f_55923_, Direction.Axis.X) : pState;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_55923_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return m_49966_().m_61124_(f_55923_, pContext.m_43719_().m_122434_());
    }
}
