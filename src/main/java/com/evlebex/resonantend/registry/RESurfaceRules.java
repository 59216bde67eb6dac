/*
 * Holds a deferred register of surface-rule source codecs under "resonantend". It extends
 * SurfaceRules so the nested RuleSource type can be named without qualification.
 */
package com.evlebex.resonantend.registry;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraftforge.registries.DeferredRegister;

public class RESurfaceRules extends SurfaceRules {
	public static final DeferredRegister<Codec<? extends RuleSource>> RULES = DeferredRegister.create(
			Registries.f_256815_,
			"resonantend"
	);
}
