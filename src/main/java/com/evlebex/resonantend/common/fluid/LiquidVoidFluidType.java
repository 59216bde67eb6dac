/*
 * Defines the liquid void fluid type and how it looks on the client. Its properties are: no
 * swimming, drowning allowed, source conversion, a 0.002 motion scale, danger path types and a
 * zero fall-distance modifier. The client extension supplies still, flowing and overlay textures,
 * replaces the fog color with a fixed dark purple, and sets fog start and end by the kind of
 * entity the camera follows.
 */
package com.evlebex.resonantend.common.fluid;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;
import com.evlebex.resonantend.ResonantEnd;

import java.util.function.Consumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

public class LiquidVoidFluidType extends FluidType {
    public static final ResourceLocation FLUID_STILL = ResonantEnd.prefix("block/void_still");
    public static final ResourceLocation FLUID_FLOWING = ResonantEnd.prefix("block/void_flow");
    /**
     * Unlike the two block paths above, OVERLAY is a full texture path that includes its folder
     * and the .png extension.
     */
    public static final ResourceLocation OVERLAY = ResonantEnd.prefix("textures/misc/under_void.png");

    public LiquidVoidFluidType() {
        super(Properties.create()
                .descriptionId("block.resonantend.liquid_void_fluid")
                .canSwim(false)
                .canDrown(true)
                .canConvertToSource(true)
                .canExtinguish(true)
                .motionScale(0.002f)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.f_11781_)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11778_)
                .pathType(BlockPathTypes.DANGER_OTHER)
                .adjacentPathType(BlockPathTypes.DANGER_OTHER)
                .fallDistanceModifier(0f)
                .viscosity(3000)
        );
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return FLUID_STILL;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return FLUID_FLOWING;
            }

            public ResourceLocation getRenderOverlayTexture(Minecraft mc) {
                return OVERLAY;
            }

            @NotNull
            @Override
            public Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance,
                                           float darkenWorldAmount, Vector3f fluidFogColor) {
                // Ignores fluidFogColor and always returns RGB 30, 0, 60 scaled to 0..1, which is
                // about 0.118, 0, 0.235.
                return new Vector3f(30f / 255f, 0f / 255f , 60f / 255f);
            }

            @Override
            public void modifyFogRender(Camera camera, FogRenderer.FogMode mode, float renderDistance, float partialTick, float nearDistance, float farDistance, FogShape shape) {
                Entity entity = camera.m_90592_();
                // This branch is tested first, so it wins even for a living entity. It starts the
                // fog behind the camera at -8 and ends it at half the render distance, for example
                // 96 when renderDistance is 192.
                if (entity.m_5833_()){
                    nearDistance = -8.0F;
                    farDistance = renderDistance * 0.5F;
                } else if (entity instanceof LivingEntity livingentity) {
                    // A living camera entity gets fog from 0 to 1.5, and any other entity gets 0.1
                    // to 0.8.
                    nearDistance = 0.0F;
                    farDistance = 1.5F;
                } else{
                    nearDistance = 0.1F;
                    farDistance = 0.8F;
                }
                // Assigning the parameters only changes local copies. These RenderSystem calls are
                // what apply the fog values, and the incoming shape is passed on unchanged.
                RenderSystem.setShaderFogStart(nearDistance);
                RenderSystem.setShaderFogEnd(farDistance);
                RenderSystem.setShaderFogShape(shape);
            }
        });
    }
}
