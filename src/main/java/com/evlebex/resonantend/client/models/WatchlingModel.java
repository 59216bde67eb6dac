/*
 * Defines the Watchling's model as a tree of parts. In that tree, root holds the two legs and
 * upper_body, upper_body holds body, the arms and head, and flat eye strips hang from body and
 * from head. createBodyLayer builds that mesh, and the constructor finds the same parts again by
 * name in the baked tree. Each frame, m_6973_ resets every listed part, turns the head toward the
 * look target, and then runs the manager, blink and walk animations. Rendering starts at root, so
 * every part draws through it.
 */
package com.evlebex.resonantend.client.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.client.animations.WatchlingAnimations;
import com.evlebex.resonantend.common.entities.Watchling;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * T is bounded by Watchling so that m_6973_ can read blinkAnimationState from the entity.
 */
public class WatchlingModel<T extends Watchling> extends REHierarchicalModel<T> {
	/**
	 * Resolves to resonantend:watchlingmodel with layer "main". REClientEvents registers
	 * createBodyLayer under this same location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResonantEnd.prefix("watchlingmodel"), "main");
	/**
	 * Holds the child named "root" of the part passed in, not that outer part itself.
	 */
	private final ModelPart root;
	private final ModelPart right_leg;
	private final ModelPart left_leg;
	private final ModelPart upper_body;
	private final ModelPart body;
	private final ModelPart eye;
	private final ModelPart eye2;
	private final ModelPart eye3;
	private final ModelPart eye4;
	private final ModelPart eye5;
	private final ModelPart eye6;
	private final ModelPart right_arm;
	private final ModelPart left_arm;
	private final ModelPart head;
	private final ModelPart eye7;
	private final ModelPart eye8;
	private final ModelPart eye9;
	private final ModelPart eye10;
	private final ModelPart eye12;
	private final ModelPart eye11;
	private final ModelPart eye13;
	private final ModelPart eye14;

	/**
	 * Each name looked up here must exist under the same parent in createBodyLayer. For example,
	 * "eye7" is taken from head and not from body. The cube_r children are not stored, because
	 * they move with the eye part that holds them.
	 */
	public WatchlingModel(ModelPart root) {
		this.root = root.m_171324_("root");
		this.right_leg = this.root.m_171324_("right_leg");
		this.left_leg = this.root.m_171324_("left_leg");
		this.upper_body = this.root.m_171324_("upper_body");
		this.body = this.upper_body.m_171324_("body");
		this.eye = this.body.m_171324_("eye");
		this.eye2 = this.body.m_171324_("eye2");
		this.eye3 = this.body.m_171324_("eye3");
		this.eye4 = this.body.m_171324_("eye4");
		this.eye5 = this.body.m_171324_("eye5");
		this.eye6 = this.body.m_171324_("eye6");
		this.right_arm = this.upper_body.m_171324_("right_arm");
		this.left_arm = this.upper_body.m_171324_("left_arm");
		this.head = this.upper_body.m_171324_("head");
		this.eye7 = this.head.m_171324_("eye7");
		this.eye8 = this.head.m_171324_("eye8");
		this.eye9 = this.head.m_171324_("eye9");
		this.eye10 = this.head.m_171324_("eye10");
		this.eye12 = this.head.m_171324_("eye12");
		this.eye11 = this.head.m_171324_("eye11");
		this.eye13 = this.head.m_171324_("eye13");
		this.eye14 = this.head.m_171324_("eye14");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root has no cubes, only a pivot. Every pose below is given relative to its parent's
		// pivot.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, -9.0F, 3.5F));

		// Each leg is a 2 by 18 by 2 cube hung from a pivot at y 15, so it extends 18 units down
		// from that pivot.
		PartDefinition right_leg = root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(24, 37).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 18.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, 15.0F, -3.5F));

		PartDefinition left_leg = root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 37).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 18.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 15.0F, -3.5F));

		// upper_body has no cubes and exists so that body, arms and head move as one group.
		PartDefinition upper_body = root.m_171599_("upper_body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.275F, 14.5F, -1.75F));

		// The body cube is 5 deep, with z running from -2.5 to 2.5. The eyes at z 2.6 and -2.6
		// below therefore sit 0.1 outside its back and front faces and do not share a plane with
		// them.
		PartDefinition body = upper_body.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-5.5857F, -14.3571F, -2.5F, 11.0F, 15.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.3107F, -0.1429F, -1.75F));

		// This eye holds only a pivot. Its strip is the child cube_r1, whose pose sets 3.1416
		// (about pi) as its fifth value, turning the strip half a turn.
		PartDefinition eye = body.m_171599_("eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0143F, -3.8571F, 2.6F));

		PartDefinition cube_r1 = eye.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		PartDefinition eye2 = body.m_171599_("eye2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.9857F, -7.8571F, 2.6F));

		PartDefinition cube_r2 = eye2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		PartDefinition eye3 = body.m_171599_("eye3", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0143F, -11.8571F, 2.6F));

		PartDefinition cube_r3 = eye3.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// eye4 to eye6 carry their strip directly, with no rotated child, on the opposite face to
		// eye, eye2 and eye3.
		PartDefinition eye4 = body.m_171599_("eye4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.9857F, -2.8571F, -2.6F));

		PartDefinition eye5 = body.m_171599_("eye5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0143F, -6.8571F, -2.6F));

		PartDefinition eye6 = body.m_171599_("eye6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.9857F, -11.8571F, -2.6F));

		// Both arms are 4 by 29 by 4, taller than the 18-unit legs. Their boxes start at x 0 and x
		// -4, so each one extends outward from its shoulder pivot.
		PartDefinition right_arm = upper_body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(32, 17).m_171488_(0.0F, -1.5F, -2.0F, 4.0F, 29.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.725F, -13.0F, -1.75F));

		PartDefinition left_arm = upper_body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-4.0F, -1.5F, -2.0F, 4.0F, 29.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.275F, -13.0F, -1.75F));

		// The head offset of (-0.275, -14.5) cancels upper_body's (0.275, 14.5), which puts the
		// head pivot back at the root's own origin: 0.275 + -0.275 = 0 and 14.5 + -14.5 = 0.
		PartDefinition head = upper_body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -5.0F, 9.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.275F, -14.5F, -1.25F));

		// The head cube spans x -4 to 5 and z -5 to 4. Eyes at z -5.1 and 4.1, and at x 5.1 and
		// -4.1, therefore sit 0.1 outside its faces.
		PartDefinition eye7 = head.m_171599_("eye7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, -2.5F, -5.1F));

		PartDefinition eye8 = head.m_171599_("eye8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, -5.5F, -5.1F));

		// Side eyes use a 0 by 1 by 3 box, a flat strip lying in the plane x = 0 of their pivot,
		// instead of the 3 by 1 by 0 strip used on the front and back.
		PartDefinition eye9 = head.m_171599_("eye9", CubeListBuilder.m_171558_().m_171514_(0, -3).m_171488_(0.0F, -0.5F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.1F, -5.5F, -2.5F, 0.0F, 3.1416F, 0.0F));

		PartDefinition eye10 = head.m_171599_("eye10", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.1F, -1.5F, 2.5F));

		// Besides the half turn, this child carries small offsets of 0.0199 and -0.0877 from its
		// eye10 pivot.
		PartDefinition cube_r4 = eye10.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, -3).m_171488_(0.0F, -0.5F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0199F, 0.0F, -0.0877F, 0.0F, 3.1416F, 0.0F));

		PartDefinition eye12 = head.m_171599_("eye12", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.5F, -5.5F, 4.1F));

		PartDefinition cube_r5 = eye12.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		PartDefinition eye11 = head.m_171599_("eye11", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.5F, -2.5F, 4.1F));

		PartDefinition cube_r6 = eye11.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		PartDefinition eye13 = head.m_171599_("eye13", CubeListBuilder.m_171558_().m_171514_(0, -3).m_171488_(0.0F, -0.5F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.1F, -5.5F, 1.5F));

		PartDefinition eye14 = head.m_171599_("eye14", CubeListBuilder.m_171558_().m_171514_(0, -3).m_171488_(0.0F, -0.5F, -1.5F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.1F, -2.5F, -2.5F));

		// The 128 by 128 size is the texture grid that the offsets given to m_171514_, such as
		// (24, 37) for the right leg, are laid out in.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		parts().forEach(ModelPart::m_233569_);
		// The head follows the look angles only while entity.m_21224_() is false. Otherwise the
		// head keeps whatever the reset and animations give it.
		if (!entity.m_21224_()) {
			this.animateHeadLookTarget(netHeadYaw, headPitch);
		}
		this.animateManager(entity, ageInTicks);
		this.m_233381_(entity.blinkAnimationState, WatchlingAnimations.BLINK, ageInTicks);
		// The walk animation is driven by limbSwing and limbSwingAmount rather than by ageInTicks,
		// so its progress follows the entity's movement.
		this.m_267799_(WatchlingAnimations.WALK, limbSwing, limbSwingAmount, 2.0F, 2.0F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every part is a descendant of root, so drawing root draws the whole tree, eyes included.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public List<ModelPart> parts() {
		return ObjectArrayList.of(root, upper_body, body, left_arm, right_arm, head, left_leg, right_leg, eye, eye2, eye3, eye4, eye5, eye6, eye7, eye8, eye9, eye10, eye11, eye12, eye13, eye14);
	}

	private void animateHeadLookTarget(float netHeadYaw, float headPitch) {
		// Converts degrees to radians. For example, a netHeadYaw of 90 gives 90 × pi / 180, about
		// 1.5708.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}
}
