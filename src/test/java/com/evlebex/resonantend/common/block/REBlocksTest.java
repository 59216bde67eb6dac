/*
 * Exercises the mod's registered blocks against a small server level. Each test stacks blocks in a
 * column around one position and calls one block callback directly: entity touch, collision shape,
 * fall, random or animate tick, placement, bone meal or neighbour change. It then asserts the
 * resulting states, effects, particles, sounds or scheduled ticks. The helpers below build that
 * column, read blocks back and replay bone meal in its game order. Registry get() calls are made
 * only after load has run once, and checks on level.sounds, level.particles and
 * level.scheduledTicks read those as lists of object arrays whose first or second entry holds the
 * sound, particle type, or ticked block or fluid.
 */
package com.evlebex.resonantend.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.REMobEffects;
import com.evlebex.resonantend.registry.REParticleTypes;
import com.evlebex.resonantend.registry.RESoundEvents;

import host.ModHost;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChorusPlantBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class REBlocksTest {
    /**
     * Every test centres on this position. level() puts column[0] one below it at y 63, so a plant
     * at y 64 stands on the block given first.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * A falling-block entity type built here under the id falling_block, used wherever a test
     * needs that kind of entity touching or standing on the void block; it is static, so it is
     * built once for the class.
     */
    private static final EntityType<FallingBlockEntity> FALLING_BLOCK = EntityType.Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20712_("falling_block");

    /**
     * Runs once before every test, so every REBlocks, REFluids, REEntityTypes and other registry
     * get() in this class is called after the host has been loaded as server.
     */
    @BeforeAll
    static void load() {
        ModHost.load("server");
    }

    /**
     * Builds a fresh level and stacks the default state of each given block upward from one below
     * POS. With two blocks, index 0 lands at y 63 and index 1 at POS (y 64), and a third would go
     * to y 65. With no blocks the level is empty and the test places everything itself.
     */
    private static ServerLevel level(Block... column) {
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < column.length; i++) level.m_46597_(POS.m_6630_(i - 1), column[i].m_49966_());
        return level;
    }

    /**
     * Returns only the block of the state at pos, so assertSame can compare it with registry
     * blocks whatever the state's properties are.
     */
    private static Block at(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }

    // What bone meal does with a block: m_7370_, then m_214167_, then m_214148_ on the server.
    private static void boneMeal(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BonemealableBlock block = (BonemealableBlock) state.m_60734_();
        // A fixed seed makes any growth that depends on randomness the same on every run.
        RandomSource random = RandomSource.m_216335_(1);
        // The && short-circuits, so the chance check is never rolled when m_7370_ rejects the
        // state, and growth runs only when both checks pass; m_7370_ is always given false here.
        if (block.m_7370_(level, pos, state, false) && block.m_214167_(level, random, pos, state)) block.m_214148_(level, random, pos, state);
    }

    /**
     * Checks the plant's default state against a fresh level that holds only the soil at y 63. The
     * plant itself is never placed, so only its rule about the block beneath is tested.
     */
    private static boolean survives(Block plant, Block soil) {
        return plant.m_49966_().m_60710_(level(soil), POS);
    }

    /**
     * Touches the same void block at POS with several entities in turn and checks the block after
     * each touch, because one of the touches removes it.
     */
    @Test
    void voidBlockSlowsWhatEntersItTouchesTheLivingAndGivesWayToFire() {
        ServerLevel level = level(Blocks.f_50259_, REBlocks.VOID_BLOCK.get());
        BlockState voidBlock = level.m_8055_(POS);
        Player player = new ServerPlayer(level);
        player.m_6034_(0.5D, 64.0D, 0.5D);
        voidBlock.m_60734_().m_7892_(voidBlock, level, POS, player);
        // A plain server player is slowed by (0.9, 1.5, 0.9), meaning less sideways and more
        // vertically, and is marked with VOID_TOUCHED at amplifier 0. The very same state object
        // stays at POS.
        assertEquals(new Vec3(0.9F, 1.5D, 0.9F), player.stuckSpeedMultiplier);
        assertEquals(0, player.m_21124_(REMobEffects.VOID_TOUCHED.get()).m_19564_());
        assertSame(voidBlock, level.m_8055_(POS));

        LivingEntity watchling = REEntityTypes.WATCHLING.get().m_20615_(level);
        watchling.m_6034_(0.5D, 66.0D, 0.5D);
        watchling.m_146868_(true);
        // With game rule f_46132_ switched off and m_146868_(true), the watchling gets none of the
        // player's treatment: a zero multiplier, no effect, m_6060_ still false and the block left
        // in place.
        level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(false, null);
        voidBlock.m_60734_().m_7892_(voidBlock, level, POS, watchling);
        assertEquals(Vec3.f_82478_, watchling.stuckSpeedMultiplier);
        assertNull(watchling.m_21124_(REMobEffects.VOID_TOUCHED.get()));
        assertFalse(watchling.m_6060_());
        assertSame(voidBlock, level.m_8055_(POS));
        // A falling-block entity gets the same (0.9, 1.5, 0.9) slowdown as the player.
        Entity block = FALLING_BLOCK.m_20615_(level);
        block.m_6034_(0.5D, 66.0D, 0.5D);
        voidBlock.m_60734_().m_7892_(voidBlock, level, POS, block);
        assertEquals(new Vec3(0.9F, 1.5D, 0.9F), block.stuckSpeedMultiplier);

        // Once the player has m_146868_(true), its touch leaves a state at POS for which m_60795_
        // is true, so the void block is gone.
        player.m_146868_(true);
        voidBlock.m_60734_().m_7892_(voidBlock, level, POS, player);
        assertTrue(level.m_8055_(POS).m_60795_());

        // On the level built with true, which the test calls client, the touch gives no
        // VOID_TOUCHED and leaves m_6060_ true.
        Player client = new Player(new Level(true));
        client.m_146868_(true);
        voidBlock.m_60734_().m_7892_(voidBlock, client.m_9236_(), POS, client);
        assertNull(client.m_21124_(REMobEffects.VOID_TOUCHED.get()));
        assertTrue(client.m_6060_());
    }

    /**
     * Checks the collision shape the void block reports to each entity, standing at y 65 on top of
     * it or inside it. A covered top face means the entity is held up; an uncovered bottom face
     * means it passes through.
     */
    @Test
    void voidBlockHoldsFallersFallingBlocksAndWalkersStandingOnIt() {
        ServerLevel level = level(Blocks.f_50259_, REBlocks.VOID_BLOCK.get());
        Player walker = new ServerPlayer(level);
        // Boots whose item returns true from canWalkOnPowderedSnow let the wearer stand on the
        // block, as the top-face check below shows.
        walker.m_8061_(EquipmentSlot.FEET, new ItemStack(new Item(new Item.Properties()) {
            @Override
            public boolean canWalkOnPowderedSnow(ItemStack stack, LivingEntity wearer) {
                return true;
            }
        }));
        walker.m_6034_(0.5D, 65.0D, 0.5D);
        assertTrue(collision(level, walker).coversFace(Direction.UP));
        // With m_20260_(true) the same walker gets no bottom face, and at y 64.5, inside the
        // block, it passes through as well.
        walker.m_20260_(true);
        assertFalse(collision(level, walker).coversFace(Direction.DOWN));
        walker.m_20260_(false);
        walker.m_6034_(0.5D, 64.5D, 0.5D);
        assertFalse(collision(level, walker).coversFace(Direction.DOWN));
        // An endermite walks on it by the game's powder_snow_walkable_mobs tag.
        Entity endermite = EntityType.Builder.<Entity>m_20704_((type, in) -> new Entity(type, in) {}, MobCategory.MONSTER).m_20712_("endermite").m_20615_(level);
        endermite.m_6034_(0.5D, 65.0D, 0.5D);
        assertTrue(collision(level, endermite).coversFace(Direction.UP));

        // A player without such boots is held only once f_19789_ is high enough. At 2.5 the bottom
        // face stays open; at 3.0 the shape covers the bottom face but not the top. The threshold
        // therefore lies above 2.5 and at most 3.0.
        Player player = new ServerPlayer(level);
        player.m_6034_(0.5D, 65.0D, 0.5D);
        assertFalse(collision(level, player).coversFace(Direction.DOWN));
        player.f_19789_ = 2.5F;
        assertFalse(collision(level, player).coversFace(Direction.DOWN));
        player.f_19789_ = 3.0F;
        VoxelShape falling = collision(level, player);
        assertTrue(falling.coversFace(Direction.DOWN) && !falling.coversFace(Direction.UP));

        // A falling-block entity is held like the booted walker, while the empty context from
        // m_82749_ gets no bottom face.
        assertTrue(collision(level, FALLING_BLOCK.m_20615_(level)).coversFace(Direction.UP));
        BlockState state = level.m_8055_(POS);
        assertFalse(state.m_60734_().m_5939_(state, level, POS, CollisionContext.m_82749_()).coversFace(Direction.DOWN));
    }

    /**
     * Asks the block at POS for its collision shape in a context built from the given entity.
     * Every collision check above goes through here, so they all need the void block to be at POS.
     */
    private static VoxelShape collision(Level level, Entity entity) {
        BlockState state = level.m_8055_(POS);
        return state.m_60734_().m_5939_(state, level, POS, CollisionContext.m_82750_(entity));
    }

    /**
     * Calls the fall callback three times on one level, with distances 3.9, 4.0 and 7.0. Exactly
     * two sounds are recorded, in order the first and second of the player's fall sound pair, so
     * 3.9 plays nothing and the other two play one each.
     */
    @Test
    void fallingOntoTheVoidBlockSoundsByFallDistance() {
        ServerLevel level = level(REBlocks.VOID_BLOCK.get());
        Player player = new ServerPlayer(level);
        Block block = REBlocks.VOID_BLOCK.get();
        for (float distance : new float[]{3.9F, 4.0F, 7.0F}) block.m_142072_(level, block.m_49966_(), POS, player, distance);
        LivingEntity.Fallsounds sounds = player.m_196493_();
        assertEquals(List.of(sounds.f_196626_(), sounds.f_196627_()), level.sounds.stream().map(s -> s[0]).toList());
    }
    /**
     * The flame survives on VOID but not on f_50259_. With a VOID_BLOCK at y 63 it survives at
     * POS, and touching it adds VOID_TOUCHED. Replacing that support with f_50259_ leaves m_60795_
     * true at POS without any tick being run by the test.
     */
    @Test
    void voidFlameStaysOnlyOnVoidAndTouchesWhatEntersIt() {
        Block flame = REBlocks.VOID_FLAME.get();
        assertTrue(survives(flame, REBlocks.VOID.get()));
        assertFalse(survives(flame, Blocks.f_50259_));
        ServerLevel level = level(REBlocks.VOID_BLOCK.get(), flame);
        assertTrue(level.m_8055_(POS).m_60710_(level, POS));
        Player player = new ServerPlayer(level);
        flame.m_7892_(level.m_8055_(POS), level, POS, player);
        assertNotNull(player.m_21124_(REMobEffects.VOID_TOUCHED.get()));
        level.m_46597_(POS.m_7495_(), Blocks.f_50259_.m_49966_());
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    /**
     * dry covers only the DOWN face, and wet adds f_61362_, which yields a water fluid state. Only
     * dry passes m_7420_. On a neighbour update dry schedules nothing, while wet schedules a tick
     * whose second entry is Fluids.f_76193_.
     */
    @Test
    void voidSpreadTakesWaterAndMoreFacesWhileOneIsFree() {
        ServerLevel level = level(Blocks.f_50259_);
        Block spread = REBlocks.VOID_SPREAD.get();
        BlockState dry = spread.m_49966_().m_61124_(MultifaceBlock.m_153933_(Direction.DOWN), true);
        BlockState wet = dry.m_61124_(BlockStateProperties.f_61362_, true);
        assertTrue(dry.m_60819_().m_76178_() && spread.m_7420_(dry, level, POS));
        assertSame(Fluids.f_76193_, wet.m_60819_().m_76152_());
        assertFalse(spread.m_7420_(wet, level, POS));
        spread.m_7417_(dry, Direction.UP, dry, level, POS, POS.m_7494_());
        assertTrue(level.scheduledTicks.isEmpty());
        spread.m_7417_(wet, Direction.UP, dry, level, POS, POS.m_7494_());
        assertSame(Fluids.f_76193_, level.scheduledTicks.get(0)[1]);

        // covered has all six faces set. A context holding Items.f_151025_ may add to dry but not
        // to covered, since no face is free. A context holding Items.f_42398_ is accepted even on
        // covered.
        BlockState covered = dry;
        for (Direction face : Direction.values()) covered = covered.m_61124_(MultifaceBlock.m_153933_(face), true);
        assertTrue(spread.m_6864_(dry, place(level, Items.f_151025_, Direction.UP)));
        assertFalse(spread.m_6864_(covered, place(level, Items.f_151025_, Direction.UP)));
        assertTrue(spread.m_6864_(covered, place(level, Items.f_42398_, Direction.UP)));
    }

    /**
     * The supports sit at y 63 and at m_122012_ of POS. The spread is placed by clicking UP and
     * then SOUTH, and the second placement adds to the state already at POS, giving the DOWN and
     * NORTH faces, each pointing back at the support it was clicked from.
     */
    @Test
    void voidSpreadPlacedByItsItemCoversItsSupportsAndGoesWithThem() {
        ServerLevel level = level(Blocks.f_50259_);
        level.m_46597_(POS.m_122012_(), Blocks.f_50259_.m_49966_());
        Block spread = REBlocks.VOID_SPREAD.get();
        level.m_46597_(POS, spread.m_5573_(place(level, spread.m_5456_(), Direction.UP)));
        level.m_46597_(POS, spread.m_5573_(place(level, spread.m_5456_(), Direction.SOUTH)));
        BlockState both = level.m_8055_(POS);
        assertTrue(both.m_61143_(MultifaceBlock.m_153933_(Direction.DOWN)) && both.m_61143_(MultifaceBlock.m_153933_(Direction.NORTH)));
        assertTrue(both.m_60710_(level, POS));
        // Clearing the lower support makes the old state fail m_60710_, and the level keeps the
        // block with only its NORTH face. Clearing the last support leaves nothing, and with no
        // support at all the item yields a null state.
        level.m_46597_(POS.m_7495_(), Blocks.f_50016_.m_49966_());
        assertFalse(both.m_60710_(level, POS));
        assertEquals(both.m_61124_(MultifaceBlock.m_153933_(Direction.DOWN), false), level.m_8055_(POS));
        level.m_46597_(POS.m_122012_(), Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(POS).m_60795_());
        assertNull(spread.m_5573_(place(level, spread.m_5456_(), Direction.UP)));
    }

    /**
     * Every placement in these tests happens at POS; only the item and the clicked face vary.
     */
    private static BlockPlaceContext place(Level level, Item item, Direction face) {
        return new BlockPlaceContext(level, new ItemStack(item), POS, face);
    }

    /**
     * Each chain lists the soil, the starting plant, then the stages that successive bone meal
     * must reach. For example, the first chain starts a sprout on YELLOW_CHORUS_GRASS_BLOCK and
     * takes two uses, fern then large fern. A final double plant must span POS (LOWER) and POS+1
     * (UPPER); any other final stage must refuse further bone meal.
     */
    @Test
    void boneMealGrowsEachPlantToItsNextStage() {
        List<List<Block>> stages = List.of(
                List.of(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), REBlocks.YELLOW_CHORUS_FERN_SPROUT.get(), REBlocks.YELLOW_CHORUS_FERN.get(), REBlocks.LARGE_YELLOW_CHORUS_FERN.get()),
                List.of(REBlocks.PURPUR_GROWTH_BLOCK.get(), REBlocks.CHORUS_SPROUT.get(), REBlocks.CHORUS_STALK.get(), REBlocks.LARGE_CHORUS_STALK.get()),
                List.of(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), REBlocks.YELLOW_CHORUS_CORAL.get(), REBlocks.LARGE_YELLOW_CHORUS_CORAL.get()),
                List.of(Blocks.f_50259_, REBlocks.END_GRASS_SPROUTS.get(), REBlocks.END_GRASS.get(), REBlocks.END_TALL_GRASS.get()));
        for (List<Block> chain : stages) {
            // Soil goes to y 63 and the first plant to POS, which is why the stage loop starts at
            // index 2.
            ServerLevel level = level(chain.get(0), chain.get(1));
            for (Block stage : chain.subList(2, chain.size())) {
                boneMeal(level, POS);
                assertSame(stage, at(level, POS));
            }
            Block last = chain.get(chain.size() - 1);
            if (last instanceof DoublePlantBlock) {
                assertSame(DoubleBlockHalf.LOWER, level.m_8055_(POS).m_61143_(DoublePlantBlock.f_52858_));
                assertSame(DoubleBlockHalf.UPPER, level.m_8055_(POS.m_7494_()).m_61143_(DoublePlantBlock.f_52858_));
            } else {
                assertFalse(((BonemealableBlock) last).m_7370_(level, POS, level.m_8055_(POS), false));
            }
        }
        // With f_50259_ directly above at y 65, bone meal leaves the fern as it was, unlike the
        // first chain, where it became LARGE_YELLOW_CHORUS_FERN.
        ServerLevel roofed = level(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), REBlocks.YELLOW_CHORUS_FERN.get(), Blocks.f_50259_);
        boneMeal(roofed, POS);
        assertSame(REBlocks.YELLOW_CHORUS_FERN.get(), at(roofed, POS));
    }

    @Test
    void eachPlantStandsOnlyOnItsSoil() {
        Block chorusGround = REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), purpur = REBlocks.PURPUR_GROWTH_BLOCK.get(), endStone = Blocks.f_50259_;
        Block dirt = REBlocks.END_DIRT.get();
        // Each row is a plant, a soil it must survive on and a soil it must not; the plant and
        // soil appear in the failure message.
        Object[][] rules = {
                {REBlocks.YELLOW_CHORUS_FERN.get(), chorusGround, endStone},
                {REBlocks.LARGE_YELLOW_CHORUS_FERN.get(), chorusGround, purpur},
                {REBlocks.YELLOW_CHORUS_GRASS.get(), chorusGround, endStone},
                {REBlocks.YELLOW_CHORUS_CORAL.get(), chorusGround, endStone},
                {REBlocks.LARGE_YELLOW_CHORUS_CORAL.get(), chorusGround, dirt},
                {REBlocks.YELLOW_CHORUS_BUSH.get(), chorusGround, endStone},
                {REBlocks.CHORUS_STALK.get(), purpur, chorusGround},
                {REBlocks.CHORUS_SPROUT.get(), dirt, endStone},
                {REBlocks.LARGE_CHORUS_STALK.get(), dirt, endStone},
                {REBlocks.LARGE_CHORUS_CORAL.get(), purpur, chorusGround},
                {REBlocks.END_GRASS.get(), endStone, purpur},
                {REBlocks.END_GRASS_SPROUTS.get(), REBlocks.END_SOIL_BLOCK.get(), chorusGround},
                {REBlocks.END_GLOWSHROOMS.get(), endStone, purpur},
                {REBlocks.END_LICHEN.get(), chorusGround, dirt}};
        for (Object[] rule : rules) {
            assertTrue(survives((Block) rule[0], (Block) rule[1]), rule[0] + " on " + rule[1]);
            assertFalse(survives((Block) rule[0], (Block) rule[2]), rule[0] + " on " + rule[2]);
        }
        // Swapping the soil under the placed bush for f_50259_ takes the bush away at once.
        ServerLevel level = level(chorusGround, REBlocks.YELLOW_CHORUS_BUSH.get());
        level.m_46597_(POS.m_7495_(), endStone.m_49966_());
        assertTrue(level.m_8055_(POS).m_60795_());
        // Places both halves of the large stalk at y 69 and 70 with nothing below them. The upper
        // half survives through its lower half, and clearing the lower half takes the upper one
        // with it.
        DoublePlantBlock.m_153173_(level, REBlocks.LARGE_CHORUS_STALK.get().m_49966_(), POS.m_6630_(5), 3);
        assertTrue(level.m_8055_(POS.m_6630_(6)).m_60710_(level, POS.m_6630_(6)));
        level.m_46597_(POS.m_6630_(5), Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(POS.m_6630_(6)).m_60795_());
    }

    /**
     * Age counts random ticks. Fifteen ticks give age 15 with nothing above; the sixteenth places
     * a fresh vine above and resets the age to 0. Once POS to POS+7 holds eight vines, a tick on
     * the top leaves its age at 0 instead of 1, so aging stops at that height.
     */
    @Test
    void blossomVinesGrowUpEverySixteenRandomTicksToEightHigh() {
        Block vines = REBlocks.CHORUS_BLOSSOM_VINES.get();
        ServerLevel level = level(REBlocks.CHORUS_BLOSSOM_LEAVES.get(), vines);
        RandomSource random = RandomSource.m_216335_(0);
        for (int tick = 0; tick < 15; tick++) vines.m_213898_(level.m_8055_(POS), level, POS, random);
        assertEquals(15, level.m_8055_(POS).m_61143_(BlossomVinesBlock.AGE));
        assertTrue(level.m_8055_(POS.m_7494_()).m_60795_());
        vines.m_213898_(level.m_8055_(POS), level, POS, random);
        assertEquals(vines.m_49966_(), level.m_8055_(POS.m_7494_()));
        assertEquals(0, level.m_8055_(POS).m_61143_(BlossomVinesBlock.AGE));
        // Fills y 66 to 71, so the column from POS to POS+7 is eight vines high.
        for (int i = 2; i < 8; i++) level.m_46597_(POS.m_6630_(i), vines.m_49966_());
        BlockPos top = POS.m_6630_(7);
        vines.m_213898_(level.m_8055_(top), level, top, random);
        assertEquals(0, level.m_8055_(top).m_61143_(BlossomVinesBlock.AGE));

        // Clearing the leaves does not remove the vine at once. It schedules a tick for the vine
        // block, and running that tick with m_213897_ removes the vine.
        level.m_46597_(POS.m_7495_(), Blocks.f_50016_.m_49966_());
        assertSame(vines, level.scheduledTicks.get(0)[1]);
        vines.m_213897_(level.m_8055_(POS), level, POS, random);
        assertTrue(level.m_8055_(POS).m_60795_());

        // YELLOW_CHORUS_VINES survives with YELLOW_CHORUS_LEAVES or another of itself beneath it,
        // but not with CHORUS_BLOSSOM_LEAVES.
        Block yellow = REBlocks.YELLOW_CHORUS_VINES.get();
        assertTrue(survives(yellow, REBlocks.YELLOW_CHORUS_LEAVES.get()) && survives(yellow, yellow));
        assertFalse(survives(yellow, REBlocks.CHORUS_BLOSSOM_LEAVES.get()));
    }

    /**
     * FACING follows the clicked face, and the pillar axis follows FACING: EAST gives X, a
     * clockwise quarter turn gives SOUTH and Z, and FRONT_BACK mirroring gives WEST.
     */
    @Test
    void rootMouthFacesTheClickedFaceAndSnarlsOutOfIt() {
        ServerLevel level = level();
        Block yellow = REBlocks.YELLOW_CHORUS_ROOT_MOUTH.get();
        BlockState east = yellow.m_5573_(place(level, Items.f_42398_, Direction.EAST));
        assertSame(Direction.EAST, east.m_61143_(ChorusRootMouthBlock.FACING));
        assertSame(Direction.Axis.X, east.m_61143_(RotatedPillarBlock.f_55923_));
        BlockState south = yellow.m_6843_(east, Rotation.CLOCKWISE_90);
        assertSame(Direction.SOUTH, south.m_61143_(ChorusRootMouthBlock.FACING));
        assertSame(Direction.Axis.Z, south.m_61143_(RotatedPillarBlock.f_55923_));
        assertSame(Direction.WEST, yellow.m_6943_(east, Mirror.FRONT_BACK).m_61143_(ChorusRootMouthBlock.FACING));

        // For an east-facing mouth, 100 animate ticks on an empty level yield exactly 200
        // particles, two per call. Each is GREEN_SQUARE, with entry 1 at 1.0625 (1 + 1/16) and
        // entry 4 at 0.04. At least one sound plays, and every sound is the snarl.
        RandomSource random = RandomSource.m_216335_(0);
        for (int i = 0; i < 100; i++) yellow.m_214162_(east, level, POS, random);
        assertEquals(200, level.particles.size());
        for (Object[] particle : level.particles) {
            assertSame(REParticleTypes.GREEN_SQUARE.get(), particle[0]);
            assertEquals(1.0625D, (double) particle[1], 1.0E-9D);
            assertEquals(0.04D, (double) particle[4], 1.0E-9D);
        }
        assertTrue(level.sounds.stream().allMatch(s -> s[0] == RESoundEvents.ROOT_MOUTH_SNARL.get()) && !level.sounds.isEmpty());
        // The corrupted mouth uses PINK_SQUARE instead. Index 200 is the first particle of this
        // call, because the earlier calls filled 0 to 199.
        Block corrupted = REBlocks.CORRUPTED_CHORUS_ROOT_MOUTH.get();
        corrupted.m_214162_(corrupted.m_49966_(), level, POS, random);
        assertSame(REParticleTypes.PINK_SQUARE.get(), level.particles.get(200)[0]);
    }

    /**
     * Sets f_50259_ at y 63, the flower at POS+1 and a plant east of POS (m_122029_). A plant
     * placed at POS reads these neighbours into four connection properties: the first three true
     * and f_55151_ false. At POS+3, with nothing around it, placement gives null.
     */
    @Test
    void witheredChorusConnectsToItsOwnAndNeedsGround() {
        Block plant = REBlocks.WITHERED_CHORUS_PLANT.get(), flower = REBlocks.WITHERED_CHORUS_FLOWER.get();
        ServerLevel level = level(Blocks.f_50259_);
        level.m_46597_(POS.m_7494_(), flower.m_49966_());
        level.m_46597_(POS.m_122029_(), plant.m_49966_());
        BlockState placed = plant.m_5573_(place(level, Items.f_42398_, Direction.UP));
        assertEquals(List.of(true, true, true, false), List.of(placed.m_61143_(ChorusPlantBlock.f_55153_), placed.m_61143_(ChorusPlantBlock.f_55152_),
                placed.m_61143_(ChorusPlantBlock.f_55149_), placed.m_61143_(ChorusPlantBlock.f_55151_)));
        assertNull(plant.m_5573_(new BlockPlaceContext(level, new ItemStack(Items.f_42398_), POS.m_6630_(3), Direction.UP)));
        // While the flower is still above, the placed state fails m_60710_ at POS. Once POS+1 is
        // cleared and the state is set at POS, it passes.
        assertFalse(placed.m_60710_(level, POS));
        level.m_46597_(POS.m_7494_(), Blocks.f_50016_.m_49966_());
        level.m_46597_(POS, placed);
        assertTrue(placed.m_60710_(level, POS));

        // At POS+4 the plant has no ground below, but it has a plant beside it to the east that
        // stands on f_50259_, and that is enough to survive.
        BlockPos side = POS.m_6630_(4);
        level.m_46597_(side.m_122029_().m_7495_(), Blocks.f_50259_.m_49966_());
        level.m_46597_(side.m_122029_(), plant.m_49966_());
        assertTrue(plant.m_49966_().m_60710_(level, side));
        // Clearing the ground under POS schedules a tick for the plant, the newest entry in
        // scheduledTicks, and running that tick removes it.
        level.m_46597_(POS.m_7495_(), Blocks.f_50016_.m_49966_());
        assertSame(plant, level.scheduledTicks.get(level.scheduledTicks.size() - 1)[1]);
        plant.m_213897_(level.m_8055_(POS), level, POS, RandomSource.m_216335_(0));
        assertTrue(level.m_8055_(POS).m_60795_());

        // A flower placed on a WEST face lies along X with FACING WEST, which a clockwise quarter
        // turn makes NORTH. It survives with f_50259_ to its east and is gone once that support is
        // cleared and its tick runs.
        BlockState sideways = flower.m_5573_(place(level, Items.f_42398_, Direction.WEST));
        assertSame(Direction.Axis.X, sideways.m_61143_(RotatedPillarBlock.f_55923_));
        level.m_46597_(POS.m_122029_(), Blocks.f_50259_.m_49966_());
        level.m_46597_(POS, sideways);
        assertTrue(sideways.m_60710_(level, POS));
        assertSame(Direction.NORTH, flower.m_6843_(sideways, Rotation.CLOCKWISE_90).m_61143_(WitheredChorusFlowerBlock.FACING));
        level.m_46597_(POS.m_122029_(), Blocks.f_50016_.m_49966_());
        flower.m_213897_(sideways, level, POS, RandomSource.m_216335_(0));
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    /**
     * For both leaf kinds, 100 animate ticks on uncovered leaves give only that kind's particle,
     * each with entry 2 at 65.05, just above the block's top at y 65. With f_50259_ at y 65 above
     * the leaves, no particle is produced.
     */
    @Test
    void leavesGiveTheirWispUnlessCovered() {
        RandomSource random = RandomSource.m_216335_(0);
        for (Block leaves : List.of(REBlocks.YELLOW_CHORUS_LEAVES.get(), REBlocks.CHORUS_BLOSSOM_LEAVES.get())) {
            ServerLevel level = level(Blocks.f_50259_, leaves);
            for (int i = 0; i < 100; i++) leaves.m_214162_(leaves.m_49966_(), level, POS, random);
            assertFalse(level.particles.isEmpty());
            Object expected = leaves == REBlocks.YELLOW_CHORUS_LEAVES.get() ? REParticleTypes.CHORUS_LEAVES.get() : REParticleTypes.CHORUS_BLOSSOM_LEAVES.get();
            assertTrue(level.particles.stream().allMatch(p -> p[0] == expected && (double) p[2] == 65.05D));
            level = level(Blocks.f_50259_, leaves, Blocks.f_50259_);
            for (int i = 0; i < 100; i++) leaves.m_214162_(leaves.m_49966_(), level, POS, random);
            assertTrue(level.particles.isEmpty());
        }
    }
    /**
     * END_DIRT covers x and z from -2 to 2 at y 63, plus one extra block at (3, 63, 0). Bone meal
     * at (0, 63, 0) must grow at least one of the three grass kinds at y 64 and nothing where |x|
     * or |z| is 3, so even the dirt at x 3 gets nothing.
     */
    @Test
    void soilsSproutWhatGrowsOnThemUnderBoneMeal() {
        ServerLevel level = level();
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) level.m_46597_(new BlockPos(x, 63, z), REBlocks.END_DIRT.get().m_49966_());
        level.m_46597_(new BlockPos(3, 63, 0), REBlocks.END_DIRT.get().m_49966_());
        boneMeal(level, POS.m_7495_());
        List<Block> grass = List.of(REBlocks.END_GRASS_SPROUTS.get(), REBlocks.END_GRASS.get(), REBlocks.END_TALL_GRASS.get());
        long grown = 0;
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) {
            Block above = at(level, new BlockPos(x, 64, z));
            if (Math.abs(x) > 2 || Math.abs(z) > 2) assertTrue(above == Blocks.f_50016_);
            else if (grass.contains(above)) grown++;
        }
        assertTrue(grown > 0);

        // On PURPUR_GROWTH_BLOCK, bone meal puts a vine head at POS, and the soil then refuses
        // further bone meal.
        Block head = REBlocks.PURPUR_TWISTING_VINES.get(), body = REBlocks.PURPUR_TWISTING_VINES_PLANT.get();
        level = level(REBlocks.PURPUR_GROWTH_BLOCK.get());
        boneMeal(level, POS.m_7495_());
        assertSame(head, at(level, POS));
        assertFalse(((BonemealableBlock) REBlocks.PURPUR_GROWTH_BLOCK.get()).m_7370_(level, POS.m_7495_(), level.m_8055_(POS.m_7495_()), false));
        // Bone meal on the head grows the vine upward. top stops at the first height from POS+1 up
        // that is not head, and the asserts then need POS+top-1 to be head and POS to POS+top-2 to
        // be body. If one block grows, POS becomes body, POS+1 becomes head, and top ends at 2.
        boneMeal(level, POS);
        int top = 1;
        while (at(level, POS.m_6630_(top)) == head) top++;
        assertTrue(top >= 2 && top <= 4 && at(level, POS.m_6630_(top - 1)) == head, "grew to " + top);
        for (int i = 0; i < top - 1; i++) assertSame(body, at(level, POS.m_6630_(i)));
        // Clearing the soil schedules a tick for the body block at POS.
        level.m_46597_(POS.m_7495_(), Blocks.f_50016_.m_49966_());
        assertSame(body, level.scheduledTicks.get(level.scheduledTicks.size() - 1)[1]);
    }

    /**
     * A layer on f_50259_ starts at 1. The context at POS is built once and reused, and each
     * m_5573_ reads the current state there, so the layers count 2 to 7. At 7 a context for
     * Items.f_42398_ is refused, and one more END_SOIL layer turns the block into END_SOIL_BLOCK
     * rather than a state with 8 layers.
     */
    @Test
    void endSoilStacksLayerByLayerIntoTheFullBlock() {
        Block layer = REBlocks.END_SOIL.get();
        ServerLevel level = level(Blocks.f_50259_, layer);
        BlockPlaceContext more = place(level, layer.m_5456_(), Direction.UP);
        for (int layers = 2; layers <= 7; layers++) {
            assertTrue(layer.m_6864_(level.m_8055_(POS), more));
            level.m_46597_(POS, layer.m_5573_(more));
            assertEquals(layers, level.m_8055_(POS).m_61143_(EndLayerBlock.LAYERS));
        }
        assertFalse(layer.m_6864_(level.m_8055_(POS), place(level, Items.f_42398_, Direction.UP)));
        level.m_46597_(POS, layer.m_5573_(more));
        assertSame(REBlocks.END_SOIL_BLOCK.get(), at(level, POS));
        // A fresh single layer vanishes when its support at y 63 is cleared.
        level = level(Blocks.f_50259_, layer);
        level.m_46597_(POS.m_7495_(), Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    /**
     * The only support is at m_122024_ of POS. Clicking UP or WEST gives null and clicking EAST
     * gives FACING EAST, so the clicked face must point away from the support.
     */
    @Test
    void fortuneFlowerHangsOnTheSideOfItsSupport() {
        Block flower = REBlocks.FORTUNE_FLOWER.get();
        ServerLevel level = level();
        level.m_46597_(POS.m_122024_(), Blocks.f_50259_.m_49966_());
        assertNull(flower.m_5573_(place(level, Items.f_42398_, Direction.UP)));
        assertNull(flower.m_5573_(place(level, Items.f_42398_, Direction.WEST)));
        BlockState east = flower.m_5573_(place(level, Items.f_42398_, Direction.EAST));
        assertSame(Direction.EAST, east.m_61143_(FortuneFlowerBlock.FACING));
        // Waterlogging switches the fluid from empty to Fluids.f_76193_, and a clockwise quarter
        // turn gives SOUTH.
        assertTrue(east.m_60819_().m_76178_());
        assertSame(Fluids.f_76193_, east.m_61124_(FortuneFlowerBlock.WATERLOGGED, true).m_60819_().m_76152_());
        assertSame(Direction.SOUTH, flower.m_6843_(east, Rotation.CLOCKWISE_90).m_61143_(FortuneFlowerBlock.FACING));
        level.m_46597_(POS, east);
        // 200 animate ticks produce at least one sound, and every sound is FORTUNE_FLOWER.
        RandomSource random = RandomSource.m_216335_(0);
        for (int i = 0; i < 200; i++) flower.m_214162_(east, level, POS, random);
        assertTrue(!level.sounds.isEmpty() && level.sounds.stream().allMatch(s -> s[0] == RESoundEvents.FORTUNE_FLOWER.get()));
        // A block added above leaves the very same state at POS, while clearing the side support
        // removes the flower.
        level.m_46597_(POS.m_7494_(), Blocks.f_50259_.m_49966_());
        assertSame(east, level.m_8055_(POS));
        level.m_46597_(POS.m_122024_(), Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    /**
     * Each liquid block's default state holds its own registered fluid, passes m_76170_, and gives
     * a player no bottom collision face.
     */
    @Test
    void liquidBlocksHoldTheirSourceAndNoCollision() {
        ServerLevel level = level();
        Player player = new ServerPlayer(level);
        List<List<Object>> liquids = List.of(List.of(REBlocks.VOID.get(), REFluids.LIQUID_VOID.get()),
                List.of(REBlocks.LIQUID_END_MUD.get(), REFluids.LIQUID_END_MUD.get()), List.of(REBlocks.END_BRINE.get(), REFluids.END_BRINE.get()));
        for (List<Object> liquid : liquids) {
            BlockState state = ((Block) liquid.get(0)).m_49966_();
            assertSame(liquid.get(1), state.m_60819_().m_76152_());
            assertTrue(state.m_60819_().m_76170_());
            assertFalse(state.m_60734_().m_5939_(state, level, POS, CollisionContext.m_82750_(player)).coversFace(Direction.DOWN));
        }
    }
}
