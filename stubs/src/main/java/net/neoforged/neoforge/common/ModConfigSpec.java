// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public record ModConfigSpec(Map<String, ConfigValue<?>> values) {
	public void load(Path file) throws IOException {
		String section = "";
		for (String raw : Files.readAllLines(file)) {
			String line = raw.trim();
			int eq = line.indexOf('=');
			// The text after the equals sign is taken whole, so a trailing TOML comment makes the
			// value fail and be skipped.
			if (line.startsWith("[")) section = line.substring(1, line.length() - 1).trim() + ".";
			else if (eq > 0 && !line.startsWith("#"))
				Optional.ofNullable(values.get(section + line.substring(0, eq).trim())).ifPresent(v -> v.load(line.substring(eq + 1).trim()));
		}
	}

	public static class Builder {
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private String path = "";

		/**
		 * The text is dropped here; NeoForge writes it above the entry in the file.
		 */
		public Builder comment(String comment) { return this; }
		public Builder push(String name) { path += name + "."; return this; }
		public Builder pop() { path = path.replaceAll("[^.]*\\.$", ""); return this; }
		public BooleanValue define(String key, boolean def) { return add(key, new BooleanValue(def)); }
		public IntValue defineInRange(String key, int def, int min, int max) { return add(key, new IntValue(def, min, max)); }
		public DoubleValue defineInRange(String key, double def, double min, double max) { return add(key, new DoubleValue(def, min, max)); }
		public ModConfigSpec build() { return new ModConfigSpec(values); }

		private <V extends ConfigValue<?>> V add(String key, V value) {
			values.put(path + key, value);
			return value;
		}

		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String key, List<? extends T> def, Supplier<T> newElement, Predicate<Object> valid) {
			// Elements are split on every comma and stay strings, unlike a TOML parser.
			return add(key, new ConfigValue<List<? extends T>>(def, s -> (List<T>) Arrays.stream(s.replaceAll("^\\[|]$", "").split(","))
					.map(e -> e.trim().replaceAll("^\"|\"$", "")).filter(e -> !e.isEmpty()).toList(), list -> list.stream().allMatch(valid)));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final Function<String, T> parser;
		private final Predicate<T> valid;
		private T value;

		ConfigValue(T def, Function<String, T> parser, Predicate<T> valid) {
			value = def;
			this.parser = parser;
			this.valid = valid;
		}

		void load(String raw) {
			try {
				T parsed = parser.apply(raw);
				if (valid.test(parsed)) value = parsed;
			} catch (NumberFormatException e) {}
		}

		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean def) { super(def, s -> s.matches("true|false") ? Boolean.valueOf(s) : null, v -> v != null); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int def, int min, int max) { super(def, Integer::valueOf, v -> v >= min && v <= max); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double def, double min, double max) { super(def, Double::valueOf, v -> v >= min && v <= max); }
	}
}
