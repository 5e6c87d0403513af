// Stand-in for NeoForge's creative tab contents event, posted on the mod bus for each tab.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
	private final ResourceKey<CreativeModeTab> key;
	private final CreativeModeTab.Output out;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> key, CreativeModeTab.Output out) {
		this.key = key;
		this.out = out;
	}

	public ResourceKey<CreativeModeTab> getTabKey() { return key; }

	public void accept(ItemStack stack) { out.accept(stack); }

	public void accept(ItemLike item) { out.accept(item); }
}
