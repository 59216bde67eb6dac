// Stand-in for Minecraft's ServerLevelAccessor, which is not served here: only the members this mod calls.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
