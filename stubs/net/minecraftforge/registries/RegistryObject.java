// Stand-in for Forge's RegistryObject, which is not served here: only the members this mod calls.
package net.minecraftforge.registries;

public class RegistryObject {
}
