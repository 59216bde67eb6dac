// Stand-in for Forge's RegisterDimensionSpecialEffectsEvent, which is not served here: it keeps the effects by dimension type.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterDimensionSpecialEffectsEvent extends Event {
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();

    public void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) {
        EFFECTS.put(dimensionType, effects);
    }
}
