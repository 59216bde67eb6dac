// Stand-in for Minecraft's MobEffect, which is not served here: only the members this mod calls.
package net.minecraft.world.effect;

public class MobEffect {
    /**
     * Drops category and colour; Minecraft stores both.
     */
    protected MobEffect(MobEffectCategory pCategory, int pColor) {
    }
}
