// Stand-in for Minecraft's data pack loading: registries, tags and recipes from the class path's data/.
package standin;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.entity.*;
import org.slf4j.*;

public record DataPack(RegistryAccess registryAccess, RecipeManager recipeManager) {
	public static final List<Path> EXTRA = new ArrayList<>();
	private static final Logger LOGGER = LoggerFactory.getLogger("DataPack");

	public static DataPack load() {
		var roots = roots();
		var patterns = new MappedRegistry<BannerPattern>(Registries.BANNER_PATTERN);
		read(roots, "banner_pattern").forEach((id, files) -> patterns.register(ResourceKey.create(Registries.BANNER_PATTERN, id),
				new BannerPattern(Identifier.parse(last(files).get("asset_id").getAsString()), last(files).get("translation_key").getAsString())));
		var enchantments = new MappedRegistry<Enchantment>(Registries.ENCHANTMENT);
		List<Registry<?>> registries = Stream.concat(BuiltInRegistries.REGISTRY.stream(), Stream.of(patterns, enchantments)).toList();
		registries.forEach(registry -> {
			if (registry == enchantments) // read once the item tags they name are in
				read(roots, "enchantment").forEach((id, files) -> enchantments.register(ResourceKey.create(Registries.ENCHANTMENT, id), enchantment(last(files))));
			tags(roots, registry);
		});
		Map<ResourceLocation, RecipeHolder<?>> recipes = new TreeMap<>(Comparator.comparing(Identifier::toString));
		RecipeSerializer.SHAPED_RECIPE.getClass(); // registers the vanilla serializers
		read(roots, "recipe").forEach((id, files) -> {
			var json = last(files);
			if (Game.loader.loadCondition(json))
				try {
					var serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.get("type").getAsString()));
					if (serializer == null) throw new IllegalArgumentException("unknown type " + json.get("type"));
					recipes.put(id, new RecipeHolder<>(id, serializer.codec().decode(JsonOps.INSTANCE, json).getOrThrow()));
				} catch (RuntimeException e) {
					LOGGER.warn("Skipping recipe {}: {}", id, e.toString());
				}
		});
		return new DataPack(new RegistryAccess.ImmutableRegistryAccess(registries), new RecipeManager(recipes));
	}

	private static List<Path> roots() {
		List<Path> roots = new ArrayList<>();
		try {
			for (URL url : Collections.list(DataPack.class.getClassLoader().getResources("data"))) {
				var uri = url.toURI();
				if (uri.getScheme().equals("jar"))
					try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) {}
				roots.add(Path.of(uri));
			}
		} catch (Exception e) { throw new IllegalStateException(e); }
		EXTRA.forEach(p -> roots.add(p.resolve("data")));
		return roots;
	}

	private static Map<ResourceLocation, List<JsonObject>> read(List<Path> roots, String folder) {
		Map<ResourceLocation, List<JsonObject>> files = new TreeMap<>(Comparator.comparing(Identifier::toString));
		try {
			for (Path root : roots)
				for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".json")).toList()) {
					var path = root.relativize(file).toString().replace('\\', '/').split("/", 2);
					if (path.length == 2 && path[1].startsWith(folder + "/"))
						files.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(path[0], path[1].substring(folder.length() + 1, path[1].length() - 5)), id -> new ArrayList<>())
								.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
				}
		} catch (Exception e) { throw new IllegalStateException(e); }
		return files;
	}

	private static JsonObject last(List<JsonObject> files) { return files.get(files.size() - 1); }

	private static <T> void tags(List<Path> roots, Registry<T> registry) {
		var files = read(roots, "tags/" + registry.key().identifier().getPath());
		Map<Identifier, List<Holder<T>>> done = new HashMap<>();
		Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
		files.keySet().forEach(id -> {
			var holders = resolve(id, files, registry, done);
			if (holders != null) tags.put(TagKey.create(registry.key(), id), holders);
		});
		((MappedRegistry<T>) registry).prepareTagReload(new TagLoader.LoadResult<>(registry.key(), tags)).apply();
	}

	private static <T> List<Holder<T>> resolve(ResourceLocation id, Map<ResourceLocation, List<JsonObject>> files, Registry<T> registry, Map<Identifier, List<Holder<T>>> done) {
		if (done.containsKey(id) || !files.containsKey(id)) return done.get(id);
		done.put(id, null);
		List<JsonElement> values = new ArrayList<>();
		for (JsonObject file : files.get(id)) {
			if (file.has("replace") && file.get("replace").getAsBoolean()) values.clear();
			values.addAll(file.getAsJsonArray("values").asList());
		}
		Set<Holder<T>> holders = new LinkedHashSet<>();
		for (JsonElement value : values) {
			// Entries must be plain strings here; vanilla also accepts objects with id and
			// required fields, which fail at getAsString.
			var entry = value.getAsString();
			var found = entry.startsWith("#") ? resolve(ResourceLocation.parse(entry.substring(1)), files, registry, done)
					: registry.get(ResourceKey.create(registry.key(), Identifier.parse(entry))).map(h -> List.<Holder<T>>of(h)).orElse(null);
			if (found == null) {
				LOGGER.warn("Tag {} of {} not loaded: missing {}", id, registry.key().identifier(), entry);
				return null;
			}
			holders.addAll(found);
		}
		done.put(id, List.copyOf(holders));
		return done.get(id);
	}

	private static Enchantment enchantment(JsonObject json) {
		// Only these fields are read; vanilla enchantments also carry anvil cost, slots, exclusive
		// set, description and effects.
		return new Enchantment(new Enchantment.EnchantmentDefinition(items(json.get("supported_items")), Optional.ofNullable(json.get("primary_items")).map(DataPack::items),
				json.get("weight").getAsInt(), json.get("max_level").getAsInt(), cost(json.getAsJsonObject("min_cost")), cost(json.getAsJsonObject("max_cost"))));
	}

	private static Enchantment.Cost cost(JsonObject json) { return new Enchantment.Cost(json.get("base").getAsInt(), json.get("per_level_above_first").getAsInt()); }

	private static HolderSet<Item> items(JsonElement json) {
		// Only a "#tag" string works here; vanilla also accepts a single item id or a list, which
		// this misreads.
		var tag = TagKey.create(Registries.ITEM, Identifier.parse(json.getAsString().substring(1)));
		return BuiltInRegistries.ITEM.getTag(tag).orElse(new HolderSet.Named<>(tag, List.of()));
	}
}
