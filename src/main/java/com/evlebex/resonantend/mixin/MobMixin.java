/*
 * Gives every Mob a one-shot damage modifier, stored per instance and set through IMixinMob. It is
 * applied to the damage argument of the hurt call in doHurtTarget. The modifier is a value paired
 * with an operation. It is cleared after one use, so each set affects at most one hit.
 */
package com.evlebex.resonantend.mixin;

import com.evlebex.resonantend.common.entities.ai.REEntity;
import com.evlebex.resonantend.common.entities.misc.mixinhelpers.IMixinMob;

import it.unimi.dsi.fastutil.Pair;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(Mob.class)
public abstract class MobMixin implements IMixinMob
{

    /**
     * Null means no modifier is pending.
     */
    @Unique
    private Pair<Float, REEntity.Operation> re$damageModifier;


    @Override
    public void re$setDamageModifier(Pair<Float, REEntity.Operation> damageModifier)
    {
        this.re$damageModifier = damageModifier;
    }

    @Override
    public Pair<Float, REEntity.Operation> re$getDamageModifier()
    {
        return re$damageModifier;
    }


    /**
     * This changes the damage argument of Entity.hurt, so the modified damage is what the target
     * receives.
     */
    @ModifyArg(method = "doHurtTarget",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z"
            ),
            index = 1)
    private float re$modifyDamage(float damage)
    {
        if (re$damageModifier != null)
        {
            // The first element is the amount and the second is how it is combined with the
            // damage.
            float modValue = re$damageModifier.first();

            // For damage 6, MULTIPLY 1.5 gives 9, and ADD 2 gives 8.
            damage = switch (re$damageModifier.second())
            {
                case ADD -> damage + modValue;
                case MULTIPLY -> damage * modValue;
            };

            // Cleared so later hits deal plain damage until a new modifier is set.
            re$damageModifier = null;
        }

        return damage;
    }
}
