// Stand-in for Minecraft's AnimationState, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

public class AnimationState {
    private int startTick = -1;

    public void m_216977_(int tick) {
        this.startTick = tick;
    }

    public void m_216982_(int tick) {
        if (!m_216984_()) m_216977_(tick);
    }

    public void m_246184_(boolean condition, int tick) {
        if (condition) m_216982_(tick);
        else m_216973_();
    }

    public void m_216973_() {
        this.startTick = -1;
    }

    public float elapsedSeconds(float ageInTicks) {
        return (ageInTicks - startTick) / 20.0F;
    }

    public boolean m_216984_() {
        return startTick >= 0;
    }
}
