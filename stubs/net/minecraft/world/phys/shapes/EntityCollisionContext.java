// Stand-in for Minecraft's EntityCollisionContext, which is not served here: only the members this mod calls.
package net.minecraft.world.phys.shapes;

public class EntityCollisionContext {
}
