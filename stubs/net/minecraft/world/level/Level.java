// Stand-in for Minecraft's Level, which is not served here: only the members this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.material.Fluid;

/**
 * Concrete here, unlike Minecraft's abstract Level: blocks sit in a map, and sounds, particles,
 * level events, game events and scheduled ticks are only appended to the public lists, never
 * played or run.
 */
public class Level implements LevelAccessor {
    public final Map<Integer, Entity> entities = new java.util.LinkedHashMap<>();
    public final List<Object[]> gameEvents = new ArrayList<>();

    public boolean m_7967_(Entity entity) {
        return entities.putIfAbsent(entity.m_19879_(), entity) == null;
    }

    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Object[]{sound, source, x, y, z, volume, pitch});
    }

    public void m_214171_(GameEvent event, net.minecraft.world.phys.Vec3 pos, GameEvent.Context context) {
        gameEvents.add(new Object[]{event, pos, context});
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvents.add(new Object[]{event, pos, context});
    }
    public final boolean f_46443_;
    private final RandomSource random = RandomSource.m_216327_();
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Long, ChunkAccess> chunks = new HashMap<>();
    private long gameTime;
    public final List<Object[]> scheduledTicks = new ArrayList<>();
    public final List<Object[]> levelEvents = new ArrayList<>();
    public final List<Object[]> particles = new ArrayList<>();
    public final List<Object[]> sounds = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public int m_141937_() {
        // Fixed at 0 and 256 here; Minecraft takes build limits from the dimension type.
        return 0;
    }

    @Override
    public int m_151558_() {
        return 256;
    }

    @Override
    public ChunkAccess m_6522_(int x, int z, ChunkStatus status, boolean nonnull) {
        return chunks.computeIfAbsent((long) x << 32 | (z & 0xFFFFFFFFL), key -> new ChunkAccess());
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return m_6933_(pos, state, flags, 512);
    }

    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (m_151570_(pos)) return false;
        BlockPos at = pos.m_7949_();
        BlockState old = m_8055_(at);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(at);
        else blocks.put(at, state);
        // Only shape updates reach neighbours here; Minecraft also notifies neighbours, syncs
        // clients and relights as the flags say.
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = at.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, at);
                if (updated != neighbour) m_6933_(neighbourPos, updated, flags & ~32, recursionLeft - 1);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /**
     * dropBlock is ignored and air is always left, where Minecraft can drop items and leave a
     * fluid's block.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        m_5898_(null, 2001, pos, 0);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new Object[]{pos.m_7949_(), block, delay});
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduledTicks.add(new Object[]{pos.m_7949_(), fluid, delay});
    }

    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        levelEvents.add(new Object[]{player, type, pos.m_7949_(), data});
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Object[]{particle, x, y, z, dx, dy, dz});
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Object[]{sound, source, x, y, z, volume, pitch});
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Object[]{sound, source, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, volume, pitch});
    }

    @Override
    public RandomSource m_213780_() {
        return random;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long time) {
        gameTime = time;
    }
}
