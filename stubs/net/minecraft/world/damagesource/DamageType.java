// Stand-in for Minecraft's DamageType, which is not served here: only the members this mod calls.
package net.minecraft.world.damagesource;

public class DamageType {
}
