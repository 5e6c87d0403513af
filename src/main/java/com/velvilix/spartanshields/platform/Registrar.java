package com.velvilix.spartanshields.platform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Deferred registration for one registry. Shared code declares its entries
 * against a registry key; a loader module takes {@link #all()} and registers
 * each entry on its own registry.
 *
 * Entry identifiers are always ours ({@code spartanshields:}).
 */
public final class Registrar<R>
{
	/**
	 * Process-wide and append-only. Each create call adds to it, so all() lists registrars in
	 * declaration order.
	 */
	private static final List<Registrar<?>> ALL = new ArrayList<>();

	private final ResourceKey<? extends Registry<R>> registry;
	private final List<Entry<R, ? extends R>> entries = new ArrayList<>();

	private Registrar(ResourceKey<? extends Registry<R>> registry)
	{
		this.registry = registry;
	}

	public static <R> Registrar<R> create(ResourceKey<? extends Registry<R>> registry)
	{
		Registrar<R> registrar = new Registrar<>(registry);
		ALL.add(registrar);
		return registrar;
	}

	/**
	 * Declares an entry. Its value is not created until {@link #create} runs,
	 * and {@link Entry#get} throws until then - values must not be read at
	 * declaration time.
	 */
	public <T extends R> Entry<R, T> register(String name, Supplier<T> factory)
	{
		// Joins the registrar's registry with spartanshields:name. For example,
		// register("tin_shield", ...) gives spartanshields:tin_shield. Duplicate names are not
		// rejected here.
		Entry<R, T> entry = new Entry<>(ResourceKey.create(registry, Identifier.fromNamespaceAndPath("spartanshields", name)), factory);
		entries.add(entry);
		return entry;
	}

	/**
	 * Declares a data component type built by the given builder function.
	 */
	@SuppressWarnings("unchecked")
	public <D> Entry<DataComponentType<?>, DataComponentType<D>> registerComponentType(
			String name, UnaryOperator<DataComponentType.Builder<D>> builder)
	{
		// The builder function runs only when the entry is created, so component types are
		// deferred like any other entry. Only a registrar of component types calls this.
		return ((Registrar<DataComponentType<?>>)this).register(name, () -> builder.apply(DataComponentType.builder()).build());
	}

	public ResourceKey<? extends Registry<R>> registryKey()
	{
		return registry;
	}

	public Collection<Entry<R, ? extends R>> getEntries()
	{
		// A read-only view, so later registrations still show through it.
		return Collections.unmodifiableList(entries);
	}

	/** Every Registrar declared, across all registries. */
	public static List<Registrar<?>> all()
	{
		return Collections.unmodifiableList(ALL);
	}

	/**
	 * Creates an entry's value and returns it, so a loader backend can register
	 * the returned value onto its own registry.
	 */
	public static <R> R create(Entry<R, ? extends R> entry)
	{
		return entry.create();
	}

	public static final class Entry<R, T extends R> implements Supplier<T>
	{
		private final ResourceKey<R> key;
		private final Supplier<T> factory;
		private T value;
		private Holder<R> holder;

		private Entry(ResourceKey<R> key, Supplier<T> factory)
		{
			this.key = key;
			this.factory = factory;
		}

		/**
		 * Runs the factory at most once, and repeat calls return the same instance. A factory
		 * returning null leaves the entry unbound, so the factory runs again on the next call.
		 */
		private T create()
		{
			if (value == null)
			{
				value = factory.get();
			}
			return value;
		}

		@Override
		public T get()
		{
			// Never runs the factory, so reading before create is always an error.
			if (value == null)
			{
				throw new IllegalStateException("Registry entry not registered yet: " + key.identifier());
			}
			return value;
		}

		public boolean isBound()
		{
			return value != null;
		}

		public ResourceKey<R> getKey()
		{
			return key;
		}

		public Identifier getId()
		{
			return key.identifier();
		}

		/**
		 * A holder for this entry, looked up in its built-in registry on first
		 * use and cached.
		 */
		@SuppressWarnings("unchecked")
		public Holder<R> holder()
		{
			// Only works once the value is in the built-in registry, since getOrThrow throws
			// before that. Once found, the holder stays cached for the entry's lifetime.
			if (holder == null)
			{
				Registry<R> reg = (Registry<R>) BuiltInRegistries.REGISTRY.getValue(key.registry());
				holder = reg.getOrThrow(key);
			}
			return holder;
		}
	}
}
