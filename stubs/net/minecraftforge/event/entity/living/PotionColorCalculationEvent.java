// Stand-in for Forge's PotionColorCalculationEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class PotionColorCalculationEvent extends Event {
    private final LivingEntity entity;
    private final Collection<MobEffectInstance> effects;
    private int color;

    public PotionColorCalculationEvent(LivingEntity entity, int color, Collection<MobEffectInstance> effects) {
        this.entity = entity;
        this.color = color;
        this.effects = effects;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    /**
     * This stub returns the collection as given, while Forge returns an unmodifiable view, so
     * listeners here can change it.
     */
    public Collection<MobEffectInstance> getEffects() {
        return effects;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
