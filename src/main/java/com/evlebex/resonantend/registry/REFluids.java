/*
 * Registers three fluids (liquid end mud, void and end brine), each as a Forge fluid type plus a
 * source and a flowing fluid. The properties helper for each fluid ties the three RegistryObjects
 * together with its bucket item and block, and gives all three fluids the same spread and
 * resistance settings. The helpers name fields declared after them. This works because the helpers
 * run only inside registration suppliers, after class initialisation has assigned every field.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.common.fluid.EndBrineFluid;
import com.evlebex.resonantend.common.fluid.EndBrineFluidType;
import com.evlebex.resonantend.common.fluid.LiquidEndMudFluid;
import com.evlebex.resonantend.common.fluid.LiquidEndMudFluidType;
import com.evlebex.resonantend.common.fluid.LiquidVoidFluid;
import com.evlebex.resonantend.common.fluid.LiquidVoidFluidType;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REFluids {
   /**
    * Fluid types and fluids live in separate registries, so two deferred registers are needed,
    * each attached to the event bus on its own.
    */
   public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "resonantend");
   public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "resonantend");

   /**
    * Passes the RegistryObjects rather than resolved values, so the type, source and flowing fluid
    * can refer to one another before any of them exists; spread is limited by a slope search of 2
    * and a level drop of 2 per block, with updates every 30 ticks.
    */
   private static ForgeFlowingFluid.Properties endMudProperties() {
      return new ForgeFlowingFluid.Properties(END_MUD_FLUID_TYPE, LIQUID_END_MUD, LIQUID_END_MUD_FLOWING)
              .bucket(REItems.LIQUID_END_MUD_BUCKET).block(REBlocks.LIQUID_END_MUD)
              .slopeFindDistance(2).levelDecreasePerBlock(2).tickRate(30).explosionResistance(500);
   }

   public static final RegistryObject<FluidType>
           END_MUD_FLUID_TYPE = FLUID_TYPES.register("liquid_end_mud", LiquidEndMudFluidType::new);

   /**
    * Source and Flowing each call endMudProperties separately. Both get the same type, source and
    * flowing references, so each variant can turn into the other.
    */
   public static final RegistryObject<FlowingFluid>
           LIQUID_END_MUD = FLUIDS.register("liquid_end_mud", () -> new LiquidEndMudFluid.Source(endMudProperties())),
           LIQUID_END_MUD_FLOWING = FLUIDS.register("liquid_end_mud_flowing", () -> new LiquidEndMudFluid.Flowing(endMudProperties()));

   /**
    * Same settings as end mud, but the fluid's block is REBlocks.VOID and its bucket is
    * LIQUID_VOID_BUCKET.
    */
   private static ForgeFlowingFluid.Properties voidProperties() {
      return new ForgeFlowingFluid.Properties(VOID_FLUID_TYPE, LIQUID_VOID, LIQUID_VOID_FLOWING)
              .bucket(REItems.LIQUID_VOID_BUCKET).block(REBlocks.VOID)
              .slopeFindDistance(2).levelDecreasePerBlock(2).tickRate(30).explosionResistance(500);
   }

   public static final RegistryObject<FluidType>
           VOID_FLUID_TYPE = FLUID_TYPES.register("void", LiquidVoidFluidType::new);

   /**
    * The source fluid's id is plain "void", which matches the fluid type id registered just above
    * in the other registry.
    */
   public static final RegistryObject<FlowingFluid>
           LIQUID_VOID = FLUIDS.register("void", () -> new LiquidVoidFluid.Source(voidProperties())),
           LIQUID_VOID_FLOWING = FLUIDS.register("void_flowing", () -> new LiquidVoidFluid.Flowing(voidProperties()));

   /**
    * Third copy of the same property chain; changing spread or tick rate for one fluid means
    * editing its own helper only.
    */
   private static ForgeFlowingFluid.Properties endBrineProperties() {
      return new ForgeFlowingFluid.Properties(END_BRINE_FLUID_TYPE, END_BRINE, END_BRINE_FLOWING)
              .bucket(REItems.END_BRINE_BUCKET).block(REBlocks.END_BRINE)
              .slopeFindDistance(2).levelDecreasePerBlock(2).tickRate(30).explosionResistance(500);
   }

   public static final RegistryObject<FluidType>
           END_BRINE_FLUID_TYPE = FLUID_TYPES.register("end_brine", EndBrineFluidType::new);

   public static final RegistryObject<FlowingFluid>
           END_BRINE = FLUIDS.register("end_brine", () -> new EndBrineFluid.Source(endBrineProperties())),
           END_BRINE_FLOWING = FLUIDS.register("end_brine_flowing", () -> new EndBrineFluid.Flowing(endBrineProperties()));
}
