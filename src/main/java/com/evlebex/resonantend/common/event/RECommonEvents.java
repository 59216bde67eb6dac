/*
 * Registers the Watchling's attributes and its spawn placement on the mod event bus. Attributes
 * come from Watchling.createAttributes(), and natural spawns must be on the ground at the
 * motion-blocking-no-leaves heightmap and pass Watchling.checkWatchlingSpawnRules.
 */
package com.evlebex.resonantend.common.event;

import com.evlebex.resonantend.common.entities.Watchling;
import com.evlebex.resonantend.registry.REEntityTypes;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "resonantend", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RECommonEvents {
   @SubscribeEvent
   public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
      event.put(REEntityTypes.WATCHLING.get(), Watchling.createAttributes());
   }

   @SubscribeEvent
   public static void onSpawnPlacementRegistry(SpawnPlacementRegisterEvent event) {
      // OR combines this predicate with any predicate already registered for the type, so a spawn
      // is allowed if either one passes.
      event.register(REEntityTypes.WATCHLING.get(), SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Watchling::checkWatchlingSpawnRules,
            SpawnPlacementRegisterEvent.Operation.OR);
   }
}
