// Stand-in for Minecraft's Camera, which is not served here: only the members this mod calls.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    public FogType fluidInCamera = FogType.NONE;
    private Vec3 position = Vec3.f_82478_;

    public FogType m_167685_() {
        return fluidInCamera;
    }

    public Vec3 m_90583_() {
        return position;
    }

    public void setPosition(Vec3 position) {
        this.position = position;
    }

    private final Entity entity;

    public Camera(Entity entity) {
        this.entity = entity;
    }

    public Entity m_90592_() {
        return entity;
    }
}
