package com.evlebex.resonantend.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.common.block.VoidFlameBlock;
import com.evlebex.resonantend.common.mobeffect.REMobEffect;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REMobEffects;

import host.ModHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.PotionColorCalculationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RECommonForgeEventsTest {
    @BeforeAll
    static void load() {
        ModHost.load("server");
    }

    private static MobEffectInstance voidTouched(LivingEntity entity) {
        return entity.m_21124_(REMobEffects.VOID_TOUCHED.get());
    }

    @Test
    void voidTouchedStacksEverySecondUpToTenAndSkipsImmuneTypes() {
        ServerLevel level = new ServerLevel();
        Player player = new ServerPlayer(level);
        level.setGameTime(7);
        REMobEffects.voidTouched(player, level);
        assertEquals(0, voidTouched(player).m_19564_());
        assertEquals(60, voidTouched(player).getDuration());
        REMobEffects.voidTouched(player, level);
        assertEquals(0, voidTouched(player).m_19564_());
        for (int second = 1; second <= 12; second++) {
            level.setGameTime(20L * second);
            REMobEffects.voidTouched(player, level);
            if (second == 2) assertEquals(100, voidTouched(player).getDuration());
        }
        assertEquals(10, voidTouched(player).m_19564_());
        assertEquals(260, voidTouched(player).getDuration());

        LivingEntity watchling = REEntityTypes.WATCHLING.get().m_20615_(level);
        REMobEffects.voidTouched(watchling, level);
        assertNull(voidTouched(watchling));
    }

    @Test
    void voidTouchedRaisesDamageByAFifthALevelOnTheServer() {
        DamageSource cactus = new DamageSource(new ResourceLocation("cactus"), null, null);
        Player player = new ServerPlayer(new ServerLevel());
        player.m_7292_(new MobEffectInstance(REMobEffects.VOID_TOUCHED.get(), 100, 2));
        player.m_21153_(20.0F);
        player.m_6469_(cactus, 10.0F);
        assertEquals(4.0F, player.m_21223_(), 1.0E-4F);

        Player client = new Player(new Level(true));
        client.m_7292_(new MobEffectInstance(REMobEffects.VOID_TOUCHED.get(), 100, 2));
        client.m_21153_(20.0F);
        client.m_6469_(cactus, 10.0F);
        assertEquals(10.0F, client.m_21223_());
    }

    @Test
    void theColourIsHiddenOnlyWhenVoidTouchedIsTheOnlyEffect() {
        Player player = new ServerPlayer(new ServerLevel());
        MobEffectInstance touched = new MobEffectInstance(REMobEffects.VOID_TOUCHED.get(), 100, 0);
        MobEffectInstance other = new MobEffectInstance(new REMobEffect(MobEffectCategory.HARMFUL, 0x00FF00), 100, 0);
        player.m_7292_(other);
        assertEquals(0x123456, color(player, List.of(other)));
        player.m_7292_(touched);
        assertEquals(0x123456, color(player, List.of(other, touched)));
        assertEquals(0, color(player, List.of(touched)));
    }

    private static int color(LivingEntity entity, List<MobEffectInstance> effects) {
        PotionColorCalculationEvent event = new PotionColorCalculationEvent(entity, 0x123456, effects);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getColor();
    }

    // A player at (0.5, 64, 0.5) faces +z from eye height 65.53. Looking 40 degrees down, the ray
    // meets the top of (0, 63, 2); looking level, the north face of (0, 65, 2).
    private static PlayerInteractEvent.RightClickBlock click(Player player, float pitch, InteractionHand hand, Item item) {
        player.m_6034_(0.5D, 64.0D, 0.5D);
        player.m_146926_(pitch);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, new ItemStack(item));
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static PlayerInteractEvent.RightClickBlock click(Level level, float pitch, Item item) {
        return click(level.f_46443_ ? new Player(level) : new ServerPlayer((ServerLevel) level), pitch, InteractionHand.MAIN_HAND, item);
    }

    private static final Item FLINT_AND_STEEL = new FlintAndSteelItem(new Item.Properties().durability(64));
    private static final BlockPos BELOW = new BlockPos(0, 63, 2), TARGET = new BlockPos(0, 65, 2);

    @Test
    void flintAndSteelLightsAVoidFlameOnTopOfAVoidBlockAndOnLiquidVoid() {
        ServerLevel level = new ServerLevel();
        level.m_46597_(BELOW, REBlocks.VOID_BLOCK.get().m_49966_());
        PlayerInteractEvent.RightClickBlock event = click(level, 40.0F, FLINT_AND_STEEL);
        assertTrue(event.isCanceled());
        assertSame(InteractionResult.SUCCESS, event.getCancellationResult());
        assertEquals(1, event.getItemStack().getDamageValue());
        BlockPos flame = BELOW.m_7494_();
        assertEquals(REBlocks.VOID_FLAME.get().m_49966_(), level.m_8055_(flame));
        assertTrue(level.m_8055_(flame).m_60710_(level, flame));
        assertSame(SoundEvents.f_11942_, level.sounds.get(0)[0]);

        level = new ServerLevel();
        level.m_46597_(BELOW, REBlocks.VOID.get().m_49966_());
        assertTrue(click(level, 40.0F, FLINT_AND_STEEL).isCanceled());
        assertTrue(level.m_8055_(BELOW.m_7494_()).m_61143_(VoidFlameBlock.LIQUID));
    }

    @Test
    void wornFlintAndSteelBreaksInTheHandThatUsedIt() {
        ServerLevel level = new ServerLevel();
        level.m_46597_(BELOW, REBlocks.VOID_BLOCK.get().m_49966_());
        List<InteractionHand> broken = new ArrayList<>();
        Player player = new ServerPlayer(level) {
            @Override
            public void m_21190_(InteractionHand hand) {
                broken.add(hand);
            }
        };
        click(player, 40.0F, InteractionHand.OFF_HAND, new FlintAndSteelItem(new Item.Properties().durability(1)));
        assertEquals(List.of(InteractionHand.OFF_HAND), broken);
    }

    @Test
    void flintAndSteelIsLeftToTheGameElsewhere() {
        assertUnhandled(new Level(true), REBlocks.VOID_BLOCK.get(), null, FLINT_AND_STEEL);
        assertUnhandled(new ServerLevel(), REBlocks.VOID_BLOCK.get(), null, Items.f_42398_);
        assertUnhandled(new ServerLevel(), Blocks.f_50259_, null, FLINT_AND_STEEL);
        assertUnhandled(new ServerLevel(), REBlocks.VOID.get(), Blocks.f_50259_, FLINT_AND_STEEL);
    }

    private static void assertUnhandled(Level level, Block target, Block above, Item item) {
        level.m_46597_(TARGET, target.m_49966_());
        if (above != null) level.m_46597_(TARGET.m_7494_(), above.m_49966_());
        PlayerInteractEvent.RightClickBlock event = click(level, 0.0F, item);
        assertFalse(event.isCanceled());
        assertEquals(0, event.getItemStack().getDamageValue());
        for (BlockPos pos : List.of(TARGET.m_122012_(), TARGET.m_7494_())) {
            BlockState state = level.m_8055_(pos);
            assertFalse(state.m_60713_(REBlocks.VOID_FLAME.get()));
        }
    }
}
