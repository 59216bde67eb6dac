/*
 * Handles client-side registration events on the mod bus. It binds particle providers to the mod's
 * particle types, the Watchling renderer to its entity type, the Watchling model's layer
 * definition to its layer location, and a special-effects object to a built-in dimension type.
 */
package com.evlebex.resonantend.client.event;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.client.models.WatchlingModel;
import com.evlebex.resonantend.client.particle.ChorusLeafParticle;
import com.evlebex.resonantend.client.particle.GreenSquareParticle;
import com.evlebex.resonantend.client.particle.MudSmokeParticle;
import com.evlebex.resonantend.client.particle.TeleportParticle;
import com.evlebex.resonantend.client.particle.VoidSmokeParticle;
import com.evlebex.resonantend.client.renderer.entity.WatchlingRenderer;
import com.evlebex.resonantend.client.renderer.environment.REEndSpecialEffects;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REParticleTypes;

import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ResonantEnd.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class REClientEvents {
    //PARTICLES
    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // Each provider factory receives the sprite set loaded for its particle type, so two types
        // that share a provider class can still look different.
        event.registerSpriteSet(REParticleTypes.CHORUS_LEAVES.get(), ChorusLeafParticle.Provider::new);
        // Blossom leaves reuse the chorus leaf provider, so they differ only in their sprites.
        event.registerSpriteSet(REParticleTypes.CHORUS_BLOSSOM_LEAVES.get(), ChorusLeafParticle.Provider::new);
        event.registerSpriteSet(REParticleTypes.MUD_SMOKE.get(), MudSmokeParticle.Provider::new);
        event.registerSpriteSet(REParticleTypes.VOID_SMOKE.get(), VoidSmokeParticle.Provider::new);
        event.registerSpriteSet(REParticleTypes.GREEN_SQUARE.get(), GreenSquareParticle.Provider::new);
        // The pink square reuses the green square provider, so only its sprite set tells it apart.
        event.registerSpriteSet(REParticleTypes.PINK_SQUARE.get(), GreenSquareParticle.Provider::new);
        event.registerSpriteSet(REParticleTypes.WATCHLING_TELEPORT.get(), TeleportParticle.Provider::new);
    }

    //ENTITY RENDERERS
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Called with the renderer context for each Watchling type; one renderer instance is built
        // from that context.
        event.registerEntityRenderer(REEntityTypes.WATCHLING.get(), (context) -> new WatchlingRenderer(context));
    }

    //ENTITY MODELS
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Registers createBodyLayer under WatchlingModel.LAYER_LOCATION. A WatchlingModel built
        // from the part baked for that location then contains the children its constructor looks
        // up.
        event.registerLayerDefinition(WatchlingModel.LAYER_LOCATION, WatchlingModel::createBodyLayer);
    }

    //DIMENSION SPECIAL EFFECTS
    @SubscribeEvent
    public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
        // Registers REEndSpecialEffects under the key BuiltinDimensionTypes.f_223544_.
        event.register(BuiltinDimensionTypes.f_223544_, new REEndSpecialEffects());
    }
}
