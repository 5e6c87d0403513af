// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.core.*;

public final class ResourceKey<T> {
	private final Identifier registry;
	private final ResourceLocation location;

	private ResourceKey(Identifier registry, Identifier location) {
		this.registry = registry;
		this.location = location instanceof ResourceLocation rl ? rl : new ResourceLocation(location.getNamespace(), location.getPath());
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new ResourceKey<>(registry.location, location); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) { return new ResourceKey<>(Identifier.withDefaultNamespace("root"), location); }

	public Identifier identifier() { return location; }
	public ResourceLocation location() { return location; }
	public Identifier registry() { return registry; }

	@Override public boolean equals(Object o) { return o instanceof ResourceKey<?> key && registry.equals(key.registry) && location.equals(key.location); }
	@Override public int hashCode() { return 31 * registry.hashCode() + location.hashCode(); }
	@Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
