/*
 * Defines a hostile mob whose attacks and teleports are run by an ActionManager, and whose client
 * visuals are run through an EntityAnimationManager. Both are filled in the constructor. On the
 * server, each AI step ticks the actions, counts teleportCool down and copies a vehicle's yaw
 * while riding. On the client, the same step starts the idle animation, and each tick drives the
 * blink state. A synced teleporting flag makes m_20145_, m_20147_ and m_6673_ return true and
 * m_6087_ return false. Damage without a living attacker can cause a random teleport within a
 * 64-block box, and teleportBehindTarget places the mob behind a target.
 */
package com.evlebex.resonantend.common.entities;

import com.evlebex.resonantend.api.client.animation.EntityAnimationManager;
import com.evlebex.resonantend.api.entity.ActionManager;
import com.evlebex.resonantend.client.animations.WatchlingAnimations;
import com.evlebex.resonantend.common.entities.ai.REEntity;
import com.evlebex.resonantend.common.entities.ai.action.WatchlingLeftSweepAction;
import com.evlebex.resonantend.common.entities.ai.action.WatchlingRightSweepAction;
import com.evlebex.resonantend.common.entities.ai.action.WatchlingSlamAction;
import com.evlebex.resonantend.common.entities.ai.action.WatchlingTeleportAction;
import com.evlebex.resonantend.common.entities.ai.controls.move.REMoveControl;
import com.evlebex.resonantend.common.entities.ai.goals.SimpleChaseGoal;
import com.evlebex.resonantend.common.entities.ai.goals.WanderGoal;
import com.evlebex.resonantend.registry.REParticleTypes;
import com.evlebex.resonantend.registry.RESoundEvents;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

import org.jetbrains.annotations.Nullable;

public class Watchling extends Monster implements REEntity {
    //animation variable strings
    public static final String IDLE = "idle";
    public static final String BLINK = "blink";
    public static final String SLAM = "riding_sweep";
    public static final String ATTACK_LEFT = "attack_left";
    public static final String ATTACK_RIGHT = "attack_right";
    public static final String TELEPORT_OUT = "teleport_out";
    public static final String TELEPORT_IN = "teleport_in";
    /**
     * Synced boolean behind isTeleporting. It is registered with default false in m_8097_, so a
     * value set on the server reaches clients, which read it in the overrides below.
     */
    private static final EntityDataAccessor<Boolean> DATA_TELEPORTING = SynchedEntityData.m_135353_(Watchling.class, EntityDataSerializers.f_135035_);
    /**
     * Kept outside animationManager and driven each tick in m_8119_. BLINK is not registered with
     * the manager.
     */
    public AnimationState blinkAnimationState = new AnimationState();
    /**
     * Ticks left on the teleport cooldown. It drops by one per server AI step, stops at 0 and is
     * saved under the "teleportCool" key.
     */
    public int teleportCool;
    public final EntityAnimationManager animationManager = new EntityAnimationManager(this);
    public final ActionManager<Watchling> attackManager = new ActionManager<>(this);

    public Watchling(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        this.f_21364_ = 20;
        this.f_21342_ = new REMoveControl<>(this);
        this.m_274367_(1.0F);
        this.m_21441_(BlockPathTypes.WATER, 16.0F);

        //Animation manager
        animationManager.registerAnimation(IDLE, () -> WatchlingAnimations.IDLE);
        animationManager.registerAnimation(SLAM, () -> WatchlingAnimations.SLAM);
        animationManager.registerAnimation(ATTACK_LEFT, () -> WatchlingAnimations.ATTACK_LEFT);
        animationManager.registerAnimation(ATTACK_RIGHT, () -> WatchlingAnimations.ATTACK_RIGHT);
        animationManager.registerAnimation(TELEPORT_OUT, () -> WatchlingAnimations.TELEPORT_OUT);
        animationManager.registerAnimation(TELEPORT_IN, () -> WatchlingAnimations.TELEPORT_IN);

        //Action manager
        attackManager.addAction(new WatchlingRightSweepAction(this));
        attackManager.addAction(new WatchlingLeftSweepAction(this));
        attackManager.addAction(new WatchlingSlamAction(this));
        attackManager.addAction(new WatchlingTeleportAction(this));
    }

    @Override
    public EntityAnimationManager getAnimationManager() {
        return this.animationManager;
    }

    @Override
    public List<ActionManager> getActionManagers() {
        // Builds a new immutable one-element list on every call.
        return List.of(attackManager);
    }

    /**
     * Starts from Monster's base attributes and overrides six values. The uncommented ones are 30
     * (first) and 25 (last), next to the labelled speed, damage, armor and toughness.
     */
    public static AttributeSupplier createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.24D)  // Movement speed
                .m_22268_(Attributes.f_22281_, 8.0D)  // Attack damage
                .m_22268_(Attributes.f_22284_, 0.0D)   // Armor
                .m_22268_(Attributes.f_22285_, 1.0D)   // Armor toughness
                .m_22268_(Attributes.f_22277_, 25.0D)
                .m_22265_();
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers run first. Chasing runs at 1.25 times base speed and wandering at
        // 1.0, and players are looked at from up to 16 blocks.
        this.f_21345_.m_25352_(2, new SimpleChaseGoal(this, 1.25D));
        this.f_21345_.m_25352_(3, new WanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 16.0F));


        // At priority 1, retaliating against an attacker outranks every hunting goal below it.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(Watchling.class));
        // The boolean is the goal's must-see flag. Players are picked without needing line of
        // sight, while villagers and iron golems need it.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Villager.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Actions and the cooldown advance only in this branch; the other branch only starts the
        // idle animation.
        if (!this.m_9236_().f_46443_) {
            attackManager.tick();
            // Counts down by one per call and never goes below 0. For example, a cooldown of 40
            // clears after 40 calls.
            if (teleportCool > 0) {
                teleportCool -= 1;
            }
            //follow the vehicle's rotation while riding
            if (this.m_20202_() != null) {
                this.m_146922_(m_20202_().m_146908_());
                this.f_20883_ = m_20202_().m_146908_();
            }
        } else {
            manageIdleAnimations();
        }
    }

    /**
     * Looks up IDLE by key on every call, so it depends on IDLE having been registered in the
     * constructor. f_19797_ is passed as the time value.
     */
    public void manageIdleAnimations() {
        //enable idle animation
        var idleAnimState = getAnimationManager().getAnimationState(IDLE);
        idleAnimState.m_216982_(this.f_19797_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            // Runs on the client only. The blink state is driven with the condition !m_21224_()
            // and the tick value f_19797_.
            this.blinkAnimationState.m_246184_(!this.m_21224_(), this.f_19797_);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // While teleporting, m_6673_ is true, so all damage is refused here without calling super.
        if (this.m_6673_(source)) {
            return false;
        } else {
            boolean isPotion = source.m_7640_() instanceof ThrownPotion;
            boolean result = super.m_6469_(source, amount);
            // A teleport is tried only after super has handled the hit, and only when all of these
            // hold: the source lacks the f_268524_ tag; it is not a thrown potion; m_5776_ is
            // false; the source entity is not a LivingEntity; and m_188503_(10) is non-zero. The
            // last check passes for 9 of the 10 outcomes (0 to 9), about 90%. The teleport outcome
            // does not change the returned result.
            if (!source.m_269533_(DamageTypeTags.f_268524_) && !isPotion && !this.m_9236_().m_5776_() && !(source.m_7639_() instanceof LivingEntity) && this.f_19796_.m_188503_(10) != 0) {
                this.teleport();
            }
            return result;
        }
    }

    @Override
    public boolean m_6126_() {
        return true;
    }

    public boolean isTeleporting() {
        // Values come from synced data, so clients see whatever the server last set.
        return this.f_19804_.m_135370_(DATA_TELEPORTING);
    }

    public void setTeleporting(boolean isTeleporting) {
        // Only a call made on the server carries the new value to clients through synced data.
        this.f_19804_.m_135381_(DATA_TELEPORTING, isTeleporting);
    }

    @Override
    public boolean m_20145_() {
        // These four overrides all let the teleporting flag win; when it is clear, each defers to
        // super.
        return this.isTeleporting() || super.m_20145_();
    }

    @Override
    public boolean m_20147_() {
        return this.isTeleporting() || super.m_20147_();
    }

    @Override
    public boolean m_6673_(DamageSource pSource) {
        return this.isTeleporting() || super.m_6673_(pSource);
    }

    @Override
    public boolean m_6087_() {
        return !this.isTeleporting() && super.m_6087_();
    }

    /**
     * The sound plays on every call, but particles appear only when the level is a ServerLevel.
     * There are 16, centred at half the mob's height, spread 0.4 horizontally and half the height
     * vertically, with zero speed. Only teleport(x, y, z) calls this; teleportBehindTarget does
     * not.
     */
    public void teleportEffects() {
        this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);

        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    REParticleTypes.WATCHLING_TELEPORT.get(),    // particle type
                    this.m_20185_(),          // x position
                    this.m_20186_() + this.m_20206_() * 0.5,  // y position (center height)
                    this.m_20189_(),          // z position
                    16,                       // number of particles
                    0.4D,                     // x spread
                    this.m_20206_() * 0.5D,   // y spread
                    0.4D,                     // z spread
                    0.0D                      // speed
            );
        }
    }

    protected boolean teleport() {
        // x and z shift by (a draw in [0,1) minus 0.5) times 64, so up to 32 blocks either way. y
        // shifts by m_188503_(64) minus 32, giving -32 to 31. Example: draws of 0.75, 40 and 0.1
        // give offsets of +16, +8 and -25.6. If m_5776_ is true or m_6084_ is false, it returns
        // false without moving.
        if (!this.m_9236_().m_5776_() && this.m_6084_()) {
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            double y = this.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            return this.teleport(x, y, z);
        } else {
            return false;
        }
    }

    /**
     * Drops down to the first motion-blocking block below the position and teleports there, unless it holds water
     **/
    private boolean teleport(double x, double y, double z) {
        // The scan moves down while above m_141937_ and m_280555_ is false. It only decides
        // whether to go ahead, which needs the final block to pass m_280555_ and its fluid to lack
        // f_13131_. The move itself goes to the event's target.
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos(x, y, z);

        while(mutableBlockPos.m_123342_() > this.m_9236_().m_141937_() && !this.m_9236_().m_8055_(mutableBlockPos).m_280555_()) {
            mutableBlockPos.m_122173_(Direction.DOWN);
        }

        BlockState blockstate = this.m_9236_().m_8055_(mutableBlockPos);
        if (blockstate.m_280555_() && !blockstate.m_60819_().m_205070_(FluidTags.f_13131_)) {
            // The event gets the requested x, y, z, not the block found by the scan. Listeners may
            // cancel the move or change the destination.
            EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this, x, y, z);
            if (event.isCanceled()) {
                return false;
            } else {
                // origin is saved before moving, so the game event is reported at the starting
                // point. Effects play only when m_20984_ reports success.
                Vec3 origin = this.m_20182_();
                boolean result = this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
                if (result) {
                    this.m_9236_().m_214171_(GameEvent.f_238175_, origin, GameEvent.Context.m_223717_(this));
                    teleportEffects();
                }

                return result;
            }
        } else {
            return false;
        }
    }

    /**
     * Makes up to 64 tries near a spot distance blocks behind the way target faces. The normalised
     * look vector's x and z are subtracted times distance, with up to 2 blocks of jitter each way,
     * and y varies by m_216339_(-2, 3). Example: a target facing +x with distance 3 centres the
     * spot 3 blocks toward -x. The first point the event allows and m_20984_ accepts is used. It
     * passes false where teleport passes true, reports the game event at the new position and
     * plays no teleportEffects.
     */
    public boolean teleportBehindTarget(LivingEntity target, float distance) {
        if (!this.m_9236_().m_5776_() && this.m_6084_() && target != null) {
            Vec3 lookAngle = target.m_20154_().m_82541_();
            for(int i = 0; i < 64; ++i) {
                double x = target.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 4.0D - lookAngle.f_82479_ * distance;
                double y = target.m_20186_() + this.f_19796_.m_216339_(-2, 3);
                double z = target.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 4.0D - lookAngle.f_82481_ * distance;
                EntityTeleportEvent event = ForgeEventFactory.onEnderTeleport(this, x, y, z);
                if (!event.isCanceled() && this.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), false)) {
                    this.m_9236_().m_220407_(GameEvent.f_238175_, this.m_20183_(), GameEvent.Context.m_223717_(this));
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public float getRotationFreedom() {
        return 0.5F;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Sets up the teleporting flag with default false, which every accessor above relies on.
        this.f_19804_.m_135372_(DATA_TELEPORTING, false);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public static boolean checkWatchlingSpawnRules(EntityType<? extends Monster> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // Uses Monster's spawn check unchanged, adding no rules of its own.
        return Monster.m_219013_(pType, pLevel, pSpawnType, pPos, pRandom);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return RESoundEvents.WATCHLING_IDLE.get();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return RESoundEvents.WATCHLING_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return RESoundEvents.WATCHLING_DEATH.get();
    }

    public boolean m_21526_() {
        return false;
    }

    public void m_21559_(boolean pLeftHanded) {
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Uses the same key that m_7378_ reads. When the key is absent, m_7378_ leaves the field
        // as it is, which is 0 for a new instance.
        pCompound.m_128405_("teleportCool", teleportCool);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if (pCompound.m_128441_("teleportCool")) {
            this.teleportCool = pCompound.m_128451_("teleportCool");
        }
    }
}
