// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	private final Map<String, ConfigValue<?>> values;

	private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

	public void load(Path file) throws IOException {
		String section = "";
		for (String line : Files.readAllLines(file)) {
			line = line.trim();
			int eq = line.indexOf('=');
			if (line.startsWith("["))
				section = line.substring(1, line.length() - 1).trim() + ".";
			else if (eq > 0 && !line.startsWith("#") && values.containsKey(section + line.substring(0, eq).trim()))
				values.get(section + line.substring(0, eq).trim()).load(line.substring(eq + 1).trim());
		}
	}

	public static class Builder {
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private final List<String> path = new ArrayList<>();

		public Builder comment(String comment) { return this; }

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(String key, V value) {
			path.add(key);
			values.put(String.join(".", path), value);
			path.remove(path.size() - 1);
			return value;
		}

		public BooleanValue define(String key, boolean def) { return add(key, new BooleanValue(def)); }

		public IntValue defineInRange(String key, int def, int min, int max) { return add(key, new IntValue(def, min, max)); }

		public DoubleValue defineInRange(String key, double def, double min, double max) { return add(key, new DoubleValue(def, min, max)); }

		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String key, List<? extends T> def, Supplier<T> newElement, Predicate<Object> valid) {
			return add(key, new ConfigValue<List<? extends T>>(def, s -> parseList(s), list -> list.stream().allMatch(valid)));
		}

		@SuppressWarnings("unchecked")
		private static <T> List<? extends T> parseList(String s) {
			return (List<T>) Arrays.stream(s.replaceAll("^\\[|]$", "").split(",")).map(e -> e.trim().replaceAll("^\"|\"$", "")).filter(e -> !e.isEmpty()).toList();
		}

		public ModConfigSpec build() { return new ModConfigSpec(values); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final Function<String, T> parser;
		private final Predicate<T> valid;
		private T value;

		ConfigValue(T def, Function<String, T> parser, Predicate<T> valid) {
			this.value = def;
			this.parser = parser;
			this.valid = valid;
		}

		void load(String raw) {
			try {
				T parsed = parser.apply(raw);
				if (valid.test(parsed))
					value = parsed;
			} catch (NumberFormatException e) {
			}
		}

		@Override
		public T get() { return value; }

		public void set(T value) { this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean def) { super(def, s -> s.equals("true") ? Boolean.TRUE : s.equals("false") ? Boolean.FALSE : null, v -> v != null); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int def, int min, int max) { super(def, Integer::valueOf, v -> v >= min && v <= max); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double def, double min, double max) { super(def, Double::valueOf, v -> v >= min && v <= max); }
	}
}
