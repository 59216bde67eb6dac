// Stand-in for Minecraft's VanillaRegistries, which is not served here: only the members this mod calls.
package net.minecraft.data.registries;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;

public class VanillaRegistries {
    public static HolderLookup.Provider m_255371_() {
        // Holds no vanilla worldgen entries, unlike Minecraft's lookup.
        return new RegistryAccess() {
        };
    }
}
