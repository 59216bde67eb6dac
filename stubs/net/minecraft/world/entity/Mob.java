// Stand-in for Minecraft's Mob, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    private final Map<BlockPathTypes, Float> pathfindingMalus = new HashMap<>();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private boolean leftHanded;
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_ = new MoveControl(this);
    protected int f_21364_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    protected void m_8099_() {
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().f_46443_) {
            // Only the two goal selectors and the move control are ticked here. Minecraft's Mob
            // also ticks its navigation, look control and jump control in this step.
            f_21346_.m_25373_();
            f_21345_.m_25373_();
            f_21342_.m_8126_();
        }
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public MoveControl m_21566_() {
        return f_21342_;
    }

    public void m_21441_(BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    public boolean m_7327_(Entity target) {
        float f = (float) m_21133_(Attributes.f_22281_);
        // The target takes only the attack damage attribute, with no knockback, enchantment or
        // fire effects, unlike Minecraft's Mob.
        return target.m_6469_(new DamageSource(new ResourceLocation("mob_attack"), this, this), f);
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
        return spawnData;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    public boolean m_6126_() {
        return false;
    }

    public boolean m_21526_() {
        return leftHanded;
    }

    public void m_21559_(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }
}
