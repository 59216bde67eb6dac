/*
 * Movement control that passes every m_24991_ call to the parent with the maximum change
 * multiplied by the entity's getRotationFreedom(), leaving both angles untouched.
 */
package com.evlebex.resonantend.common.entities.ai.controls.move;

import com.evlebex.resonantend.common.entities.ai.REEntity;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

public class REMoveControl<T extends Mob & REEntity> extends MoveControl {

    protected final T entity;

    public REMoveControl(T entity) {
        super(entity);
        this.entity = entity;
    }

    @Override
    protected float m_24991_(
            float pSourceAngle,
            float pTargetAngle,
            float pMaximumChange
    ) {
        // Example: a maximum change of 90 with getRotationFreedom() of 0.5 reaches the parent as
        // 45.
        return super.m_24991_(
                pSourceAngle,
                pTargetAngle,
                pMaximumChange * this.entity.getRotationFreedom()
        );
    }

}
