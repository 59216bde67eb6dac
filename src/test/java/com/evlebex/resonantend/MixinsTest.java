/*
 * Tests, in a client host, the behaviour the mod injects into game and Sodium classes. This covers
 * the one-hit damage modifier on mobs, the End sky tint and colour reset, and the brine shader
 * returned from GameRenderer.m_172649_ once loaded. It also covers fullbright light for liquid
 * void on both fluid render paths, and the brine uniforms and source patch in Sodium's chunk
 * shader. Tests that change shared state, such as the config, the client level or
 * REShaders.END_BRINE_SHADER, put it back in finally blocks, so the order the tests run in doesn't
 * matter.
 */
package com.evlebex.resonantend;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.common.config.REConfigManager;
import com.evlebex.resonantend.common.entities.Watchling;
import com.evlebex.resonantend.common.entities.ai.REEntity;
import com.evlebex.resonantend.common.entities.misc.mixinhelpers.IMixinMob;
import com.evlebex.resonantend.client.shader.REShaders;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REFluids;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import host.ModHost;

import it.unimi.dsi.fastutil.Pair;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntFunction;

import me.jellysquid.mods.sodium.client.gl.shader.ShaderLoader;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniform;
import me.jellysquid.mods.sodium.client.model.color.ColorProvider;
import me.jellysquid.mods.sodium.client.model.light.LightPipeline;
import me.jellysquid.mods.sodium.client.model.light.data.QuadLightData;
import me.jellysquid.mods.sodium.client.model.quad.ModelQuadView;
import me.jellysquid.mods.sodium.client.render.chunk.compile.pipeline.FluidRenderer;
import me.jellysquid.mods.sodium.client.render.chunk.shader.ChunkShaderInterface;
import me.jellysquid.mods.sodium.client.render.chunk.shader.ChunkShaderOptions;
import me.jellysquid.mods.sodium.client.render.chunk.shader.ShaderBindingContext;
import me.jellysquid.mods.sodium.client.world.WorldSlice;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.material.FluidState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinsTest {
    /**
     * Light value the liquid void paths must write, compared directly with the light the renderers
     * leave behind.
     */
    private static final int FULLBRIGHT = 15728880;

    @BeforeAll
    static void load() {
        // Loads the mod as the client sees it, so client-only registrations and mixins are in
        // place for every test.
        ModHost.load("client");
    }

    @Test
    void mobMixinAppliesTheModifierToTheNextHitOnly() {
        ServerLevel level = new ServerLevel();
        Watchling watchling = REEntityTypes.WATCHLING.get().m_20615_(level);
        ServerPlayer player = new ServerPlayer(level);
        ((IMixinMob) watchling).re$setDamageModifier(Pair.of(2.0F, REEntity.Operation.ADD));
        watchling.m_7327_(player);
        assertEquals(10.0F, player.m_21223_());
        watchling.m_7327_(player);
        // From 10 to 2 the second hit takes 8, which is the plain damage once the stored modifier
        // has been used up.
        assertEquals(2.0F, player.m_21223_());
    }

    @Test
    void endSkyIsTintedByTheConfigAndTheColourResetAfter() {
        LevelRenderer renderer = new LevelRenderer();
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        try {
            renderer.m_109780_(new PoseStack());
            // With the tint on, the sky colour is 0.4 on each channel, and the shader colour is
            // white again after the draw, so the tint can't carry over into whatever draws next.
            assertArrayEquals(new float[]{0.4F, 0.4F, 0.4F, 1.0F}, renderer.skyColor);
            assertArrayEquals(new float[]{1.0F, 1.0F, 1.0F, 1.0F}, RenderSystem.getShaderColor());
            REConfigManager.CLIENT.enableEndSkyTint.set(false);
            // The shader colour is set to 0.5 first so the untinted result can't simply be the
            // leftover colour; the sky still comes out white.
            RenderSystem.setShaderColor(0.5F, 0.5F, 0.5F, 1.0F);
            renderer.m_109780_(new PoseStack());
            assertArrayEquals(new float[]{1.0F, 1.0F, 1.0F, 1.0F}, renderer.skyColor);
        } finally {
            // The option and the shared client level are put back even when an assertion fails, so
            // later tests start from the defaults.
            REConfigManager.CLIENT.enableEndSkyTint.set(true);
            Minecraft.m_91087_().f_91073_ = null;
        }
    }

    @Test
    void translucentShaderIsTheBrineShaderOnceLoaded() {
        ShaderInstance brine = REShaders.endBrineShader();
        assertTrue(brine != null);
        // Getting the same instance, not an equal one, shows the getter hands out the REShaders
        // field itself.
        assertSame(brine, GameRenderer.m_172649_());
        REShaders.END_BRINE_SHADER = null;
        try {
            // Once the field is null the getter returns null too, so it reads the field on every
            // call.
            assertNull(GameRenderer.m_172649_());
        } finally {
            REShaders.END_BRINE_SHADER = brine;
        }
    }

    @Test
    void liquidVoidIsFullbrightAndOtherFluidsKeepTheirLight() throws Exception {
        ClientLevel level = new ClientLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        FluidState liquidVoid = REFluids.LIQUID_VOID_FLOWING.get().m_76145_();
        FluidState brine = REFluids.END_BRINE.get().m_76145_();
        LiquidBlockRenderer renderer = new LiquidBlockRenderer();
        renderer.m_234369_(level, pos, null, liquidVoid.m_76188_(), liquidVoid);
        assertEquals(FULLBRIGHT, renderer.light);
        renderer.m_234369_(level, pos, null, brine.m_76188_(), brine);
        assertEquals(LevelRenderer.m_109541_(level, pos), renderer.light);

        // Sodium's path.
        FluidRenderer sodium = new FluidRenderer();
        // updateQuad and quadLightData are private, so reflection reaches them. The lm array
        // belongs to the renderer, so its contents after each call show what updateQuad wrote.
        Method updateQuad = FluidRenderer.class.getDeclaredMethod("updateQuad", ModelQuadView.class, WorldSlice.class, BlockPos.class,
                LightPipeline.class, Direction.class, float.class, ColorProvider.class, FluidState.class);
        Field lightData = FluidRenderer.class.getDeclaredField("quadLightData");
        updateQuad.setAccessible(true);
        lightData.setAccessible(true);
        int[] light = ((QuadLightData) lightData.get(sodium)).lm;
        // Slot 0 is seeded with 7 so the brine call can be seen to leave the light data untouched.
        light[0] = 7;
        updateQuad.invoke(sodium, null, null, pos, null, Direction.UP, 1.0F, null, brine);
        assertArrayEquals(new int[]{7, 0, 0, 0}, light);
        updateQuad.invoke(sodium, null, null, pos, null, Direction.UP, 1.0F, null, liquidVoid);
        assertArrayEquals(new int[]{FULLBRIGHT, FULLBRIGHT, FULLBRIGHT, FULLBRIGHT}, light);
    }

    @Test
    void sodiumChunkShaderBindsAndUploadsTheBrineUniforms() {
        Map<String, GlUniform<?>> bound = new HashMap<>();
        ShaderBindingContext context = new ShaderBindingContext() {
            @Override
            public <U extends GlUniform<?>> U bindUniform(String name, IntFunction<U> factory) {
                // Each uniform gets the next free index as its location, and the map records every
                // name the shader asks for. The expected 7 counts all of them, the brine ones
                // included.
                U uniform = factory.apply(bound.size());
                bound.put(name, uniform);
                return uniform;
            }
        };
        ChunkShaderInterface shader = new ChunkShaderInterface(context, new ChunkShaderOptions());
        assertEquals(7, bound.size());
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel();
        minecraft.f_91073_.setGameTime(2400);
        try {
            shader.setupState();
        } finally {
            // The level is needed only during setupState and is cleared right after, even if the
            // call throws.
            minecraft.f_91073_ = null;
        }
        // Game time 2400 gives a time uniform of 120, one twentieth of the tick count.
        assertArrayEquals(new float[]{120.0F}, bound.get("u_EndBrineTime").values);
        assertArrayEquals(new float[]{2}, bound.get("u_EndBrineGlowSampler").values);
    }

    @Test
    void sodiumShaderLoaderPatchesTheChunkShader() {
        // Sodium's loader is called directly, so the mixin's patch is what puts the import and the
        // call into the source.
        String source = ShaderLoader.getShaderSource(new ResourceLocation("sodium", "blocks/block_layer_opaque.vsh"));
        assertTrue(source.contains("#import <resonantend:include/end_brine_vert.glsl>"));
        assertTrue(source.contains("_resonantend_brine_vert(position, v_TexCoord);"));
    }
}
