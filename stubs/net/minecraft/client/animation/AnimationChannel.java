// Stand-in for Minecraft's AnimationChannel, which is not served here: only the members this mod calls.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
    }

    public interface Interpolation {
        Vector3f apply(Vector3f destination, float progress, Keyframe[] keyframes, int current, int next, float scale);
    }

    public static class Targets {
        public static final Target f_232250_ = new Target() {
        };
        public static final Target f_232251_ = new Target() {
        };
        public static final Target f_232252_ = new Target() {
        };
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (destination, progress, keyframes, current, next, scale) -> {
            Vector3f from = keyframes[current].target(), to = keyframes[next].target();
            return from.lerp(to, progress, destination).mul(scale);
        };
        public static final Interpolation f_232230_ = (destination, progress, keyframes, current, next, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, current - 1)].target(), p1 = keyframes[current].target();
            Vector3f p2 = keyframes[next].target(), p3 = keyframes[Math.min(keyframes.length - 1, next + 1)].target();
            return destination.set(catmull(progress, p0.x, p1.x, p2.x, p3.x), catmull(progress, p0.y, p1.y, p2.y, p3.y),
                    catmull(progress, p0.z, p1.z, p2.z, p3.z)).mul(scale);
        };

        private static float catmull(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
        }
    }
}
