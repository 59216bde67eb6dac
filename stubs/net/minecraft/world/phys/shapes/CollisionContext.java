// Stand-in for Minecraft's CollisionContext, which is not served here: only the members this mod calls.
package net.minecraft.world.phys.shapes;

public class CollisionContext {
}
