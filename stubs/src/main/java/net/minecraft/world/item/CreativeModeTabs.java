// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public interface CreativeModeTabs {
	ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat"));

	static void bootstrap() {
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, COMBAT, CreativeModeTab.builder().title(Component.translatable("itemGroup.combat"))
				.icon(() -> new ItemStack(Items.IRON_SWORD)).displayItems((parameters, output) -> {
					// Only these three items are listed, unlike Minecraft, whose combat tab lists
					// many more.
					output.accept(Items.IRON_SWORD);
					output.accept(Items.IRON_AXE);
					output.accept(Items.SHIELD);
				}).build());
	}
}
