// Stand-in for Minecraft.
package net.minecraft.resources;

public interface RegistryOps {
	interface RegistryInfoLookup {}
}
