// Stand-in for Minecraft's MoveControl, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void m_6849_(double x, double y, double z, double speed) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speed;
        this.hasWanted = true;
    }

    public void m_8126_() {
        if (!hasWanted) return;
        double dx = wantedX - mob.m_20185_(), dz = wantedZ - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance == 0.0D || speedModifier == 0.0D) {
            hasWanted = false;
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(-dx, dz));
        mob.m_146922_(m_24991_(mob.m_146908_(), angle, 90.0F));
        double step = Math.min(distance, speedModifier * mob.m_21133_(Attributes.f_22279_));
        // The mob's position is set directly, moving up to speed times the movement speed
        // attribute per tick. Minecraft's MoveControl instead sets the mob's speed and leaves the
        // motion to the mob's own travel.
        mob.m_6034_(mob.m_20185_() + dx / distance * step, mob.m_20186_(), mob.m_20189_() + dz / distance * step);
        if (step >= distance) hasWanted = false;
    }

    protected float m_24991_(float sourceAngle, float targetAngle, float maximumChange) {
        float change = ((targetAngle - sourceAngle) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return sourceAngle + Math.max(-maximumChange, Math.min(maximumChange, change));
    }
}
