// Stand-in for Minecraft's ThrownPotion, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.projectile;

public class ThrownPotion {
}
