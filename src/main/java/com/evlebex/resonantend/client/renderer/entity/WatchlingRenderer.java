/*
 * Renderer for Watchling. The constructor bakes the model from the context and adds one EyesLayer
 * whose render type is fixed to EYES. m_5478_ gives one body texture for every entity.
 */
package com.evlebex.resonantend.client.renderer.entity;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.client.models.WatchlingModel;
import com.evlebex.resonantend.client.renderer.RERenderType;
import com.evlebex.resonantend.common.entities.Watchling;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Watchling with the model baked from WatchlingModel.LAYER_LOCATION, and its eyes on a
 * glowing layer through RERenderType.eyes.
 */
public class WatchlingRenderer extends MobRenderer<Watchling, WatchlingModel<Watchling>> {
    private static final ResourceLocation TEXTURE = ResonantEnd.prefix("textures/entity/watchling.png");
    /**
     * Built once when the class loads and shared by every renderer instance.
     */
    private static final RenderType EYES = RERenderType.eyes(ResonantEnd.prefix("textures/entity/watchling_eyes.png"));

    public WatchlingRenderer(EntityRendererProvider.Context context) {
        super(context, new WatchlingModel<>(context.m_174023_(WatchlingModel.LAYER_LOCATION)), 0.5F);
        // An anonymous subclass is used because the only change the layer needs is the render type
        // it returns.
        this.m_115326_(new EyesLayer<>(this) {
            @Override
            public RenderType m_5708_() {
                return EYES;
            }
        });
    }

    /**
     * The entity argument is not read, so no Watchling can get a different texture.
     */
    @Override
    public ResourceLocation m_5478_(Watchling entity) {
        return TEXTURE;
    }
}
