// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.core.*;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * The registry access is dropped here; Minecraft's buffer keeps it for registry-based codecs.
	 */
	public RegistryFriendlyByteBuf(RegistryAccess registryAccess) {}
}
