// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
	private final ResourceKey<CreativeModeTab> key;
	private final CreativeModeTab.Output out;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> key, CreativeModeTab.Output out) {
		this.key = key;
		this.out = out;
	}

	public ResourceKey<CreativeModeTab> getTabKey() { return key; }
	public void accept(ItemLike item) { out.accept(item); }
}
