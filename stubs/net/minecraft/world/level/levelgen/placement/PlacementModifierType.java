// Stand-in for Minecraft's PlacementModifierType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

public interface PlacementModifierType<P extends PlacementModifier> {
    Codec<P> codec();
}
