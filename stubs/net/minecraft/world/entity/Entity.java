// Stand-in for Minecraft's Entity, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private boolean shiftKeyDown;

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public HitResult m_19907_(double pHitDistance, float pPartialTicks, boolean pHitFluids) {
        Vec3 look = m_20154_();
        // The ray is sampled every 0.05 blocks from a fixed eye point, ignoring partial ticks, so
        // a block crossed only at a corner can be missed. The hit face comes from the first axis
        // that changed. Minecraft's Entity instead traces exactly, block by block, through the
        // level's clip.
        double ex = m_20185_(), ey = m_20186_() + m_20206_() * 0.85F, ez = m_20189_();
        BlockPos last = new BlockPos((int) Math.floor(ex), (int) Math.floor(ey), (int) Math.floor(ez));
        for (double d = 0.0D; d <= pHitDistance; d += 0.05D) {
            double px = ex + look.f_82479_ * d, py = ey + look.f_82480_ * d, pz = ez + look.f_82481_ * d;
            BlockPos pos = new BlockPos((int) Math.floor(px), (int) Math.floor(py), (int) Math.floor(pz));
            if (pos.equals(last)) continue;
            BlockState state = m_9236_().m_8055_(pos);
            if (!state.m_60795_() && (pHitFluids || !(state.m_60734_() instanceof LiquidBlock))) {
                Direction face = pos.m_123341_() != last.m_123341_() ? (last.m_123341_() > pos.m_123341_() ? Direction.EAST : Direction.WEST)
                        : pos.m_123342_() != last.m_123342_() ? (last.m_123342_() > pos.m_123342_() ? Direction.UP : Direction.DOWN)
                        : (last.m_123343_() > pos.m_123343_() ? Direction.SOUTH : Direction.NORTH);
                return new BlockHitResult(new Vec3(px, py, pz), face, pos, false);
            }
            last = pos;
        }
        return BlockHitResult.m_82426_(new Vec3(ex + look.f_82479_ * pHitDistance, ey + look.f_82480_ * pHitDistance, ez + look.f_82481_ * pHitDistance), Direction.UP, last);
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final int id = NEXT_ID.incrementAndGet();
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean onFire, removed;
    private Entity vehicle;
    private Vec3 deltaMovement = Vec3.f_82478_;
    public Vec3 stuckSpeedMultiplier = Vec3.f_82478_;
    public int f_19797_;
    public float f_19789_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public void m_8119_() {
        f_19797_++;
    }

    public int m_19879_() {
        return id;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockState m_146900_() {
        return level.m_8055_(m_20183_());
    }

    public float m_20206_() {
        return type.height;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double r = Math.toRadians(-yRot), p = Math.toRadians(xRot);
        return new Vec3(Math.sin(r) * Math.cos(p), -Math.sin(p), Math.cos(r) * Math.cos(p));
    }

    public float m_20270_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void m_274367_(float maxUpStep) {
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return !m_6673_(source);
    }

    public boolean m_6673_(DamageSource source) {
        return removed || m_20147_();
    }

    public boolean m_20147_() {
        return false;
    }

    public boolean m_20145_() {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6060_() {
        return onFire;
    }

    public void m_146868_(boolean onFire) {
        this.onFire = onFire;
    }

    public void m_7601_(BlockState state, Vec3 speedMultiplier) {
        this.f_19789_ = 0.0F;
        this.stuckSpeedMultiplier = speedMultiplier;
    }

    public boolean m_142265_(Level level, BlockPos pos) {
        return true;
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }
}
