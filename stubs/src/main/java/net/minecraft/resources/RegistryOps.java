// Stand-in for Minecraft.
package net.minecraft.resources;

public class RegistryOps {
	public interface RegistryInfoLookup {}
}
