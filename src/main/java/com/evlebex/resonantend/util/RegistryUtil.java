/*
 * Registers blocks with the mod's block register, optionally pairing each with a block item of the
 * same name, and creates derived building blocks by copying the properties of a base block.
 * Suppliers defer all construction, so base blocks are read through RegistryObject.get() only when
 * the registry builds the derived entry. The log and leaves factories return plain block instances
 * meant to be wrapped in a supplier by the caller.
 */
package com.evlebex.resonantend.util;

import com.evlebex.resonantend.common.block.ChorusLeavesBlock;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REItems;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.RegistryObject;

public class RegistryUtil {
    /**
     * Uses a fresh default Item.Properties for the item.
     */
    public static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        return registerBlock(name,block, new Item.Properties());
    }
    /**
     * The block and its item share one name, so the two registry ids match.
     */
    public static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block,Item.Properties properties) {
        RegistryObject<T> registeredBlock = REBlocks.BLOCKS.register(name, block);
        // registeredBlock.get() sits inside the item supplier, so it runs only once the item is
        // built; calling it earlier would fail because the block would not be filled in yet.
        REItems.ITEMS.register(name,()->new BlockItem(registeredBlock.get(),properties));
        return registeredBlock;
    }
    /**
     * Registers only the block, for blocks that must not get an item of their own.
     */
    public static <T extends Block> RegistryObject<T> registerBlockNoItem(String name, Supplier<T> block) {
        return REBlocks.BLOCKS.register(name, block);
    }
    /**
     * Both the stair's base state and the copied properties read block.get() inside the supplier,
     * so the base block must already exist when this stair is constructed.
     */
    public static <T extends Block> RegistryObject<Block> registerStairs(String name,RegistryObject<T> block){
        return registerBlock(name,
                ()->new StairBlock(()-> block.get().m_49966_(), BlockBehaviour.Properties.m_60926_(block.get())));
    }
    public static <T extends Block> RegistryObject<Block> registerSlabs(String name,RegistryObject<T> block){
        return registerBlock(name,
                ()->new SlabBlock(BlockBehaviour.Properties.m_60926_(block.get())));
    }
    /**
     * Fence and fence gate copy the base block's properties and then add one more property call on
     * top.
     */
    public static <T extends Block> RegistryObject<FenceBlock> registerFence(String name,RegistryObject<T> block){
        return registerBlock(name,
                ()->new FenceBlock(BlockBehaviour.Properties.m_60926_(block.get()).m_280606_()));
    }
    public static <T extends Block> RegistryObject<FenceGateBlock> registerFenceGate(String name,RegistryObject<T> block,WoodType woodType){
        return registerBlock(name,
                ()->new FenceGateBlock(BlockBehaviour.Properties.m_60926_(block.get()).m_280606_(),woodType));
    }
    /**
     * Passes 30 ticks pressed, which is 1.5 seconds at 20 ticks per second, and true so the button
     * can also be pressed by arrows.
     */
    public static <T extends Block> RegistryObject<ButtonBlock> registerWoodenButton(String name,RegistryObject<T> block,BlockSetType blockSetType){
        return registerBlock(name,
                ()->new ButtonBlock(BlockBehaviour.Properties.m_60926_(block.get()).m_60910_().m_60978_(0.5f),blockSetType,30,true));
    }
    /**
     * Sensitivity.EVERYTHING makes the plate react to any entity, not only mobs.
     */
    public static <T extends Block> RegistryObject<PressurePlateBlock> registerWoodenPressurePlate(String name,RegistryObject<T> block,BlockSetType blockSetType){
        return registerBlock(name,
                ()->new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,BlockBehaviour.Properties.
                        m_60926_(block.get()).m_280606_().m_60910_().m_60978_(0.5f),blockSetType));
    }
    public static <T extends Block> RegistryObject<WallBlock> registerWalls(String name,RegistryObject<T> block){
        return registerBlock(name,
                ()->new WallBlock(BlockBehaviour.Properties.m_60926_(block.get())));
    }
    /**
     * Builds a pillar block whose map colour depends on its axis, together with the other fixed
     * settings chained here.
     */
    public static RotatedPillarBlock log(MapColor pTopMapColor, MapColor pSideMapColor) {
        return new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284495_(state -> {
            // Only a vertical log shows the top colour; a log lying along X or Z shows
            // pSideMapColor.
            return state.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? pTopMapColor : pSideMapColor;
        }).m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_());
    }
    /**
     * The spawn check uses ocelotOrParrot, and three other per-state predicates are set to never,
     * so they return false for every state and position.
     */
    public static ChorusLeavesBlock endLeaves(SoundType soundType) {
        return new ChorusLeavesBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_()
                .m_60918_(soundType).m_60955_().m_60922_(RegistryUtil::ocelotOrParrot).m_60960_(RegistryUtil::never)
                .m_60971_(RegistryUtil::never).m_278183_().m_278166_(PushReaction.DESTROY).m_60924_(RegistryUtil::never));
    }
    /**
     * Returns true for exactly two entity types, so only those may spawn on these leaves.
     */
    private static Boolean ocelotOrParrot(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        return entityType == EntityType.f_20505_ || entityType == EntityType.f_20508_;
    }
    /**
     * Shared by several property predicates that must always be false, whatever the state or
     * position.
     */
    private static boolean never(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return false;
    }
}
