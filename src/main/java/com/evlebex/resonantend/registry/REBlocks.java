/*
 * Declares the blocks of the "resonantend" namespace as public static RegistryObject fields whose
 * suppliers build the block only when registration runs. Most entries go through RegistryUtil
 * helpers, while the three fluid blocks are added straight to the shared BLOCKS DeferredRegister.
 * Static initializers run top to bottom, so the block-set and wood-type values, and each base
 * block's RegistryObject, already exist when the shaped pieces built from them are declared.
 * Suppliers that call get() on an earlier entry rely on that entry being registered before them.
 * REFluids and RETags, used without imports because they sit in this package, supply the fluids
 * and placement tags that a few blocks need.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.common.block.BlossomVinesBlock;
import com.evlebex.resonantend.common.block.ChorusBushBlock;
import com.evlebex.resonantend.common.block.ChorusFernBlock;
import com.evlebex.resonantend.common.block.ChorusGrassBlock;
import com.evlebex.resonantend.common.block.ChorusGrassPlantBlock;
import com.evlebex.resonantend.common.block.ChorusRootMouthBlock;
import com.evlebex.resonantend.common.block.ChorusStalkBlock;
import com.evlebex.resonantend.common.block.ChorusVineBlock;
import com.evlebex.resonantend.common.block.EndBonemealableBlock;
import com.evlebex.resonantend.common.block.EndBrineBlock;
import com.evlebex.resonantend.common.block.EndGrassBlock;
import com.evlebex.resonantend.common.block.EndLayerBlock;
import com.evlebex.resonantend.common.block.FortuneFlowerBlock;
import com.evlebex.resonantend.common.block.LargeChorusCoralBlock;
import com.evlebex.resonantend.common.block.LargeChorusFernBlock;
import com.evlebex.resonantend.common.block.LargeChorusStalkBlock;
import com.evlebex.resonantend.common.block.LargeYellowCoralBlock;
import com.evlebex.resonantend.common.block.LargeYellowVegetationBlock;
import com.evlebex.resonantend.common.block.LiquidEndMudBlock;
import com.evlebex.resonantend.common.block.LiquidVoidBlock;
import com.evlebex.resonantend.common.block.PurpurGrowthBlock;
import com.evlebex.resonantend.common.block.PurpurTwistingVinesBlock;
import com.evlebex.resonantend.common.block.PurpurTwistingVinesPlantBlock;
import com.evlebex.resonantend.common.block.RESaplingBlock;
import com.evlebex.resonantend.common.block.VoidBlock;
import com.evlebex.resonantend.common.block.VoidFlameBlock;
import com.evlebex.resonantend.common.block.VoidSpreadBlock;
import com.evlebex.resonantend.common.block.WitheredChorusFlowerBlock;
import com.evlebex.resonantend.common.block.WitheredChorusPlantBlock;
import com.evlebex.resonantend.common.block.YellowChorusCoralBlock;
import com.evlebex.resonantend.util.RegistryUtil;
import com.evlebex.resonantend.worldgen.level.RETreeGrowers;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REBlocks {
    /**
     * Fixes the namespace, so the three fluid entries registered here directly get the ids
     * resonantend:liquid_end_mud, resonantend:void and resonantend:end_brine. A DeferredRegister
     * adds nothing until its register method is given an event bus, and nothing in this class does
     * that, so that call has to happen during setup for any of these fields to resolve.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "resonantend");

    // Chorus Wood Type Registration
    public static final BlockSetType CHORUS_BLOCK_SET = BlockSetType.m_272115_(new BlockSetType("chorus"));
    /**
     * Must stay below CHORUS_BLOCK_SET, because static fields initialize in declaration order;
     * moved above it, this line would pass null into the WoodType constructor. Both values share
     * the name "chorus".
     */
    public static final WoodType CHORUS_WOOD_TYPE = WoodType.m_61844_(new WoodType("chorus", CHORUS_BLOCK_SET));
    public static final BlockSetType CHORUS_HEARTWOOD_BLOCK_SET = BlockSetType.m_272115_(new BlockSetType("chorus_heartwood"));
    public static final WoodType CHORUS_HEARTWOOD_WOOD_TYPE = WoodType.m_61844_(new WoodType("chorus_heartwood", CHORUS_HEARTWOOD_BLOCK_SET));

    // Void
    public static final RegistryObject<Block> VOID_BLOCK = RegistryUtil.registerBlock("void_block", () -> new VoidBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60913_(3.0F, 9.0F).m_60955_().m_60988_()));
    /**
     * Uses registerBlockNoItem, unlike its two neighbours, which use registerBlock. void_flame and
     * void_spread both set PushReaction.DESTROY, so a piston breaks them instead of moving them,
     * while void_block keeps the default push behaviour.
     */
    public static final RegistryObject<Block> VOID_FLAME = RegistryUtil.registerBlockNoItem("void_flame", () -> new VoidFlameBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_280170_().m_60910_().m_60966_().m_60955_().m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> VOID_SPREAD = RegistryUtil.registerBlock("void_spread", () -> new VoidSpreadBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60966_().m_60955_().m_278166_(PushReaction.DESTROY).m_60910_().m_280170_().m_60988_()));

    // Chorus Wood Kit
    public static final RegistryObject<Block> CHORUS_LOG = RegistryUtil.registerBlock("chorus_log", () -> RegistryUtil.log(MapColor.f_283889_, MapColor.f_283889_));
    /**
     * Built inline rather than through RegistryUtil.log like CHORUS_LOG. As a RotatedPillarBlock
     * it keeps an axis from placement. NoteBlockInstrument.BASS makes a note block placed on top
     * of it play the bass instrument.
     */
    public static final RegistryObject<Block> CHORUS_WOOD = RegistryUtil.registerBlock("chorus_wood", () -> new RotatedPillarBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * Starts from Blocks.f_50705_ and then overrides its values with 3.0F and 5.5F. This
     * RegistryObject is the base passed to the six helpers below, so it must stay declared above
     * them; otherwise their initializers would read a null field during class initialization.
     */
    public static final RegistryObject<Block> CHORUS_PLANKS = RegistryUtil.registerBlock("chorus_planks", () -> new Block(Block.Properties.m_60926_(Blocks.f_50705_).m_60913_(3.0F, 5.5F)));
    public static final RegistryObject<Block> CHORUS_STAIRS = RegistryUtil.registerStairs("chorus_stairs", CHORUS_PLANKS);
    public static final RegistryObject<Block> CHORUS_SLAB = RegistryUtil.registerSlabs("chorus_slab", CHORUS_PLANKS);
    public static final RegistryObject<FenceBlock> CHORUS_FENCE = RegistryUtil.registerFence("chorus_fence", CHORUS_PLANKS);
    /**
     * The fence gate takes the WoodType, while the button and pressure plate take the
     * BlockSetType. Each kit has to pass its own pair, or heartwood pieces would carry the
     * "chorus" set.
     */
    public static final RegistryObject<FenceGateBlock> CHORUS_FENCE_GATE = RegistryUtil.registerFenceGate("chorus_fence_gate", CHORUS_PLANKS, CHORUS_WOOD_TYPE);
    public static final RegistryObject<ButtonBlock> CHORUS_BUTTON = RegistryUtil.registerWoodenButton("chorus_button", CHORUS_PLANKS, CHORUS_BLOCK_SET);
    public static final RegistryObject<PressurePlateBlock> CHORUS_PRESSURE_PLATE = RegistryUtil.registerWoodenPressurePlate("chorus_pressure_plate", CHORUS_PLANKS, CHORUS_BLOCK_SET);

    // Chorus Heartwood Kit
    public static final RegistryObject<Block> CHORUS_HEARTWOOD_LOG = RegistryUtil.registerBlock("chorus_heartwood_log", () -> RegistryUtil.log(MapColor.f_283889_, MapColor.f_283889_));
    /**
     * The same property chain as CHORUS_WOOD, repeated rather than shared. Editing one leaves the
     * other unchanged, so keep both in step if they are meant to match.
     */
    public static final RegistryObject<Block> CHORUS_HEARTWOOD = RegistryUtil.registerBlock("chorus_heartwood", () -> new RotatedPillarBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * The base for the heartwood stairs, slab, fence, gate, button and plate, and it carries the
     * same 3.0F and 5.5F override as CHORUS_PLANKS.
     */
    public static final RegistryObject<Block> CHORUS_HEARTWOOD_PLANKS = RegistryUtil.registerBlock("chorus_heartwood_planks", () -> new Block(Block.Properties.m_60926_(Blocks.f_50705_).m_60913_(3.0F, 5.5F)));
    public static final RegistryObject<Block> CHORUS_HEARTWOOD_STAIRS = RegistryUtil.registerStairs("chorus_heartwood_stairs", CHORUS_HEARTWOOD_PLANKS);
    public static final RegistryObject<Block> CHORUS_HEARTWOOD_SLAB = RegistryUtil.registerSlabs("chorus_heartwood_slab", CHORUS_HEARTWOOD_PLANKS);
    public static final RegistryObject<FenceBlock> CHORUS_HEARTWOOD_FENCE = RegistryUtil.registerFence("chorus_heartwood_fence", CHORUS_HEARTWOOD_PLANKS);
    public static final RegistryObject<FenceGateBlock> CHORUS_HEARTWOOD_FENCE_GATE = RegistryUtil.registerFenceGate("chorus_heartwood_fence_gate", CHORUS_HEARTWOOD_PLANKS, CHORUS_HEARTWOOD_WOOD_TYPE);
    public static final RegistryObject<ButtonBlock> CHORUS_HEARTWOOD_BUTTON = RegistryUtil.registerWoodenButton("chorus_heartwood_button", CHORUS_HEARTWOOD_PLANKS, CHORUS_HEARTWOOD_BLOCK_SET);
    public static final RegistryObject<PressurePlateBlock> CHORUS_HEARTWOOD_PRESSURE_PLATE = RegistryUtil.registerWoodenPressurePlate("chorus_heartwood_pressure_plate", CHORUS_HEARTWOOD_PLANKS, CHORUS_HEARTWOOD_BLOCK_SET);

    // Leaves & Vines
    public static final RegistryObject<Block> YELLOW_CHORUS_LEAVES = RegistryUtil.registerBlock("yellow_chorus_leaves", () -> RegistryUtil.endLeaves(SoundType.f_56740_));
    public static final RegistryObject<Block> YELLOW_CHORUS_VINES = RegistryUtil.registerBlock("yellow_chorus_vines", () -> new ChorusVineBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_280170_().m_60910_().m_60977_().m_60978_(0.2F).m_60918_(SoundType.f_56760_).m_278183_().m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> CHORUS_BLOSSOM_LEAVES = RegistryUtil.registerBlock("chorus_blossom_leaves", () -> RegistryUtil.endLeaves(SoundType.f_56740_));
    public static final RegistryObject<Block> CHORUS_BLOSSOM_VINES = RegistryUtil.registerBlock("chorus_blossom_vines", () -> new BlossomVinesBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_280170_().m_60910_().m_60977_().m_60978_(0.2F).m_60918_(SoundType.f_56760_).m_278183_().m_278166_(PushReaction.DESTROY)));
    /**
     * Same class and same properties as CHORUS_BLOSSOM_VINES, so in this class the two differ only
     * by registry id.
     */
    public static final RegistryObject<Block> THICK_CHORUS_BLOSSOM_VINES = RegistryUtil.registerBlock("thick_chorus_blossom_vines", () -> new BlossomVinesBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_280170_().m_60910_().m_60977_().m_60978_(0.2F).m_60918_(SoundType.f_56760_).m_278183_().m_278166_(PushReaction.DESTROY)));
    // Grass
    public static final RegistryObject<Block> YELLOW_CHORUS_GRASS_BLOCK = RegistryUtil.registerBlock("yellow_chorus_grass_block", () -> new ChorusGrassBlock(Block.Properties.m_60926_(Blocks.f_50259_).m_60977_().m_284180_(MapColor.f_283750_)));
    // Simple Blocks
    public static final RegistryObject<Block> END_ROCK = RegistryUtil.registerBlock("end_rock", () -> new RotatedPillarBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283856_).m_60913_(3.0F, 9.0F).m_60918_(SoundType.f_56742_)));
    /**
     * END_BASALT's properties are copied through END_BASALT.get() by the three soiled basalt
     * variants further down, so a change here reaches them as well. Its 3.0F and 9.0F pair matches
     * void_block, end_rock and the slate pillars.
     */
    public static final RegistryObject<Block> END_BASALT = RegistryUtil.registerBlock("end_basalt", () -> new RotatedPillarBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60999_().m_60913_(3.0F, 9.0F).m_60918_(SoundType.f_56718_)));
    public static final RegistryObject<Block> SMOOTH_END_STONE = RegistryUtil.registerBlock("smooth_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> COBBLED_END_STONE = RegistryUtil.registerBlock("cobbled_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    // Dynamic Sprouts
    public static final RegistryObject<Block> END_GRASS_SPROUTS = RegistryUtil.registerBlock("end_grass_sprouts", () -> new EndGrassBlock());
    /**
     * END_GRASS_SPROUTS, END_GRASS and END_TALL_GRASS each build a separate no-argument
     * EndGrassBlock. The fern sprout and fern entries below do the same with ChorusFernBlock, so
     * in this file each group differs only by id.
     */
    public static final RegistryObject<Block> END_GRASS = RegistryUtil.registerBlock("end_grass", () -> new EndGrassBlock());
    public static final RegistryObject<Block> END_TALL_GRASS = RegistryUtil.registerBlock("end_tall_grass", () -> new EndGrassBlock());
    public static final RegistryObject<Block> YELLOW_CHORUS_GRASS = RegistryUtil.registerBlock("yellow_chorus_grass", () -> new ChorusGrassPlantBlock());
    public static final RegistryObject<Block> YELLOW_CHORUS_FERN_SPROUT = RegistryUtil.registerBlock("yellow_chorus_fern_sprout", () -> new ChorusFernBlock());
    public static final RegistryObject<Block> YELLOW_CHORUS_FERN = RegistryUtil.registerBlock("yellow_chorus_fern", () -> new ChorusFernBlock());
    public static final RegistryObject<Block> LARGE_YELLOW_CHORUS_FERN = RegistryUtil.registerBlock("large_yellow_chorus_fern", () -> new LargeChorusFernBlock());
    // Soils
    public static final RegistryObject<Block> PURPUR_GROWTH_BLOCK = RegistryUtil.registerBlock("purpur_growth_block", () -> new PurpurGrowthBlock(Block.Properties.m_60926_(Blocks.f_50259_).m_60977_().m_284180_(MapColor.f_283889_)));
    /**
     * END_DIRT, END_MUD and END_SOIL_BLOCK share the EndBonemealableBlock class. Each copies a
     * different vanilla base and then sets its own MapColor, and that last call replaces whatever
     * colour the copied base carried.
     */
    public static final RegistryObject<Block> END_DIRT = RegistryUtil.registerBlock("end_dirt", () -> new EndBonemealableBlock(Block.Properties.m_60926_(Blocks.f_50493_).m_60977_().m_284180_(MapColor.f_283889_)));
    public static final RegistryObject<Block> END_MUD = RegistryUtil.registerBlock("end_mud", () -> new EndBonemealableBlock(Block.Properties.m_60926_(Blocks.f_220864_).m_60977_().m_284180_(MapColor.f_283832_)));
    /**
     * Shaped from END_MUD the same way the plank slabs are shaped from planks, so END_MUD has to
     * be declared above this field.
     */
    public static final RegistryObject<Block> END_MUD_SLAB = RegistryUtil.registerSlabs("end_mud_slab", END_MUD);
    public static final RegistryObject<Block> END_SOIL_BLOCK = RegistryUtil.registerBlock("end_soil_block", () -> new EndBonemealableBlock(Block.Properties.m_60926_(Blocks.f_49992_).m_60977_().m_284180_(MapColor.f_283818_)));
    /**
     * Same base block and colour as END_SOIL_BLOCK, but a different class (EndLayerBlock), so the
     * two differ in behaviour rather than in properties.
     */
    public static final RegistryObject<Block> END_SOIL = RegistryUtil.registerBlock("end_soil", () -> new EndLayerBlock(Block.Properties.m_60926_(Blocks.f_49992_).m_60977_().m_284180_(MapColor.f_283818_)));
    // Other
    public static final RegistryObject<Block> PURPUR_TWISTING_VINES = RegistryUtil.registerBlock("purpur_twisting_vines", () -> new PurpurTwistingVinesBlock(Block.Properties.m_60926_(Blocks.f_50704_).m_60977_().m_284180_(MapColor.f_283889_)));
    /**
     * The plant part has no item and copies Blocks.f_50653_, while the head above copies
     * Blocks.f_50704_. Both then set the same colour.
     */
    public static final RegistryObject<Block> PURPUR_TWISTING_VINES_PLANT = RegistryUtil.registerBlockNoItem("purpur_twisting_vines_plant", () -> new PurpurTwistingVinesPlantBlock(Block.Properties.m_60926_(Blocks.f_50653_).m_60977_().m_284180_(MapColor.f_283889_)));
    /**
     * CHORUS_SPROUT and CHORUS_STALK are separate no-argument ChorusStalkBlock instances.
     * LARGE_CHORUS_STALK uses its own class.
     */
    public static final RegistryObject<Block> CHORUS_SPROUT = RegistryUtil.registerBlock("chorus_sprout", () -> new ChorusStalkBlock());
    public static final RegistryObject<Block> CHORUS_STALK = RegistryUtil.registerBlock("chorus_stalk", () -> new ChorusStalkBlock());
    public static final RegistryObject<Block> LARGE_CHORUS_STALK = RegistryUtil.registerBlock("large_chorus_stalk", () -> new LargeChorusStalkBlock());
    // Optional Blocks
    public static final RegistryObject<Block> END_SLATE = RegistryUtil.registerBlock("end_slate", () -> new RotatedPillarBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_60913_(3.0F, 9.0F).m_60918_(SoundType.f_56742_)));
    /**
     * END_SLATE and ROCKED_END_SLATE have identical chains. SLATED_END_ROCK differs only by taking
     * END_ROCK's MapColor constant instead of the slate one.
     */
    public static final RegistryObject<Block> ROCKED_END_SLATE = RegistryUtil.registerBlock("rocked_end_slate", () -> new RotatedPillarBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_60913_(3.0F, 9.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> SLATED_END_ROCK = RegistryUtil.registerBlock("slated_end_rock", () -> new RotatedPillarBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283856_).m_60913_(3.0F, 9.0F).m_60918_(SoundType.f_56742_)));
    /**
     * get() runs inside the supplier, so it reads END_BASALT only when this block is built during
     * registration, not during class initialization. END_BASALT therefore has to be registered
     * before this entry, which its earlier declaration provides; moving it below would make get()
     * fail. The same holds for the next two lines.
     */
    public static final RegistryObject<Block> TOP_SOILED_END_BASALT = RegistryUtil.registerBlock("top_soiled_end_basalt", () -> new Block(Block.Properties.m_60926_(END_BASALT.get())));
    public static final RegistryObject<Block> BOTTOM_SOILED_END_BASALT = RegistryUtil.registerBlock("bottom_soiled_end_basalt", () -> new Block(Block.Properties.m_60926_(END_BASALT.get())));
    public static final RegistryObject<Block> DIRTY_END_BASALT = RegistryUtil.registerBlock("dirty_end_basalt", () -> new Block(Block.Properties.m_60926_(END_BASALT.get())));
    /**
     * From here down, most optional and sinter variants are plain Blocks copying Blocks.f_50259_
     * with no override. Each repeats that argument itself, so changing the base means editing
     * every line.
     */
    public static final RegistryObject<Block> GRASSY_COBBLED_END_STONE = RegistryUtil.registerBlock("grassy_cobbled_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> HEAVILY_DIRTY_END_STONE = RegistryUtil.registerBlock("heavily_dirty_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> GRASSY_END_STONE = RegistryUtil.registerBlock("grassy_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> HEAVILY_SOILED_END_STONE = RegistryUtil.registerBlock("heavily_soiled_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    /**
     * MUDDY_END_DIRT and SOILED_END_DIRT are the two variants in this group that replace the
     * copied sound with SoundType.f_56739_.
     */
    public static final RegistryObject<Block> MUDDY_END_DIRT = RegistryUtil.registerBlock("muddy_end_dirt", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_).m_60918_(SoundType.f_56739_)));
    public static final RegistryObject<Block> MUDDY_END_STONE = RegistryUtil.registerBlock("muddy_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> PURPUR_GROWN_END_ROCK = RegistryUtil.registerBlock("purpur_grown_end_rock", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> PURPUR_GROWN_END_STONE = RegistryUtil.registerBlock("purpur_grown_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> ROCKED_END_STONE = RegistryUtil.registerBlock("rocked_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> SLIGHTLY_GRASSY_END_STONE = RegistryUtil.registerBlock("slightly_grassy_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> SLIGHTLY_SOILED_END_STONE = RegistryUtil.registerBlock("slightly_soiled_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> SOILED_END_STONE = RegistryUtil.registerBlock("soiled_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> SOILED_END_DIRT = RegistryUtil.registerBlock("soiled_end_dirt", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_).m_60918_(SoundType.f_56739_)));
    /**
     * Same deferred dependency as the basalt variants, here on YELLOW_CHORUS_GRASS_BLOCK. It also
     * reuses ChorusGrassBlock, so it shares both class and properties with that block and differs
     * only by id.
     */
    public static final RegistryObject<Block> THINNED_YELLOW_CHORUS_GRASS_BLOCK = RegistryUtil.registerBlock("thinned_yellow_chorus_grass_block", () -> new ChorusGrassBlock(Block.Properties.m_60926_(YELLOW_CHORUS_GRASS_BLOCK.get())));
    public static final RegistryObject<Block> DIRTY_END_ROCK = RegistryUtil.registerBlock("dirty_end_rock", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> DIRTY_END_STONE = RegistryUtil.registerBlock("dirty_end_stone", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    // Sinter Blocks
    public static final RegistryObject<Block> END_SINTER = RegistryUtil.registerBlock("end_sinter", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> STONY_END_SINTER = RegistryUtil.registerBlock("stony_end_sinter", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> GRASSY_END_SINTER = RegistryUtil.registerBlock("grassy_end_sinter", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> SOILED_END_SINTER = RegistryUtil.registerBlock("soiled_end_sinter", () -> new Block(Block.Properties.m_60926_(Blocks.f_50259_)));
    // Saplings
    public static final RegistryObject<Block> YELLOW_CHORUS_SAPLING = RegistryUtil.registerBlock("yellow_chorus_sapling", () -> new RESaplingBlock(RETreeGrowers.YELLOW_CHORUS, RETags.Blocks.CHORUS_PLANTABLE, Block.Properties.m_60926_(Blocks.f_50746_).m_284180_(MapColor.f_283750_)));
    /**
     * The two saplings differ in tree grower, tag and MapColor. The yellow sapling takes
     * RETags.Blocks.CHORUS_PLANTABLE and the blossom sapling takes END_SOIL_PLANTABLE, both passed
     * to RESaplingBlock along with properties copied from Blocks.f_50746_.
     */
    public static final RegistryObject<Block> CHORUS_BLOSSOM_SAPLING = RegistryUtil.registerBlock("chorus_blossom_sapling", () -> new RESaplingBlock(RETreeGrowers.CHORUS_BLOSSOM, RETags.Blocks.END_SOIL_PLANTABLE, Block.Properties.m_60926_(Blocks.f_50746_).m_284180_(MapColor.f_283765_)));
    // Bushes
    public static final RegistryObject<Block> YELLOW_CHORUS_BUSH = RegistryUtil.registerBlock("yellow_chorus_bush", () -> new ChorusBushBlock(Block.Properties.m_60926_(YELLOW_CHORUS_GRASS.get())));
    // Corals
    public static final RegistryObject<Block> YELLOW_CHORUS_CORAL = RegistryUtil.registerBlock("yellow_chorus_coral", () -> new YellowChorusCoralBlock());
    /**
     * LARGE_YELLOW_CHORUS_CORAL and LARGE_CHORUS_CORAL use different classes, so their behaviour
     * differs even though neither passes any properties from here.
     */
    public static final RegistryObject<Block> LARGE_YELLOW_CHORUS_CORAL = RegistryUtil.registerBlock("large_yellow_chorus_coral", () -> new LargeYellowCoralBlock());
    public static final RegistryObject<Block> LARGE_CHORUS_CORAL = RegistryUtil.registerBlock("large_chorus_coral", () -> new LargeChorusCoralBlock());
    // Fluids
    public static final RegistryObject<LiquidBlock> LIQUID_END_MUD = BLOCKS.register("liquid_end_mud", () -> new LiquidEndMudBlock(REFluids.LIQUID_END_MUD));
    /**
     * The id is "void", distinct from VOID_BLOCK's "void_block", and the class is LiquidVoidBlock.
     * Renaming the id changes the stored resonantend:void key.
     */
    public static final RegistryObject<LiquidBlock> VOID = BLOCKS.register("void", () -> new LiquidVoidBlock(REFluids.LIQUID_VOID));
    public static final RegistryObject<LiquidBlock> END_BRINE = BLOCKS.register("end_brine", () -> new EndBrineBlock(REFluids.END_BRINE));
    // Roots
    public static final RegistryObject<Block> YELLOW_CHORUS_ROOT = RegistryUtil.registerBlock("yellow_chorus_root", () -> new RotatedPillarBlock(Block.Properties.m_60926_(Blocks.f_50588_)));
    /**
     * Both root-mouth entries are ChorusRootMouthBlock over Blocks.f_50588_, and both plain roots
     * are RotatedPillarBlock over the same base. In this class the corrupted and yellow versions
     * differ only by id.
     */
    public static final RegistryObject<Block> YELLOW_CHORUS_ROOT_MOUTH = RegistryUtil.registerBlock("yellow_chorus_root_mouth", () -> new ChorusRootMouthBlock(Block.Properties.m_60926_(Blocks.f_50588_)));
    public static final RegistryObject<Block> CORRUPTED_CHORUS_ROOT = RegistryUtil.registerBlock("corrupted_chorus_root", () -> new RotatedPillarBlock(Block.Properties.m_60926_(Blocks.f_50588_)));
    public static final RegistryObject<Block> CORRUPTED_CHORUS_ROOT_MOUTH = RegistryUtil.registerBlock("corrupted_chorus_root_mouth", () -> new ChorusRootMouthBlock(Block.Properties.m_60926_(Blocks.f_50588_)));
    /**
     * END_GLOWSHROOMS and END_LICHEN are separate no-argument LargeYellowVegetationBlock instances
     * that differ only by id.
     */
    public static final RegistryObject<Block> END_GLOWSHROOMS = RegistryUtil.registerBlock("end_glowshrooms", () -> new LargeYellowVegetationBlock());
    public static final RegistryObject<Block> END_LICHEN = RegistryUtil.registerBlock("end_lichen", () -> new LargeYellowVegetationBlock());
    // Flowers
    public static final RegistryObject<Block> FORTUNE_FLOWER = RegistryUtil.registerBlock("fortune_flower", () -> new FortuneFlowerBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60978_(0.2F).m_60918_(SoundType.f_154654_).m_280574_().m_60955_()));
    /**
     * WITHERED_CHORUS_PLANT and WITHERED_CHORUS_FLOWER use the same chain, except that the flower
     * ends with an extra m_60955_ call, which FORTUNE_FLOWER also has. Both withered entries set
     * PushReaction.DESTROY, so pistons break them.
     */
    public static final RegistryObject<Block> WITHERED_CHORUS_PLANT = RegistryUtil.registerBlock("withered_chorus_plant", () -> new WitheredChorusPlantBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_278166_(PushReaction.DESTROY).m_60978_(0.2F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> WITHERED_CHORUS_FLOWER = RegistryUtil.registerBlock("withered_chorus_flower", () -> new WitheredChorusFlowerBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_278166_(PushReaction.DESTROY).m_60978_(0.2F).m_60918_(SoundType.f_56736_).m_60955_()));
}
