/*
 * Starts, moves and fades looping ambient sounds from the blocks and fluids around the player.
 * Every 10th client tick it scans a box around the player and sorts each position into a loop
 * type. For each type it counts the matches and finds a centre weighted by distance. At most one
 * REAmbientLoopSound per type is kept in a shared map: it is created when a type first appears,
 * given a new volume and centre on each scan, told to fade when nothing matches, and stopped all
 * at once when f_91073_ or f_91074_ is null.
 */
package com.evlebex.resonantend.client.sound;

import com.evlebex.resonantend.common.block.VoidBlock;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.RESoundEvents;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "resonantend", value = Dist.CLIENT)
public final class REAmbientLoopHandler {
    /**
     * The scan covers 25 × 25 horizontally and 17 vertically, which is 10,625 positions on each
     * scan.
     */
    private static final int HORIZONTAL_RADIUS = 12;
    private static final int VERTICAL_RADIUS = 8;
    /**
     * Holds the one active sound per loop type. Entries are added in scan and removed when the
     * sound stops playing or when stopAll runs.
     */
    private static final Map<LoopType, REAmbientLoopSound> ACTIVE = new EnumMap<>(LoopType.class);

    private REAmbientLoopHandler() {
    }

    public enum LoopType {
        VOID_BLOCK(RESoundEvents.VOID_BLOCK, 0.8F, 7.0F),
        LIQUID_VOID(RESoundEvents.LIQUID_VOID_LOOP, 1.0F, 9.0F),
        END_MUD(RESoundEvents.END_MUD_LOOP, 1.0F, 9.0F),
        END_BRINE(RESoundEvents.END_MUD_LOOP, 1.0F, 9.0F);

        // Sound events are deferred, so registry suppliers are resolved when a loop starts.
        private final Supplier<SoundEvent> soundEvent;
        private final float maxVolume;
        private final float saturation;

        LoopType(RegistryObject<SoundEvent> soundEvent, float maxVolume, float saturation) {
            this.soundEvent = soundEvent;
            this.maxVolume = maxVolume;
            this.saturation = saturation;
        }

        /**
         * Rises toward maxVolume and never reaches it. Zero matches give 0. For VOID_BLOCK, 7
         * matches give 0.8 × (1 − e^-1) ≈ 0.51. -count is an int but saturation is a float, so the
         * division is done in floating point.
         */
        public float volumeFor(int count) {
            return maxVolume * (float) (1.0 - Math.exp(-count / saturation));
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is used, so the scan runs once per client tick and not twice.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            // With no f_91073_ or f_91074_, every sound is stopped and the map is cleared, so no
            // entry carries over into a later session.
            stopAll(minecraft);
            return;
        }
        // The scan is skipped while m_91104_() is true, and otherwise runs only when
        // f_91074_.f_19797_ is a multiple of 10.
        if (minecraft.m_91104_() || minecraft.f_91074_.f_19797_ % 10 != 0) {
            return;
        }
        scan(minecraft, minecraft.f_91073_, minecraft.f_91074_.m_20183_());
    }

    private static void scan(Minecraft minecraft, ClientLevel level, BlockPos origin) {
        LoopType[] types = LoopType.values();
        int[] counts = new int[types.length];
        double[] weights = new double[types.length];
        double[] weightedX = new double[types.length];
        double[] weightedY = new double[types.length];
        double[] weightedZ = new double[types.length];
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        // Reused by classify to look at the block above, so the loop allocates no new positions.
        BlockPos.MutableBlockPos above = new BlockPos.MutableBlockPos();
        for (int dx = -HORIZONTAL_RADIUS; dx <= HORIZONTAL_RADIUS; dx++) {
            for (int dz = -HORIZONTAL_RADIUS; dz <= HORIZONTAL_RADIUS; dz++) {
                for (int dy = -VERTICAL_RADIUS; dy <= VERTICAL_RADIUS; dy++) {
                    cursor.m_122178_(origin.m_123341_() + dx, origin.m_123342_() + dy, origin.m_123343_() + dz);
                    LoopType type = classify(level, cursor, above);
                    if (type == null) {
                        continue;
                    }
                    int index = type.ordinal();
                    double distanceSq = dx * dx + dy * dy + dz * dz;
                    // Closer matches pull the centre harder. The origin has weight 1, and (2, 1,
                    // 2) has squared distance 9 and weight 0.1.
                    double weight = 1.0 / (1.0 + distanceSq);
                    counts[index]++;
                    weights[index] += weight;
                    // Block centres (+0.5) are used, so the weighted average falls inside the
                    // matched blocks and not on their corners.
                    weightedX[index] += (cursor.m_123341_() + 0.5) * weight;
                    weightedY[index] += (cursor.m_123342_() + 0.5) * weight;
                    weightedZ[index] += (cursor.m_123343_() + 0.5) * weight;
                }
            }
        }

        for (int i = 0; i < types.length; i++) {
            LoopType type = types[i];
            REAmbientLoopSound sound = ACTIVE.get(type);
            // If m_120403_ reports the sound as gone, for example after it faded out and stopped
            // itself, the entry is dropped so a new sound can start below.
            if (sound != null && !minecraft.m_91106_().m_120403_(sound)) {
                ACTIVE.remove(type);
                sound = null;
            }
            if (counts[i] == 0) {
                if (sound != null) {
                    sound.fadeOut();
                }
                continue;
            }
            double weight = weights[i];
            // weight is above zero here, because counts[i] > 0 means at least one match added a
            // positive weight.
            double centerX = weightedX[i] / weight;
            double centerY = weightedY[i] / weight;
            double centerZ = weightedZ[i] / weight;
            float volume = type.volumeFor(counts[i]);
            if (sound == null) {
                // The registry supplier is resolved here, when a loop first starts, not when the
                // enum is built.
                sound = new REAmbientLoopSound(type.soundEvent.get(), centerX, centerY, centerZ);
                ACTIVE.put(type, sound);
                minecraft.m_91106_().m_120367_(sound);
            }
            // Sets the targets, which the sound eases toward on its own ticks. A new sound also
            // gets this call, so its volume begins ramping up from 0.
            sound.update(volume, centerX, centerY, centerZ);
        }
    }

    private static LoopType classify(ClientLevel level, BlockPos.MutableBlockPos pos, BlockPos.MutableBlockPos above) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) {
            return null;
        }
        // Void blocks match whatever is above them and return before the check on the block above.
        if (state.m_60734_() instanceof VoidBlock) {
            return LoopType.VOID_BLOCK;
        }
        FluidState fluidState = state.m_60819_();
        if (fluidState.m_76178_()) {
            return null;
        }
        LoopType type;
        if (fluidState.m_76152_().getFluidType() == REFluids.VOID_FLUID_TYPE.get()) {
            type = LoopType.LIQUID_VOID;
        } else if (fluidState.m_76152_().getFluidType() == REFluids.END_MUD_FLUID_TYPE.get()) {
            type = LoopType.END_MUD;
        } else if (fluidState.m_76152_().getFluidType() == REFluids.END_BRINE_FLUID_TYPE.get()) {
            type = LoopType.END_BRINE;
        } else {
            return null;
        }
        above.m_122178_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
        // A fluid counts only when the block above it passes m_60795_, so only the top layer of a
        // pool is counted.
        return level.m_8055_(above).m_60795_() ? type : null;
    }

    private static void stopAll(Minecraft minecraft) {
        if (ACTIVE.isEmpty()) {
            return;
        }
        for (REAmbientLoopSound sound : ACTIVE.values()) {
            minecraft.m_91106_().m_120399_(sound);
        }
        ACTIVE.clear();
    }
}
