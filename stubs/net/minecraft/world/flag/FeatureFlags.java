// Stand-in for Minecraft's FeatureFlags, which is not served here: only the members this mod calls.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    public static final FeatureFlags f_244280_ = new FeatureFlags();

    public Set<String> m_247355_() {
        return Set.of("vanilla");
    }
}
