// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterEvent extends Event implements IModBusEvent {
	private final Registry<?> registry;

	public RegisterEvent(Registry<?> registry) { this.registry = registry; }

	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		if (key.identifier().equals(registry.key().identifier()))
			consumer.accept(new RegisterHelper<>((Registry<T>) registry));
	}

	public record RegisterHelper<T>(Registry<T> registry) {
		public void register(Identifier id, T value) { Registry.register(registry, id, value); }
		public void register(ResourceKey<T> key, T value) { Registry.register(registry, key, value); }
	}
}
