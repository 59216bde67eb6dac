/*
 * Client-side tests for the mod's rendering, particles, model animation, lighting, sky, ambient
 * sound loops and end brine shader uniforms. They run against the shared Minecraft instance in a
 * client host. Every test starts with its own ClientLevel as the current level and ends by
 * clearing the level, player, camera position and atlases, so state one test leaves on the
 * singleton can't leak into the next. Config options are changed only through withOption, which
 * restores the old value afterwards. Helpers build particles from registered providers with
 * hand-filled sprite sets and count the vertices the End sky draws.
 */
package com.evlebex.resonantend.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.client.models.WatchlingModel;
import com.evlebex.resonantend.client.particle.TeleportParticle;
import com.evlebex.resonantend.client.renderer.entity.WatchlingRenderer;
import com.evlebex.resonantend.client.renderer.environment.REEndSpecialEffects;
import com.evlebex.resonantend.client.shader.REShaders;
import com.evlebex.resonantend.client.shader.SodiumBrineUniforms;
import com.evlebex.resonantend.client.shader.SodiumShaderPatcher;
import com.evlebex.resonantend.client.renderer.fluid.REEndBrineShaderTextures;
import com.evlebex.resonantend.client.sound.REAmbientLoopHandler;
import com.evlebex.resonantend.common.config.REConfigManager;
import com.evlebex.resonantend.common.entities.Watchling;
import com.evlebex.resonantend.common.fluid.EndBrineFluidType;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.REParticleTypes;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.ModHost;
import me.jellysquid.mods.sodium.client.gl.shader.ShaderLoader;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniform;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat3v;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat4v;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformInt;
import me.jellysquid.mods.sodium.client.render.chunk.shader.ShaderBindingContext;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.RegistryObject;

import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class REClientTest {
    private final Minecraft minecraft = Minecraft.m_91087_();
    /**
     * JUnit makes a new test instance for each method, so each test gets a fresh level.
     */
    private final ClientLevel level = new ClientLevel();

    @BeforeAll
    static void load() {
        ModHost.load("client");
    }

    @BeforeEach
    void enterLevel() {
        minecraft.f_91073_ = level;
    }

    @AfterEach
    void leaveLevel() {
        minecraft.f_91073_ = null;
        minecraft.f_91074_ = null;
        // The camera is moved back to the origin because the brine shader test moves it.
        minecraft.f_91063_.m_109153_().setPosition(Vec3.f_82478_);
        // Drops sprites a test put into the atlases, such as the brine textures.
        minecraft.atlases.clear();
        // With no level the ambient handler stops its loops.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    @Test
    void clientRegistrationsLand() {
        // Still and flowing end brine must map to the same render type instance.
        assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.TYPE_BY_FLUID.get(REFluids.END_BRINE.get()));
        assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.TYPE_BY_FLUID.get(REFluids.END_BRINE_FLOWING.get()));
        for (RegistryObject<SimpleParticleType> type : List.of(REParticleTypes.CHORUS_LEAVES, REParticleTypes.CHORUS_BLOSSOM_LEAVES, REParticleTypes.MUD_SMOKE,
                REParticleTypes.VOID_SMOKE, REParticleTypes.GREEN_SQUARE, REParticleTypes.PINK_SQUARE, REParticleTypes.WATCHLING_TELEPORT)) {
            // The id is the failure message, so a missing provider names its particle type.
            assertNotNull(RegisterParticleProvidersEvent.PROVIDERS.get(type.get()), type.getId().toString());
        }
        // The renderer is built from its registered provider with the registered layer
        // definitions, so the part tree is the one those registrations give.
        WatchlingRenderer renderer = (WatchlingRenderer) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(REEntityTypes.WATCHLING.get())
                .m_174010_(new EntityRendererProvider.Context(EntityRenderersEvent.RegisterLayerDefinitions.LAYERS));
        // eye14 must be reachable through upper_body and head, so renaming or moving any of these
        // parts breaks this check.
        assertNotNull(renderer.m_7200_().m_142109_().m_171324_("upper_body").m_171324_("head").m_171324_("eye14"));
        // The first layer is cast to EyesLayer, so layer order matters: another layer added ahead
        // of it breaks the cast.
        RenderType eyes = ((net.minecraft.client.renderer.entity.layers.EyesLayer<?, ?>) renderer.layers.get(0)).m_5708_();
        assertEquals("resonantend:eyes", eyes.name());
        assertInstanceOf(REEndSpecialEffects.class, RegisterDimensionSpecialEffectsEvent.EFFECTS.get(BuiltinDimensionTypes.f_223544_));
        assertTrue(REShaders.isEndBrineShaderReady());
    }

    @Test
    void particlesMoveFadeAndChangeSprite() {
        TextureSheetParticle smoke = particle(REParticleTypes.VOID_SMOKE.get(), "void_smoke_", 8);
        for (int i = 0; i < 25; i++) smoke.m_5989_();
        // Spawned at y 64 with no velocity, the particle must have risen above that height within
        // 25 ticks.
        assertTrue(smoke.f_107213_ > 64.0);
        // Frame index 25 / 10 + 1 = 3 of 8 picks the third of the eight frames.
        assertEquals(ResonantEnd.prefix("void_smoke_2"), smoke.f_108321_.name());

        TextureSheetParticle teleport = particle(REParticleTypes.WATCHLING_TELEPORT.get(), "teleport_", 1);
        assertInstanceOf(TeleportParticle.class, teleport);
        for (int i = 0; i < 15; i++) teleport.m_5989_();
        // After 15 ticks, f_107230_ is 1 - 15 / f_107225_, which is a linear fall from 1 over
        // f_107225_ ticks.
        assertEquals(1.0F - 15.0F / teleport.f_107225_, teleport.f_107230_, 1.0E-6F);
        for (int i = 0; i < 40; i++) teleport.m_5989_();
        // After 55 ticks in all, f_107220_ must be set.
        assertTrue(teleport.f_107220_);
    }

    @Test
    void everyChorusLeafFrameIsUsed() {
        Set<ResourceLocation> frames = new HashSet<>();
        // Every call after the first reuses the four sprites the helper filled, so only the
        // provider's choice of frame varies over the 200 spawns.
        for (int i = 0; i < 200; i++) frames.add(particle(REParticleTypes.CHORUS_LEAVES.get(), "chorus_leaf_", 4).f_108321_.name());
        assertEquals(4, frames.size());
    }

    @Test
    void watchlingModelPlaysTheRunningAnimationStates() {
        Watchling watchling = REEntityTypes.WATCHLING.get().m_20615_(level);
        WatchlingModel<Watchling> model = new WatchlingModel<>(WatchlingModel.createBodyLayer().m_171564_());
        ModelPart rightArm = model.m_142109_().m_171324_("upper_body").m_171324_("right_arm");
        // An argument of 90 shows up as π/2 in the head's f_104204_, that is 90 degrees as
        // radians. The arm rotation read next is the one with no animation playing.
        model.m_6973_(watchling, 0.0F, 0.0F, 10.0F, 90.0F, 0.0F);
        float restingArm = rightArm.f_104203_;
        assertEquals((float) Math.PI / 2.0F, model.m_142109_().m_171324_("upper_body").m_171324_("head").f_104204_, 1.0E-5F);

        watchling.getAnimationManager().getAnimationState(Watchling.ATTACK_RIGHT).m_216977_(0);
        // Starting ATTACK_RIGHT at 0 and posing at 10 must move the right arm off its resting
        // rotation.
        model.m_6973_(watchling, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertNotEquals(restingArm, rightArm.f_104203_);

        // Parts are reset before each pose, so a stopped state leaves nothing behind.
        watchling.getAnimationManager().getAnimationState(Watchling.ATTACK_RIGHT).m_216973_();
        model.m_6973_(watchling, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(restingArm, rightArm.f_104203_);

        // Keyframe y is negated: the slam's -1 at 0.5 s moves upper_body down the model's y by +1.
        ModelPart upperBody = model.m_142109_().m_171324_("upper_body");
        float restingBody = upperBody.f_104201_;
        watchling.getAnimationManager().getAnimationState(Watchling.SLAM).m_216977_(0);
        model.m_6973_(watchling, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(restingBody + 1.0F, upperBody.f_104201_, 1.0E-5F);
        watchling.getAnimationManager().getAnimationState(Watchling.SLAM).m_216973_();
        // teleport_out scales the root part itself down to 0.
        watchling.getAnimationManager().getAnimationState(Watchling.TELEPORT_OUT).m_216977_(0);
        model.m_6973_(watchling, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F);
        assertEquals(0.0F, model.m_142109_().f_233554_, 1.0E-6F);
    }

    @Test
    void endLightingFollowsTheEndDarknessOption() {
        Vector3f colors = new Vector3f(0.5F, 0.0F, 1.0F);
        new REEndSpecialEffects().adjustLightmapColors(level, 0.0F, 0.0F, 1.0F, 1.0F, 0, 0, colors);
        // 0.5 raised to 1.6 is about 0.33, while 0 and 1 are their own powers, so only the red
        // channel visibly changes.
        assertTrue(colors.equals(new Vector3f((float) Math.pow(0.5, 1.6), 0.0F, 1.0F), 1.0E-6F));
        withOption(REConfigManager.CLIENT.enableEndDarkness, false, () -> {
            Vector3f unchanged = new Vector3f(0.5F, 0.0F, 1.0F);
            new REEndSpecialEffects().adjustLightmapColors(level, 0.0F, 0.0F, 1.0F, 1.0F, 0, 0, unchanged);
            // With darkness off, the vector comes back exactly as it was given.
            assertEquals(new Vector3f(0.5F, 0.0F, 1.0F), unchanged);
        });
    }

    @Test
    void endSkyDrawsStarsAndNebulasByTheirOptions() {
        // Each quad has 4 vertices. Turning stars off leaves 40 * 4 and turning nebulas off leaves
        // 1000 * 4, so the stars are the 1000 quads and the nebulas the 40.
        assertEquals(1000 * 4 + 40 * 4, endSkyVertices());
        // The sky objects write no depth, and depth writes are on again after them.
        assertTrue(BufferUploader.DRAWN.stream().noneMatch(draw -> (Boolean) draw[2]));
        assertTrue(RenderSystem.getDepthMask());
        withOption(REConfigManager.CLIENT.enableStars, false, () -> assertEquals(40 * 4, endSkyVertices()));
        withOption(REConfigManager.CLIENT.enableNebulas, false, () -> assertEquals(1000 * 4, endSkyVertices()));
        // With the custom skybox off, nothing is drawn at all, stars and nebulas included.
        withOption(REConfigManager.CLIENT.enableCustomSkybox, false, () -> assertEquals(0, endSkyVertices()));
    }

    @Test
    void ambientLoopsFollowVoidAndMudNearby() {
        LocalPlayer player = new LocalPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        minecraft.f_91074_ = player;
        // The seven void blocks in a row at z 3, plus the one at y 65 over the mud, make the 8
        // counted. The mud at y 63, z -3 is the only mud counted.
        for (int x = 0; x < 7; x++) level.m_46597_(new BlockPos(x, 63, 3), REBlocks.VOID_BLOCK.get().m_49966_());
        level.m_46597_(new BlockPos(0, 63, -3), REBlocks.LIQUID_END_MUD.get().m_49966_());
        level.m_46597_(new BlockPos(0, 64, -4), REBlocks.LIQUID_END_MUD.get().m_49966_());
        level.m_46597_(new BlockPos(0, 65, -4), REBlocks.VOID_BLOCK.get().m_49966_());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));

        SoundManager sounds = minecraft.m_91106_();
        // The void loop is first in the playing list and the mud loop second.
        assertEquals(2, sounds.playing.size());
        AbstractTickableSoundInstance voidLoop = sounds.playing.get(0);
        AbstractTickableSoundInstance mudLoop = sounds.playing.get(1);
        // The mud covered by a void block is not counted; the void block over it is.
        float voidVolume = REAmbientLoopHandler.LoopType.VOID_BLOCK.volumeFor(8);
        // 100 sound ticks let both volumes reach their targets before they are compared.
        for (int i = 0; i < 100; i++) sounds.tick();
        assertEquals(voidVolume, voidLoop.f_119573_, 1.0E-6F);
        assertEquals(REAmbientLoopHandler.LoopType.END_MUD.volumeFor(1), mudLoop.f_119573_, 1.0E-6F);

        // Replacing the only counted mud with air takes the mud count to 0.
        level.m_46597_(new BlockPos(0, 63, -3), net.minecraft.world.level.block.Blocks.f_50016_.m_49966_());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        sounds.tick();
        // One tick after the count drops, the mud volume has fallen by exactly 0.02.
        assertEquals(REAmbientLoopHandler.LoopType.END_MUD.volumeFor(1) - 0.02F, mudLoop.f_119573_, 1.0E-6F);
        for (int i = 0; i < 100; i++) sounds.tick();
        assertEquals(1, sounds.playing.size());
        // Within 100 more ticks the mud loop has faded out and left the list, while the void loop
        // is still the same instance and was not restarted.
        assertSame(voidLoop, sounds.playing.get(0));
    }

    @Test
    void brineShaderUniformsFollowTheCameraAndTime() {
        level.setGameTime(2400);
        // With the camera at (-2.25, 70.5, 3.0), the block part is the floor, (-3, 70, 3), and the
        // fraction is the rest: -2.25 - (-3) = 0.75, then 0.5 and 0.
        minecraft.f_91063_.m_109153_().setPosition(new Vec3(-2.25, 70.5, 3.0));
        for (ResourceLocation texture : List.of(EndBrineFluidType.FLUID_STILL, EndBrineFluidType.FLUID_FLOWING, EndBrineFluidType.OVERLAY)) {
            // All three sprites get the same UV bounds in the atlas keyed by
            // InventoryMenu.f_39692_, so each bounds uniform below must hold 0.25, 0.5, 0.375,
            // 0.625.
            minecraft.atlases.computeIfAbsent(InventoryMenu.f_39692_, atlas -> new HashMap<>()).put(texture, new TextureAtlasSprite(texture, 0.25F, 0.5F, 0.375F, 0.625F));
        }

        ShaderInstance shader = REShaders.endBrineShader();
        REEndBrineShaderTextures.prepareShader(shader);
        // Game time 2400 gives 120, one twentieth of the tick count.
        assertEquals(120.0F, shader.m_173356_("EndBrineTime").values[0]);
        assertArrayEquals(new float[]{-3, 70, 3}, shader.m_173356_("EndBrineCameraBlock").values);
        assertArrayEquals(new float[]{0.75F, 0.5F, 0}, shader.m_173356_("EndBrineCameraFraction").values);
        assertArrayEquals(new float[]{0.25F, 0.5F, 0.375F, 0.625F}, shader.m_173356_("EndBrineStillUvBounds").values);
        assertSame(REEndBrineShaderTextures.glowTexture(minecraft), shader.samplers.get("EndBrineGlowSampler"));

        // Sodium: the patched chunk shader imports the includes, which declare every uniform bound.
        String vertex = SodiumShaderPatcher.patch(new ResourceLocation("sodium", "blocks/block_layer_opaque.vsh"),
                "#import <sodium:include/fog.glsl>\nvoid main() {\n    v_TexCoord = _vert_tex_diffuse_coord;\n}\n");
        String fragment = SodiumShaderPatcher.patch(new ResourceLocation("sodium", "blocks/block_layer_opaque.fsh"),
                "#import <sodium:include/fog.glsl>\nvoid main() {\n    fragColor = _linearFog(diffuseColor, v_FragDistance);\n}\n");
        // The bodies patched above hold only the lines these asserts show changing: the call is
        // added after the v_TexCoord assignment, and diffuseColor is wrapped inside the _linearFog
        // call.
        assertTrue(vertex.contains("v_TexCoord = _vert_tex_diffuse_coord;\n    _resonantend_brine_vert(position, v_TexCoord);"));
        assertTrue(fragment.contains("_linearFog(_resonantend_brine_frag(diffuseColor), v_FragDistance)"));
        Set<String> declared = new HashSet<>();
        // Every resonantend import is loaded through Sodium's loader and scanned for uniform
        // declarations. The pattern matches only the form "uniform type name;" with single spaces.
        Matcher imports = Pattern.compile("#import <resonantend:(.+)>").matcher(vertex + fragment);
        while (imports.find()) {
            Matcher uniforms = Pattern.compile("uniform \\w+ (\\w+);").matcher(ShaderLoader.getShaderSource(ResonantEnd.prefix(imports.group(1))));
            while (uniforms.find()) declared.add(uniforms.group(1));
        }
        ShaderBindingContext program = new ShaderBindingContext() {
            @Override
            public <U extends GlUniform<?>> U bindUniform(String name, IntFunction<U> factory) {
                // Binding a name that no include declares throws, so each bind below succeeding
                // proves an include declares that uniform.
                if (!declared.contains(name)) throw new NullPointerException("No uniform exists with name: " + name);
                return factory.apply(declared.size());
            }
        };
        GlUniformFloat time = SodiumBrineUniforms.bindFloat(program, "u_EndBrineTime");
        GlUniformInt glow = SodiumBrineUniforms.bindInt(program, "u_EndBrineGlowSampler");
        GlUniformFloat3v block = SodiumBrineUniforms.bindFloat3(program, "u_EndBrineCameraBlock");
        GlUniformFloat3v fraction = SodiumBrineUniforms.bindFloat3(program, "u_EndBrineCameraFraction");
        GlUniformFloat4v[] bounds = {SodiumBrineUniforms.bindFloat4(program, "u_EndBrineStillUvBounds"),
                SodiumBrineUniforms.bindFloat4(program, "u_EndBrineFlowUvBounds"), SodiumBrineUniforms.bindFloat4(program, "u_EndBrineOverlayUvBounds")};
        // The failed bind for u_Missing comes back as null rather than an exception, so
        // SodiumBrineUniforms catches the failure.
        assertNull(SodiumBrineUniforms.bindFloat(program, "u_Missing"));
        // The upload uses the same camera, time and sprites as the shader checked above, so the
        // values must match it.
        SodiumBrineUniforms.upload(time, glow, block, fraction, bounds[0], bounds[1], bounds[2]);
        assertArrayEquals(new float[]{120.0F}, time.values);
        assertArrayEquals(new float[]{2}, glow.values);
        assertArrayEquals(new float[]{-3, 70, 3}, block.values);
        assertArrayEquals(new float[]{0.75F, 0.5F, 0}, fraction.values);
        for (GlUniformFloat4v bound : bounds) assertArrayEquals(new float[]{0.25F, 0.5F, 0.375F, 0.625F}, bound.values);
    }

    private TextureSheetParticle particle(SimpleParticleType type, String frame, int frames) {
        SpriteSet sprites = RegisterParticleProvidersEvent.SPRITES.get(type);
        // The sprites a resource reload stitches from the particle description.
        if (sprites.sprites.isEmpty()) {
            // A single frame keeps the bare name, such as teleport_, while more frames get an
            // index, such as void_smoke_0 to void_smoke_7.
            for (int i = 0; i < frames; i++) sprites.sprites.add(new TextureAtlasSprite(ResonantEnd.prefix(frames == 1 ? frame : frame + i), 0, 0, 1, 1));
        }
        @SuppressWarnings("unchecked")
        ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(type);
        // Spawns at (0.5, 64, 0.5) with zero velocity in the test's level; the result must be a
        // TextureSheetParticle or the cast throws.
        return (TextureSheetParticle) provider.m_6966_(type, level, 0.5, 64.0, 0.5, 0.0, 0.0, 0.0);
    }

    /** Draws the End sky, which LevelRendererMixin ends with the mod's sky objects. */
    private int endSkyVertices() {
        // DRAWN is cleared first so only this draw's buffers are counted; element 1 of each entry
        // is the rendered buffer.
        BufferUploader.DRAWN.clear();
        new LevelRenderer().m_109780_(new PoseStack());
        return BufferUploader.DRAWN.stream().mapToInt(draw -> ((BufferBuilder.RenderedBuffer) draw[1]).vertices().size()).sum();
    }

    /**
     * Like Runnable, but allowed to throw checked exceptions, so test lambdas can call anything.
     */
    private interface Check {
        void run() throws Exception;
    }

    private static void withOption(ForgeConfigSpec.BooleanValue option, boolean value, Check check) {
        boolean previous = option.get();
        option.set(value);
        try {
            check.run();
        } catch (Exception e) {
            // A checked exception from the check becomes an AssertionError, so the test fails
            // without needing a throws clause.
            throw new AssertionError(e);
        } finally {
            // The previous value comes back even when the check fails.
            option.set(previous);
        }
    }
}
