// Stand-in for Minecraft's MobEffectInstance, which is not served here: only the members this mod calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
