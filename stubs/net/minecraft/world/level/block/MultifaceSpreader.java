// Stand-in for Minecraft's MultifaceSpreader, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class MultifaceSpreader {
    private final MultifaceBlock block;

    /**
     * Only holds the block; it has no spreading logic, unlike Minecraft's.
     */
    public MultifaceSpreader(MultifaceBlock block) {
        this.block = block;
    }
}
