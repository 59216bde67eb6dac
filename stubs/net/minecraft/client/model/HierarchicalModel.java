// Stand-in for Minecraft's HierarchicalModel, which is not served here: it plays keyframe animations
// on root ("root") and the parts under it found by bone name.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        if (state.m_216984_()) animate(definition, state.elapsedSeconds(ageInTicks), 1.0F);
    }

    protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxAnimationSpeed, float animationScaleFactor) {
        // Unlike Minecraft, which truncates limbSwing * 50 * maxAnimationSpeed to whole
        // milliseconds before dividing by 1000, this stub keeps the fraction, so the walk
        // animation time can differ slightly.
        animate(definition, limbSwing * 50.0F * maxAnimationSpeed / 1000.0F, Math.min(limbSwingAmount * animationScaleFactor, 1.0F));
    }

    private void animate(AnimationDefinition definition, float seconds, float scale) {
        float time = definition.looping() ? seconds % definition.length() : seconds;
        definition.boneAnimations().forEach((bone, channels) -> {
            ModelPart part = bone.equals("root") ? m_142109_() : find(m_142109_(), bone);
            if (part == null) return;
            for (AnimationChannel channel : channels) {
                Keyframe[] keyframes = channel.keyframes();
                int current = 0;
                while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() <= time) current++;
                int next = Math.min(keyframes.length - 1, current + 1);
                float span = keyframes[next].timestamp() - keyframes[current].timestamp();
                float progress = span > 0 ? Math.max(0.0F, Math.min(1.0F, (time - keyframes[current].timestamp()) / span)) : 0.0F;
                Vector3f v = keyframes[next].interpolation().apply(new Vector3f(), progress, keyframes, current, next, scale);
                if (channel.target() == AnimationChannel.Targets.f_232250_) {
                    part.f_104200_ += v.x;
                    part.f_104201_ += v.y;
                    part.f_104202_ += v.z;
                } else if (channel.target() == AnimationChannel.Targets.f_232251_) {
                    part.f_104203_ += v.x;
                    part.f_104204_ += v.y;
                    part.f_104205_ += v.z;
                } else {
                    part.f_233553_ += v.x;
                    part.f_233554_ += v.y;
                    part.f_233555_ += v.z;
                }
            }
        });
    }

    private static ModelPart find(ModelPart part, String name) {
        if (part.children.containsKey(name)) return part.children.get(name);
        for (ModelPart child : part.children.values()) {
            ModelPart found = find(child, name);
            if (found != null) return found;
        }
        return null;
    }
}
