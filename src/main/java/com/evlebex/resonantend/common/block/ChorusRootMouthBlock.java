/*
 * A directional block keeping two properties, the inherited axis f_55923_ and its own FACING.
 * Placement, rotation and mirroring set them together, so the axis follows the facing's axis. Each
 * m_214162_ call may play a snarl sound and spawns two square particles just past the facing side,
 * drifting outward. The particles are green for YELLOW_CHORUS_ROOT_MOUTH and pink for any other
 * block of this class.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REParticleTypes;
import com.evlebex.resonantend.registry.RESoundEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

@SuppressWarnings("deprecation")
public class ChorusRootMouthBlock extends RotatedPillarBlock {

    /**
     * Paired with the inherited axis property; code that changes FACING must also set f_55923_ to
     * the new facing's axis, as the methods here do.
     */
    public static final DirectionProperty FACING = DirectionProperty.m_156003_("facing");

    public ChorusRootMouthBlock(Properties pProperties) {
        super(pProperties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.UP));
    }

    // always facing connected surfaces
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        Direction direction = pContext.m_43719_();
        // The facing comes from the placement context, and the axis is derived from that same
        // direction so the two agree.
        return m_49966_().m_61124_(FACING, direction).m_61124_(f_55923_, direction.m_122434_());
    }

    @Override
    public void m_214162_(BlockState state, Level pLevel, BlockPos pPos, RandomSource pRandom) {

        // plays an ambient sound
        if (pRandom.m_188503_(40) == 0)
            pLevel.m_7785_(pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, RESoundEvents.ROOT_MOUTH_SNARL.get(), SoundSource.BLOCKS, 0.6F, 1F, false);

        // spawns particles
        Direction direction = state.m_61143_(FACING);
        Direction.Axis axis = direction.m_122434_();
        // Each speed component is the facing's component on that axis times 0.04, so particles
        // drift outward along the facing only.
        double xSpeed = direction.m_122429_() * 0.04D;
        double ySpeed = direction.m_122430_() * 0.04D;
        double zSpeed = direction.m_122431_() * 0.04D;
        // Two particles per call, each with its own random offsets.
        for(int i = 0; i < 2; ++i) {
            // A block at x 10 facing east gets x = 10 + 0.5 + 0.5625 + 0 = 11.0625, just past the
            // face at 11; the other two axes get random offsets instead.
            double x = particlePosition(pPos.m_123341_(), direction.m_122429_(), randomOffset(pRandom, axis, Direction.Axis.X));
            double y = particlePosition(pPos.m_123342_(), direction.m_122430_(), randomOffset(pRandom, axis, Direction.Axis.Y));
            double z = particlePosition(pPos.m_123343_(), direction.m_122431_(), randomOffset(pRandom, axis, Direction.Axis.Z));

            // yellow
            if (state.m_60713_(REBlocks.YELLOW_CHORUS_ROOT_MOUTH.get())) {
                pLevel.m_7106_(REParticleTypes.GREEN_SQUARE.get(), x, y, z, xSpeed, ySpeed, zSpeed);
            }
            // normal
            else pLevel.m_7106_(REParticleTypes.PINK_SQUARE.get(), x, y, z, xSpeed, ySpeed, zSpeed);
        }

    }

    private static double particlePosition(int pos, int direction, double randomOffset) {
        // 0.5625 is half a block plus a sixteenth, placing the particle slightly outside the face
        // the facing points to.
        return pos + 0.5D + direction * 0.5625D + randomOffset;
    }

    private static double randomOffset(RandomSource random, Direction.Axis facingAxis, Direction.Axis axis) {
        // No offset along the facing's own axis; on the others, a value from m_188500_ in [0, 1)
        // gives an offset in [-0.24, 0.24).
        return facingAxis == axis ? 0.0D : (random.m_188500_() - 0.5D) * 0.48D;
    }

    // rotating and mirroring keep the axis in line with the facing
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // Only FACING is rotated; the axis is recomputed from it rather than rotated separately.
        Direction direction = pRot.m_55954_(pState.m_61143_(FACING));
        return pState.m_61124_(FACING, direction).m_61124_(f_55923_, direction.m_122434_());
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        Direction direction = pMirror.m_54848_(pState.m_61143_(FACING));
        return pState.m_61124_(FACING, direction).m_61124_(f_55923_, direction.m_122434_());
    }

    // blockstate manager
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The superclass call registers f_55923_, which the methods above set alongside FACING.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(FACING);
    }

}
