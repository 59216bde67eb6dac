// Stand-in for Minecraft's DamageTypeTags, which is not served here: only the members this mod calls.
package net.minecraft.tags;

public class DamageTypeTags {
}
