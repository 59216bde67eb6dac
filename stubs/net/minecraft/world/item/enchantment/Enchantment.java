// Stand-in for Minecraft's Enchantment, which is not served here: only the members this mod calls.
package net.minecraft.world.item.enchantment;

/**
 * Concrete here; Minecraft's Enchantment is abstract.
 */
public class Enchantment {
}
