// Stand-in for Forge's FluidType, which is not served here: only the members this mod calls.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundAction;

/**
 * Holds on to the Properties object rather than copying its values the way Forge's FluidType does,
 * so builder calls made after construction still change what this fluid type reports.
 */
public class FluidType {
    private final Properties properties;

    public FluidType(Properties properties) {
        this.properties = properties;
    }

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    /**
     * Gives null when no descriptionId was set, whereas Forge builds one from the fluid type's
     * registry name.
     */
    public String getDescriptionId() {
        return properties.descriptionId;
    }

    public boolean canSwim() {
        return properties.canSwim;
    }

    public boolean canDrown() {
        return properties.canDrown;
    }

    public boolean canConvertToSource() {
        return properties.canConvertToSource;
    }

    public boolean canExtinguish() {
        return properties.canExtinguish;
    }

    public double motionScale() {
        return properties.motionScale;
    }

    public float getFallDistanceModifier() {
        return properties.fallDistanceModifier;
    }

    public int getViscosity() {
        return properties.viscosity;
    }

    public SoundEvent getSound(SoundAction action) {
        return properties.sounds.get(action);
    }

    public BlockPathTypes getBlockPathType() {
        return properties.pathType;
    }

    public BlockPathTypes getAdjacentBlockPathType() {
        return properties.adjacentPathType;
    }

    public static final class Properties {
        private String descriptionId;
        private boolean canSwim = true, canDrown, canConvertToSource, canExtinguish;
        private double motionScale = 0.014D;
        private float fallDistanceModifier = 0.5F;
        private int viscosity = 1000;
        private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();
        /**
         * Both path types default to null here, unlike Forge, where they default to WATER and
         * WATER_BORDER.
         */
        private BlockPathTypes pathType, adjacentPathType;

        public static Properties create() {
            return new Properties();
        }

        public Properties descriptionId(String descriptionId) {
            this.descriptionId = descriptionId;
            return this;
        }

        public Properties canSwim(boolean canSwim) {
            this.canSwim = canSwim;
            return this;
        }

        public Properties canDrown(boolean canDrown) {
            this.canDrown = canDrown;
            return this;
        }

        public Properties canConvertToSource(boolean canConvertToSource) {
            this.canConvertToSource = canConvertToSource;
            return this;
        }

        public Properties canExtinguish(boolean canExtinguish) {
            this.canExtinguish = canExtinguish;
            return this;
        }

        public Properties motionScale(double motionScale) {
            this.motionScale = motionScale;
            return this;
        }

        public Properties fallDistanceModifier(float fallDistanceModifier) {
            this.fallDistanceModifier = fallDistanceModifier;
            return this;
        }

        public Properties viscosity(int viscosity) {
            this.viscosity = viscosity;
            return this;
        }

        public Properties sound(SoundAction action, SoundEvent sound) {
            sounds.put(action, sound);
            return this;
        }

        public Properties pathType(BlockPathTypes pathType) {
            this.pathType = pathType;
            return this;
        }

        public Properties adjacentPathType(BlockPathTypes adjacentPathType) {
            this.adjacentPathType = adjacentPathType;
            return this;
        }
    }
}
