// Stand-in for Minecraft's Villager, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.npc;

public class Villager {
}
