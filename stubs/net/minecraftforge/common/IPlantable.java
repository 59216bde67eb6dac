// Stand-in for Forge's IPlantable, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

public interface IPlantable {
}
