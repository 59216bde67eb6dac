// Stand-in for Minecraft's Monster, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.monster;

public class Monster {
}
