// Stand-in for Forge's ExistingFileHelper, which is not served here: only the members this mod calls.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
