// Stand-in for Minecraft's DamageSource, which is not served here: only the members this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceLocation type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(ResourceLocation type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public Entity m_7640_() {
        return directEntity;
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    /**
     * Reads tag JSON via TagKey.contains; Minecraft checks the type holder's bound tags.
     */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return tag.contains(type);
    }
}
