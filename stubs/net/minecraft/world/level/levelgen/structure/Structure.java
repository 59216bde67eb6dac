// Stand-in for Minecraft's Structure, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
