// Stand-in for Minecraft's data pack loading: the data/ folders of the class path and of EXTRA, read into registries, tags and recipes.
package standin;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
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
		List<Path> roots = roots();
		MappedRegistry<BannerPattern> patterns = new MappedRegistry<>(Registries.BANNER_PATTERN);
		read(roots, "banner_pattern").forEach((id, files) -> patterns.register(ResourceKey.create(Registries.BANNER_PATTERN, id),
				new BannerPattern(Identifier.parse(last(files).get("asset_id").getAsString()), last(files).get("translation_key").getAsString())));
		MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
		read(roots, "enchantment").forEach((id, files) -> enchantments.register(ResourceKey.create(Registries.ENCHANTMENT, id), enchantment(last(files))));
		List<Registry<?>> registries = Stream.concat(BuiltInRegistries.REGISTRY.stream(), Stream.of(patterns, enchantments)).toList();
		registries.forEach(registry -> tags(roots, registry));
		Map<ResourceLocation, RecipeHolder<?>> recipes = new TreeMap<>(Comparator.comparing(Identifier::toString));
		RecipeSerializer.SHAPED_RECIPE.getClass(); // registers the vanilla serializers
		read(roots, "recipe").forEach((id, files) -> {
			JsonObject json = last(files);
			if (!Game.loader.loadCondition(json)) return;
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.get("type").getAsString()));
			try {
				DataResult<? extends Recipe<?>> result = serializer == null ? DataResult.error(() -> "unknown type " + json.get("type")) : serializer.codec().decode(JsonOps.INSTANCE, json);
				if (result.isSuccess()) recipes.put(id, new RecipeHolder<>(id, result.getOrThrow()));
				else LOGGER.warn("Skipping recipe {}: {}", id, result);
			} catch (RuntimeException e) {
				LOGGER.warn("Skipping recipe {}: {}", id, e.toString());
			}
		});
		return new DataPack(new RegistryAccess.ImmutableRegistryAccess(registries), new RecipeManager(recipes));
	}

	private static List<Path> roots() {
		try {
			List<Path> roots = new ArrayList<>();
			for (URL url : Collections.list(DataPack.class.getClassLoader().getResources("data"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar"))
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
					}
				roots.add(Path.of(uri));
			}
			EXTRA.forEach(pack -> roots.add(pack.resolve("data")));
			return roots;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<ResourceLocation, List<JsonObject>> read(List<Path> roots, String folder) {
		Map<ResourceLocation, List<JsonObject>> files = new TreeMap<>(Comparator.comparing(Identifier::toString));
		try {
			for (Path root : roots) {
				if (!Files.isDirectory(root)) continue;
				for (Path namespace : Files.list(root).toList()) {
					Path dir = namespace.resolve(folder);
					if (!Files.isDirectory(dir)) continue;
					for (Path file : Files.walk(dir).filter(f -> f.toString().endsWith(".json")).toList()) {
						String path = dir.relativize(file).toString().replace('\\', '/');
						try (Reader reader = Files.newBufferedReader(file)) {
							files.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)),
									id -> new ArrayList<>()).add(JsonParser.parseReader(reader).getAsJsonObject());
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return files;
	}

	private static JsonObject last(List<JsonObject> files) { return files.get(files.size() - 1); }

	private static <T> void tags(List<Path> roots, Registry<T> registry) {
		Map<Identifier, List<JsonElement>> raw = new HashMap<>();
		read(roots, "tags/" + registry.key().identifier().getPath()).forEach((id, files) -> {
			List<JsonElement> values = new ArrayList<>();
			for (JsonObject file : files) {
				if (file.has("replace") && file.get("replace").getAsBoolean()) values.clear();
				values.addAll(file.getAsJsonArray("values").asList());
			}
			raw.put(id, values);
		});
		Map<Identifier, List<Holder<T>>> done = new HashMap<>();
		Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
		raw.keySet().forEach(id -> {
			List<Holder<T>> holders = resolve(id, raw, registry, done);
			if (holders != null) tags.put(TagKey.create(registry.key(), id), holders);
		});
		((MappedRegistry<T>) registry).prepareTagReload(new TagLoader.LoadResult<>(registry.key(), tags)).apply();
	}

	private static <T> List<Holder<T>> resolve(Identifier id, Map<Identifier, List<JsonElement>> raw, Registry<T> registry, Map<Identifier, List<Holder<T>>> done) {
		if (done.containsKey(id) || !raw.containsKey(id)) return done.get(id);
		done.put(id, null);
		Set<Holder<T>> holders = new LinkedHashSet<>();
		for (JsonElement value : raw.get(id)) {
			JsonObject object = value.isJsonObject() ? value.getAsJsonObject() : null;
			String entry = object != null ? object.get("id").getAsString() : value.getAsString();
			List<Holder<T>> found = entry.startsWith("#") ? resolve(Identifier.parse(entry.substring(1)), raw, registry, done)
					: registry.get(ResourceKey.create(registry.key(), Identifier.parse(entry))).map(h -> List.<Holder<T>>of(h)).orElse(null);
			if (found != null) holders.addAll(found);
			else if (object == null || !object.has("required") || object.get("required").getAsBoolean()) {
				LOGGER.warn("Tag {} of {} not loaded: missing {}", id, registry.key().identifier(), entry);
				return null;
			}
		}
		done.put(id, List.copyOf(holders));
		return done.get(id);
	}

	private static Enchantment enchantment(JsonObject json) {
		return new Enchantment(new Enchantment.EnchantmentDefinition(items(json.get("supported_items")), Optional.ofNullable(json.get("primary_items")).map(DataPack::items),
				json.get("weight").getAsInt(), json.get("max_level").getAsInt(), cost(json.getAsJsonObject("min_cost")), cost(json.getAsJsonObject("max_cost"))));
	}

	private static Enchantment.Cost cost(JsonObject json) { return new Enchantment.Cost(json.get("base").getAsInt(), json.get("per_level_above_first").getAsInt()); }

	private static HolderSet<Item> items(JsonElement json) {
		if (!json.isJsonArray() && json.getAsString().startsWith("#")) {
			TagKey<Item> tag = TagKey.create(Registries.ITEM, Identifier.parse(json.getAsString().substring(1)));
			return new Lazy<>(() -> BuiltInRegistries.ITEM.getTag(tag).map(set -> set.stream().toList()).orElse(List.of()));
		}
		List<JsonElement> ids = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
		return new Lazy<>(() -> ids.stream().flatMap(id -> BuiltInRegistries.ITEM.get(ResourceKey.create(Registries.ITEM, Identifier.parse(id.getAsString()))).stream())
				.map(h -> (Holder<Item>) h).toList());
	}

	private record Lazy<T>(Supplier<List<Holder<T>>> contents) implements HolderSet<T> {
		@Override
		public Stream<Holder<T>> stream() { return contents.get().stream(); }

		@Override
		public int size() { return contents.get().size(); }

		@Override
		public boolean contains(Holder<T> holder) { return contents.get().contains(holder); }

		@Override
		public Iterator<Holder<T>> iterator() { return contents.get().iterator(); }
	}
}
