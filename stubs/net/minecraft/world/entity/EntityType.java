// Stand-in for Minecraft's EntityType, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * Ocelot and parrot here have no factory and are not registered, unlike Minecraft, which
     * registers each type with its constructor.
     */
    public static final EntityType<?> f_20505_ = Builder.m_20704_(null, MobCategory.CREATURE).m_20699_(0.6F, 0.7F).m_20712_("ocelot");
    public static final EntityType<?> f_20508_ = Builder.m_20704_(null, MobCategory.CREATURE).m_20699_(0.5F, 0.9F).m_20712_("parrot");
    public static final EntityType<?> f_20566_ = Registry.of(Registries.f_256939_).register(ResourceKey.m_135785_(Registries.f_256939_, new ResourceLocation("enderman")), Builder.m_20704_(null, MobCategory.MONSTER).m_20699_(0.6F, 2.9F).m_20712_("enderman"));
    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width, height;
    private final int clientTrackingRange;
    private final String name;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, int clientTrackingRange, String name) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.clientTrackingRange = clientTrackingRange;
        this.name = name;
    }

    /**
     * Always calls the factory; Minecraft's returns null when the type's feature flags are not
     * enabled in the level.
     */
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return tag.contains(id != null ? id : new ResourceLocation(name));
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private int clientTrackingRange = 5;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int clientTrackingRange) {
            this.clientTrackingRange = clientTrackingRange;
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, category, width, height, clientTrackingRange, name);
        }
    }
}
