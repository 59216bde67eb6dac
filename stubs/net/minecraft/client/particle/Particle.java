// Stand-in for Minecraft's Particle, which is not served here: only the members this mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    public double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    public boolean f_107220_;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    public int f_107224_, f_107225_;
    public float f_107226_, f_107230_ = 1.0F, f_107231_, f_107204_, f_172258_ = 0.98F, bbWidth = 0.6F, bbHeight = 1.8F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107209_ = this.f_107212_ = x;
        this.f_107210_ = this.f_107213_ = y;
        this.f_107211_ = this.f_107214_ = z;
        this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
    }

    /**
     * Minecraft then rescales this speed to a random length and adds 0.1 upward; this stub keeps
     * it unscaled.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.f_107215_ = xSpeed + (f_107223_.m_188500_() * 2.0 - 1.0) * 0.4;
        this.f_107216_ = ySpeed + (f_107223_.m_188500_() * 2.0 - 1.0) * 0.4;
        this.f_107217_ = zSpeed + (f_107223_.m_188500_() * 2.0 - 1.0) * 0.4;
    }

    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        this.f_107216_ -= 0.04 * this.f_107226_;
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        this.f_107215_ *= this.f_172258_;
        this.f_107216_ *= this.f_172258_;
        this.f_107217_ *= this.f_172258_;
    }

    /**
     * Adds the offset with no collision, unlike Minecraft.
     */
    public void m_6257_(double x, double y, double z) {
        this.f_107212_ += x;
        this.f_107213_ += y;
        this.f_107214_ += z;
    }

    public void m_107274_() {
        this.f_107220_ = true;
    }

    public Particle m_6569_(float scale) {
        this.m_107250_(0.2F * scale, 0.2F * scale);
        return this;
    }

    protected void m_107250_(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    /**
     * Always 0, unlike Minecraft, which reads the light at the particle.
     */
    protected int m_6355_(float partialTick) {
        return 0;
    }

    public abstract ParticleRenderType m_7556_();
}
