// Stand-in for Minecraft's Player, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.player;

public class Player {
}
