// Stand-in for Minecraft's IronGolem, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.animal;

public class IronGolem {
}
