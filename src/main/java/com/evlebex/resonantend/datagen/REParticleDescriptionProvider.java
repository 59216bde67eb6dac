/*
 * Writes the particle description files that tell the client which sprite textures each of the
 * mod's particle types draws from. Each spriteSet call pairs one particle type with its textures
 * in order. The two leaf sets get four frames, the two smoke sets get eight, and the square and
 * teleport particles get one.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.registry.REParticleTypes;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ParticleDescriptionProvider;

public class REParticleDescriptionProvider extends ParticleDescriptionProvider {
    public REParticleDescriptionProvider(PackOutput output, ExistingFileHelper fileHelper) {
        // The file helper passed to the parent is what it uses to check that each named sprite
        // texture exists.
        super(output, fileHelper);
    }

    @Override
    protected void addDescriptions() {
        this.spriteSet(REParticleTypes.CHORUS_LEAVES.get(), ResonantEnd.prefix("chorus_leaf_0"), ResonantEnd.prefix("chorus_leaf_1"), ResonantEnd.prefix("chorus_leaf_2"), ResonantEnd.prefix("chorus_leaf_3"));
        this.spriteSet(REParticleTypes.CHORUS_BLOSSOM_LEAVES.get(), ResonantEnd.prefix("chorus_blossom_leaf_0"), ResonantEnd.prefix("chorus_blossom_leaf_1"), ResonantEnd.prefix("chorus_blossom_leaf_2"), ResonantEnd.prefix("chorus_blossom_leaf_3"));
        this.spriteSet(REParticleTypes.MUD_SMOKE.get(), ResonantEnd.prefix("mud_smoke_0"), ResonantEnd.prefix("mud_smoke_1"), ResonantEnd.prefix("mud_smoke_2"), ResonantEnd.prefix("mud_smoke_3"), ResonantEnd.prefix("mud_smoke_4"), ResonantEnd.prefix("mud_smoke_5"), ResonantEnd.prefix("mud_smoke_6"), ResonantEnd.prefix("mud_smoke_7"));

        this.spriteSet(REParticleTypes.GREEN_SQUARE.get(), ResonantEnd.prefix("green_square"));
        this.spriteSet(REParticleTypes.PINK_SQUARE.get(), ResonantEnd.prefix("pink_square"));
        // The teleport particle reuses the pink_square texture rather than having one of its own.
        this.spriteSet(REParticleTypes.WATCHLING_TELEPORT.get(), ResonantEnd.prefix("pink_square"));
        // Like mud smoke, void smoke lists eight textures numbered 0 to 7. Adding a frame means
        // adding both a texture file and its name here.
        this.spriteSet(REParticleTypes.VOID_SMOKE.get(), ResonantEnd.prefix("void_smoke_0"), ResonantEnd.prefix("void_smoke_1"), ResonantEnd.prefix("void_smoke_2"), ResonantEnd.prefix("void_smoke_3"), ResonantEnd.prefix("void_smoke_4"), ResonantEnd.prefix("void_smoke_5"), ResonantEnd.prefix("void_smoke_6"), ResonantEnd.prefix("void_smoke_7"));
    }
}
