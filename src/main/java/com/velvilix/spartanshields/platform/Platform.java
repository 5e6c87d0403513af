package com.velvilix.spartanshields.platform;

import java.util.ServiceLoader;

import javax.annotation.Nullable;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * Seam between the shared library and the loader. A loader module provides one
 * implementation and registers it under {@code META-INF/services} on that
 * loader's platform type; the library finds it via {@link ServiceLoader} so the
 * shared code never names a loader class.
 */
public interface Platform
{
	/**
	 * Resolved once, when the interface is first initialised. With no registered provider, that
	 * first access throws IllegalStateException. With several providers, findFirst takes the first
	 * in ServiceLoader order.
	 */
	Platform INSTANCE = ServiceLoader.load(Platform.class, Platform.class.getClassLoader())
			.findFirst()
			.orElseThrow(() -> new IllegalStateException("No Spartan Shields platform implementation"));

	/** The loader's name. */
	String name();

	boolean isModLoaded(String modId);

	boolean isClient();

	/** Whether the loader considers this shield to block. */
	boolean canShieldBlock(ItemStack stack);

	/**
	 * A {@link net.minecraft.world.item.CreativeModeTab.Builder} from the loader.
	 */
	CreativeModeTab.Builder creativeTabBuilder();

	/** Sends a payload to the server. */
	void sendToServer(CustomPacketPayload payload);

	/** The shield's energy capability, or null if it has none. */
	@Nullable
	ItemEnergy getItemEnergy(ItemStack stack);

	/**
	 * Energy amounts are longs throughout, so capacities beyond the int range fit.
	 */
	interface ItemEnergy
	{
		long stored();

		long capacity();

		/** Offers energy; returns the amount accepted. */
		long receive(long amount, boolean simulate);
	}
}
