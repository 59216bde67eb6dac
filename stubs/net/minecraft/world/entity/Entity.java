// Stand-in for Minecraft's Entity, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

public class Entity {
}
