/*
 * A MobEffect subclass that passes its category and colour straight to the base constructor and
 * adds nothing else.
 */
package com.evlebex.resonantend.common.mobeffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class REMobEffect extends MobEffect {
    public REMobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }
}
