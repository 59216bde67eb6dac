// Stand-in for Forge's Mod, which is not served here: only the members this mod calls.
package net.minecraftforge.fml.common;

public @interface Mod {
}
