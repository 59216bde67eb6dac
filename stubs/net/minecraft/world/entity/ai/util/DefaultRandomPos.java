// Stand-in for Minecraft's DefaultRandomPos, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.util;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /**
     * Never null and ignores terrain, unlike Minecraft's, which can return null.
     */
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        RandomSource random = mob.m_217043_();
        return new Vec3(mob.m_20185_() + random.m_216339_(-horizontal, horizontal + 1),
                mob.m_20186_() + random.m_216339_(-vertical, vertical + 1),
                mob.m_20189_() + random.m_216339_(-horizontal, horizontal + 1));
    }
}
