/*
 * Builds recipes for stone and wood block families and hands them to the given consumer, with ids
 * in the "resonantend" namespace. The overridden m_245200_ is empty, so recipes appear only when
 * stoneSet or woodSet is called. Each recipe id is the result item's registry path. Suffixes such
 * as "_from_wood" and "_from_stonecutting" keep ids distinct when one item gets more than one
 * recipe.
 */
package com.evlebex.resonantend.datagen.parent;

import com.evlebex.resonantend.ResonantEnd;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ExpandedRecipeProvider extends RecipeProvider {
	public ExpandedRecipeProvider(PackOutput pOutput) {
		super(pOutput);
	}

	@Override
	protected void m_245200_(Consumer<FinishedRecipe> pWriter) {}

	/**
	 * Writes six recipes from one base block. Stairs: 4 from the three-row '#' layout, which uses
	 * six blocks. Slab: 6 from one row of three. Wall: 6 from two rows of three. It then adds one
	 * m_247600_ recipe each for the stairs, the slab and the wall.
	 */
	protected static void stoneSet(Consumer<FinishedRecipe> pWriter, ItemLike block, ItemLike stairs, ItemLike slab, ItemLike wall) {
		String stairsName = path(stairs);
		String slabName = path(slab);
		String wallName = path(wall);

		ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4)
				.m_126127_('#', block)
				.m_126130_("#  ")
				.m_126130_("## ")
				.m_126130_("###")
				.m_126132_(m_176602_(block), m_125977_(block))
				.m_126140_(pWriter, ResonantEnd.prefix(stairsName));
		ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, slab, 6)
				.m_126127_('#', block)
				.m_126130_("###")
				.m_126132_(m_176602_(block), m_125977_(block))
				.m_126140_(pWriter, ResonantEnd.prefix(slabName));
		ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, wall, 6)
				.m_126127_('#', block)
				.m_126130_("###")
				.m_126130_("###")
				.m_126132_(m_176602_(block), m_125977_(block))
				.m_126140_(pWriter, ResonantEnd.prefix(wallName));

		m_247600_(pWriter, RecipeCategory.BUILDING_BLOCKS, stairs, block);
		m_247600_(pWriter, RecipeCategory.BUILDING_BLOCKS, slab, block);
		m_247600_(pWriter, RecipeCategory.BUILDING_BLOCKS, wall, block);
	}

	protected static void woodSet(Consumer<FinishedRecipe> pWriter, ItemLike planks, ItemLike stairs, ItemLike slab) {
		// The short form passes null for fence, gate, button, plate and log, so it writes only the
		// stairs and slab recipes, both shaped and "_from_stonecutting".
		woodSet(pWriter, planks, stairs, slab, null, null, null, null, null);
	}

	/**
	 * Stairs and slab recipes from planks are always written. Each later parameter may be null,
	 * and a null skips that item's recipes.
	 */
	protected static void woodSet(Consumer<FinishedRecipe> pWriter, ItemLike planks, ItemLike stairs, ItemLike slab, ItemLike fence, ItemLike fenceGate, ItemLike button, ItemLike pressurePlate, ItemLike log) {
		String planksName = path(planks);

		// A log adds three recipes: 3 wood from four logs, 4 planks from one log, and 4 planks
		// from one wood.
		if (log != null) {
			// For example, "x_planks" becomes "x_wood", or "x" where no "x_wood" is registered (as
			// chorus_heartwood). That wood block is looked up by name.
			String woodName = planksName.replace("planks", "wood");
			if (!ForgeRegistries.BLOCKS.containsKey(ResonantEnd.prefix(woodName))) woodName = planksName.replace("_planks", "");
			// The wood item is the planks item itself only when planksName contains no "planks"
			// and so stays unchanged. Otherwise the block registered under woodName is fetched and
			// turned into an item with m_5456_.
			ItemLike wood = woodName.equals(planksName) ? planks : ForgeRegistries.BLOCKS.getValue(ResonantEnd.prefix(woodName)).m_5456_();
			ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, wood, 3)
					.m_126127_('#', log)
					.m_126130_("##")
					.m_126130_("##")
					.m_126132_(m_176602_(log), m_125977_(log))
					.m_126140_(pWriter, ResonantEnd.prefix(woodName));
			ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, planks, 4)
					.m_126209_(log)
					.m_126132_(m_176602_(log), m_125977_(log))
					.m_126140_(pWriter, ResonantEnd.prefix(planksName));
			// The "_from_wood" suffix keeps this id apart from the log recipe just above, which
			// already uses the plain planks name.
			ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, planks, 4)
					.m_126209_(wood)
					.m_126132_(m_176602_(wood), m_125977_(wood))
					.m_126140_(pWriter, ResonantEnd.prefix(planksName + "_from_wood"));
		}

		ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4)
				.m_126127_('#', planks)
				.m_126130_("#  ")
				.m_126130_("## ")
				.m_126130_("###")
				.m_126132_(m_176602_(planks), m_125977_(planks))
				.m_126140_(pWriter, ResonantEnd.prefix(path(stairs)));
		ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, slab, 6)
				.m_126127_('#', planks)
				.m_126130_("###")
				.m_126132_(m_176602_(planks), m_125977_(planks))
				.m_126140_(pWriter, ResonantEnd.prefix(path(slab)));
		// The stonecutting recipes reuse the stairs and slab names plus "_from_stonecutting", so
		// their ids differ from the shaped recipes above.
		SingleItemRecipeBuilder.m_245264_(Ingredient.m_43929_(planks), RecipeCategory.BUILDING_BLOCKS, stairs)
				.m_126132_(m_176602_(planks), m_125977_(planks))
				.m_126140_(pWriter, ResonantEnd.prefix(path(stairs) + "_from_stonecutting"));
		SingleItemRecipeBuilder.m_245264_(Ingredient.m_43929_(planks), RecipeCategory.BUILDING_BLOCKS, slab)
				.m_126132_(m_176602_(planks), m_125977_(planks))
				.m_126140_(pWriter, ResonantEnd.prefix(path(slab) + "_from_stonecutting"));

		if (fence != null) {
			// Planks sit in the outer columns and Items.f_42398_ in the middle, in the pattern
			// "#s#" twice, giving 3 fences.
			ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, fence, 3)
					.m_126127_('#', planks)
					.m_126127_('s', Items.f_42398_)
					.m_126130_("#s#")
					.m_126130_("#s#")
					.m_126132_(m_176602_(planks), m_125977_(planks))
					.m_126140_(pWriter, ResonantEnd.prefix(path(fence)));
		}
		if (fenceGate != null) {
			// The roles are swapped: planks sit in the middle and f_42398_ on the sides, "s#s"
			// twice. Unlike the fence, no count is passed.
			ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, fenceGate)
					.m_126127_('#', planks)
					.m_126127_('s', Items.f_42398_)
					.m_126130_("s#s")
					.m_126130_("s#s")
					.m_126132_(m_176602_(planks), m_125977_(planks))
					.m_126140_(pWriter, ResonantEnd.prefix(path(fenceGate)));
		}
		// The button and the pressure plate are also built without a count: the button takes one
		// planks, and the plate takes two side by side ("##").
		if (button != null) {
			ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, button)
					.m_126209_(planks)
					.m_126132_(m_176602_(planks), m_125977_(planks))
					.m_126140_(pWriter, ResonantEnd.prefix(path(button)));
		}
		if (pressurePlate != null) {
			ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, pressurePlate)
					.m_126127_('#', planks)
					.m_126130_("##")
					.m_126132_(m_176602_(planks), m_125977_(planks))
					.m_126140_(pWriter, ResonantEnd.prefix(path(pressurePlate)));
		}
	}

	/**
	 * Names come from the item registry after m_5456_, so blocks and items passed as ItemLike
	 * resolve the same way. Every recipe id and the wood lookup depend on this path.
	 */
	private static String path(ItemLike item) {
		return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
	}
}
