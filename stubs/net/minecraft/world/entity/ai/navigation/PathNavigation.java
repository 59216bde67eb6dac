// Stand-in for Minecraft's PathNavigation, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    protected final Mob mob;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * Always returns true here, with no path search; Minecraft's can return false.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        mob.m_21566_().m_6849_(x, y, z, speed);
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public void m_26573_() {
        mob.m_21566_().m_6849_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 0.0D);
    }
}
