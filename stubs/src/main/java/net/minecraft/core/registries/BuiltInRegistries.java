// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface BuiltInRegistries {
	Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("root")));
	/**
	 * A plain MappedRegistry here; Minecraft's item registry is a defaulted one with air as its
	 * default.
	 */
	Registry<Item> ITEM = create(Registries.ITEM);
	Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = create(Registries.DATA_COMPONENT_TYPE);
	Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
	Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create(Registries.RECIPE_SERIALIZER);
	Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT);
	Registry<Identifier> CUSTOM_STAT = create(Registries.CUSTOM_STAT);

	private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) { return Registry.register(REGISTRY, key.identifier(), new MappedRegistry<>(key)); }
}
