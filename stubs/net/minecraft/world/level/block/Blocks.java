// Stand-in for Minecraft's Blocks, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_().m_280170_()) {
        @Override
        public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
            return Shapes.m_83040_();
        }
    });
    public static final Block f_50259_ = Registry.of(Registries.f_256747_).register(ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation("end_stone")), new Block(Properties.m_284310_().m_60913_(3.0F, 9.0F)));
    /**
     * Unlike Minecraft, which registers every vanilla block under its id, this field and those
     * after it are built but never registered.
     */
    public static final Block f_50493_ = new Block(Properties.m_284310_().m_60978_(0.5F));
    public static final Block f_220864_ = new Block(Properties.m_284310_().m_60978_(0.5F));
    public static final Block f_49992_ = new Block(Properties.m_284310_().m_60978_(0.5F));
    public static final Block f_50705_ = new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_278183_());
    public static final Block f_50588_ = new Block(Properties.m_284310_().m_60978_(2.0F));
    public static final Block f_50268_ = register("emerald_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F)));
    public static final Block f_50746_ = new Block(Properties.m_284310_().m_60910_().m_60977_().m_60966_());
    public static final Block f_50704_ = new Block(Properties.m_284310_().m_60910_().m_60977_().m_60966_());
    public static final Block f_50653_ = new Block(Properties.m_284310_().m_60910_().m_60966_());

    private static Block register(String id, Block block) {
        return Registry.of(Registries.f_256747_).register(ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation(id)), block);
    }
}
