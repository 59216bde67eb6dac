package com.evlebex.resonantend.common.fluid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.REParticleTypes;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import host.ModHost;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidType;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class REFluidsTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        ModHost.load("server");
    }

    @Test
    void liquidEndMudSmokesNowAndThenOverOpenAir() {
        ServerLevel level = new ServerLevel();
        level.m_46597_(POS, REBlocks.LIQUID_END_MUD.get().m_49966_());
        FluidState source = level.m_6425_(POS);
        LiquidEndMudFluid.Source fluid = (LiquidEndMudFluid.Source) source.m_76152_();
        RandomSource random = RandomSource.m_216335_(0);
        for (int i = 0; i < 200; i++) fluid.m_213811_(level, POS, source, random);
        assertTrue(level.particles.size() > 5 && level.particles.size() < 50, level.particles.size() + " puffs");
        for (Object[] puff : level.particles) {
            assertSame(REParticleTypes.MUD_SMOKE.get(), puff[0]);
            assertTrue((double) puff[2] >= 65.5D && (double) puff[2] < 66.0D && Math.abs((double) puff[1] - 0.5D) <= 1.0D);
        }
        level.particles.clear();
        level.m_46597_(POS.m_7494_(), Blocks.f_50259_.m_49966_());
        for (int i = 0; i < 200; i++) fluid.m_213811_(level, POS, source, random);
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void fluidTypesCarryTheirProperties() {
        FluidType mud = REFluids.END_MUD_FLUID_TYPE.get(), liquidVoid = REFluids.VOID_FLUID_TYPE.get(), brine = REFluids.END_BRINE_FLUID_TYPE.get();
        assertEquals(List.of(false, false, true), List.of(mud.canSwim(), liquidVoid.canSwim(), brine.canSwim()));
        assertEquals(List.of(0.005F, 0.002F), List.of((float) mud.motionScale(), (float) liquidVoid.motionScale()));
        assertEquals(List.of(1400, 3000, 1000), List.of(mud.getViscosity(), liquidVoid.getViscosity(), brine.getViscosity()));
        assertEquals(0.0F, liquidVoid.getFallDistanceModifier());
        assertSame(BlockPathTypes.DANGER_OTHER, liquidVoid.getBlockPathType());
        assertSame(BlockPathTypes.OPEN, mud.getAdjacentBlockPathType());
        assertEquals("block.resonantend.end_brine_fluid", brine.getDescriptionId());
        for (FluidType type : List.of(mud, liquidVoid, brine)) {
            assertTrue(type.canDrown() && type.canConvertToSource() && type.canExtinguish());
            assertSame(SoundEvents.f_11781_, type.getSound(SoundActions.BUCKET_FILL));
            assertSame(SoundEvents.f_11778_, type.getSound(SoundActions.BUCKET_EMPTY));
        }
        assertSame(liquidVoid, REFluids.LIQUID_VOID_FLOWING.get().getFluidType());
        assertEquals(30, REFluids.END_BRINE.get().m_6718_(null));
    }

    @Test
    void eachFluidStandsAsTheBlockItsPropertiesName() {
        assertEquals(List.of(REBlocks.LIQUID_END_MUD.get(), REBlocks.LIQUID_END_MUD.get(), REBlocks.VOID.get(), REBlocks.VOID.get(), REBlocks.END_BRINE.get(), REBlocks.END_BRINE.get()),
                Stream.of(REFluids.LIQUID_END_MUD, REFluids.LIQUID_END_MUD_FLOWING, REFluids.LIQUID_VOID, REFluids.LIQUID_VOID_FLOWING, REFluids.END_BRINE, REFluids.END_BRINE_FLOWING)
                        .map(fluid -> fluid.get().m_76145_().m_76188_().m_60734_()).toList());
    }

    @Test
    void liquidVoidTintsAndClosesTheFogAroundTheCamera() {
        IClientFluidTypeExtensions ext = IClientFluidTypeExtensions.of(REFluids.VOID_FLUID_TYPE.get());
        assertEquals(new ResourceLocation("resonantend", "block/void_still"), ext.getStillTexture());
        assertEquals(new ResourceLocation("resonantend", "textures/misc/under_void.png"), ext.getRenderOverlayTexture(null));
        assertEquals(new ResourceLocation("resonantend", "textures/misc/under_end_mud.png"),
                IClientFluidTypeExtensions.of(REFluids.END_MUD_FLUID_TYPE.get()).getRenderOverlayTexture(null));
        assertEquals(new ResourceLocation("resonantend", "block/end_brine_overlay"), IClientFluidTypeExtensions.of(REFluids.END_BRINE_FLUID_TYPE.get()).getOverlayTexture());
        assertEquals(new Vector3f(30F / 255F, 0F, 60F / 255F), ext.modifyFogColor(null, 0F, null, 12, 0F, new Vector3f(1F, 1F, 1F)));

        ServerLevel level = new ServerLevel();
        Player spectator = new Player(level) {
            @Override
            public boolean m_5833_() {
                return true;
            }
        };
        EntityType<FallingBlockEntity> type = EntityType.Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20712_("falling_block");
        List<Entity> viewers = List.of(spectator, new Player(level), type.m_20615_(level));
        float[][] fog = {{-8.0F, 64.0F}, {0.0F, 1.5F}, {0.1F, 0.8F}};
        for (int i = 0; i < viewers.size(); i++) {
            ext.modifyFogRender(new Camera(viewers.get(i)), FogRenderer.FogMode.FOG_TERRAIN, 128.0F, 0F, 5F, 100F, FogShape.CYLINDER);
            assertEquals(fog[i][0], RenderSystem.getShaderFogStart());
            assertEquals(fog[i][1], RenderSystem.getShaderFogEnd());
            assertSame(FogShape.CYLINDER, RenderSystem.getShaderFogShape());
        }
    }
}
