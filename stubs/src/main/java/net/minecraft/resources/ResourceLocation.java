// Stand-in for Minecraft.
package net.minecraft.resources;

public class ResourceLocation extends Identifier {
	ResourceLocation(String namespace, String path) { super(namespace, path); }

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation parse(String id) { return of(Identifier.parse(id)); }
	static ResourceLocation of(Identifier id) { return id instanceof ResourceLocation rl ? rl : new ResourceLocation(id.getNamespace(), id.getPath()); }
}
