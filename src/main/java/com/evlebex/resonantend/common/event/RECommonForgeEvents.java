/*
 * Forge-bus handlers that connect the Void Touched effect and the void block and fluid to
 * gameplay. Potion color is set to 0 when Void Touched is the entity's only effect. Incoming
 * damage is scaled by the effect's level. Flint and steel used on a void block or on liquid void
 * lights a void flame, whose LIQUID property records whether liquid void lies beneath it.
 */
package com.evlebex.resonantend.common.event;

import com.evlebex.resonantend.common.block.VoidFlameBlock;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.REMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionColorCalculationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "resonantend", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RECommonForgeEvents {
    @SubscribeEvent
    public static void potionColorCalculationEvent(PotionColorCalculationEvent event) {
        LivingEntity entity = event.getEntity();
        // Both conditions must hold. If Void Touched is combined with any other effect, the
        // normally computed color is kept.
        if (event.getEffects().size() == 1 && entity.m_21023_(REMobEffects.VOID_TOUCHED.get())) {
            event.setColor(0);
        }
    }

    @SubscribeEvent
    public static void livingHurtEvent(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_)
            return;

        // Each Void Touched level adds 20% to incoming damage
        MobEffectInstance voidTouchedInstance = entity.m_21124_(REMobEffects.VOID_TOUCHED.get());
        if (voidTouchedInstance != null) {
            // The value from m_19564_ plus one is the level. At 0 the factor is 1 + 0.2 * 1 = 1.2,
            // so 10 damage becomes 12. At 2 the factor is 1.6.
            float voidTouchedLevel = voidTouchedInstance.m_19564_() + 1;
            event.setAmount(event.getAmount() * (1 + (0.2f * voidTouchedLevel)));
        }
    }

    @SubscribeEvent
    public static void onRightClickBlockEvent(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) {
            return;
        }

        ItemStack itemStack = event.getItemStack();
        if (!(itemStack.m_41720_() instanceof FlintAndSteelItem)) {
            return;
        }

        Level level = player.m_9236_();
        // The hit is traced again from the player with m_19907_(5, 0, true) rather than taken from
        // the event, then cast to BlockHitResult before its type is checked.
        BlockHitResult hitResult = (BlockHitResult) player.m_19907_(5, 0, true);
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return;
        }

        BlockState clickedState = level.m_8055_(hitResult.m_82425_());
        boolean isBlock = clickedState.m_60713_(REBlocks.VOID_BLOCK.get());

        FluidState clickedFluid = clickedState.m_60819_();
        boolean isLiquid = !clickedFluid.m_76178_() && clickedFluid.m_192917_(REFluids.LIQUID_VOID.get());

        if (!isBlock && !isLiquid) {
            return;
        }

        // On liquid void the flame goes on top, on the block it goes against the clicked face
        BlockPos placePos;
        if (isLiquid) {
            placePos = hitResult.m_82425_().m_7494_();
        } else {
            var face = hitResult.m_82434_();
            if (face == null) {
                return;
            }
            placePos = hitResult.m_82425_().m_121945_(face);
        }

        BlockState placeState = level.m_8055_(placePos);
        // Unless m_247087_ holds for the state at placePos, nothing is placed, no sound plays and
        // no durability is used.
        if (!placeState.m_247087_()) {
            return;
        }

        FluidState below = level.m_8055_(placePos.m_7495_()).m_60819_();
        // This is checked at the final position rather than reused from isLiquid. Clicking a void
        // block also gives true when the cell under the chosen neighbour holds liquid void.
        boolean onLiquidVoid = !below.m_76178_() && below.m_192917_(REFluids.LIQUID_VOID.get());

        level.m_7731_(
                placePos,
                REBlocks.VOID_FLAME.get().m_49966_().m_61124_(VoidFlameBlock.LIQUID, onLiquidVoid),
                3);

        level.m_5594_(
            null,
            placePos,
            SoundEvents.f_11942_,
            SoundSource.BLOCKS,
            1.0f,
            (level.m_213780_().m_188501_() * 0.4f) + 0.8f
        );

        itemStack.m_41622_(1, player, user -> user.m_21190_(event.getHand()));

        // Cancelling with SUCCESS ends Forge's handling of this click, so the held item's own use
        // does not also run after the flame is placed.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

    }
}
