// Stand-in for Minecraft's AttributeSupplier, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
}
