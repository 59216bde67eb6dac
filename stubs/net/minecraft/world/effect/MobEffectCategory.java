// Stand-in for Minecraft's MobEffectCategory, which is not served here: only the members this mod calls.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    HARMFUL
}
