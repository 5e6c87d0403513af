// Stand-in for Minecraft's MutableComponent: text with its formatting; translations come from the en_us lang files.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MutableComponent implements Component {
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Set<String> LOADED = new HashSet<>();

	private final String text;
	private final Object[] args; // null for a literal
	private final List<ChatFormatting> style = new ArrayList<>();

	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

	public MutableComponent withStyle(ChatFormatting format) { style.add(format); return this; }

	@Override
	public String getString() {
		if (args == null) return text;
		String pattern = translate(text);
		try {
			return String.format(pattern, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
		} catch (IllegalFormatException e) {
			return pattern;
		}
	}

	// the lang file of each namespace that has items, read when first seen
	private static String translate(String key) {
		for (Identifier id : BuiltInRegistries.ITEM.keySet())
			if (LOADED.add(id.getNamespace()))
				try (InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/lang/en_us.json")) {
					if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
		return LANG.getOrDefault(key, key);
	}

	@Override public String toString() { return getString(); }
}
