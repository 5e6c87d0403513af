package com.velvilix.spartanshields.init;

import com.velvilix.spartanshields.ModSpartanShields;
import com.velvilix.spartanshields.platform.Platform;
import com.velvilix.spartanshields.platform.Registrar;
import com.velvilix.spartanshields.util.ShieldAvailability;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs
{
	public static final Registrar<CreativeModeTab> REGISTER = Registrar.create(Registries.CREATIVE_MODE_TAB);
	/**
	 * Lists the shields in ModItems' order, basic then tower for each material, leaving out those
	 * ShieldAvailability calls unavailable when the tab is built.
	 */
	public static final Registrar.Entry<CreativeModeTab, CreativeModeTab> TAB = REGISTER.register("tab", () -> Platform.INSTANCE.creativeTabBuilder()
			.title(Component.translatable("itemGroup.spartanshields"))
			.icon(() -> new ItemStack(ModItems.STONE_BASIC_SHIELD.get()))
			.displayItems((parameters, output) ->
			{
				for (Registrar.Entry<Item, ? extends Item> shield : ModSpartanShields.ALL_SHIELDS)
					if (!ShieldAvailability.isUnavailable(shield.get()))
						output.accept(shield.get());
			})
			.build());

	private ModCreativeTabs() {}

	/** Loads this class, which declares the tab; the loader's start registers it. */
	public static void register() {}
}
