// Stand-in for Minecraft's RegistryOps: only the lookup type that resource conditions receive.
package net.minecraft.resources;

public class RegistryOps {
	public interface RegistryInfoLookup {}
}
