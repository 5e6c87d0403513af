// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.core.registries.*;

public class MutableComponent implements Component {
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Set<String> LOADED = new HashSet<>();
	private final String text;
	private final Object[] args;

	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

	/**
	 * The formatting is ignored; Minecraft's withStyle adds it to the component's style.
	 */
	public MutableComponent withStyle(ChatFormatting format) { return this; }

	public String getString() {
		if (args == null) return text;
		String pattern = translate(text);
		try {
			return String.format(pattern, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
		} catch (IllegalFormatException e) {
			return pattern;
		}
	}

	private static String translate(String key) {
		for (var id : BuiltInRegistries.ITEM.keySet())
			if (LOADED.add(id.getNamespace()))
				try (InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/lang/en_us.json")) {
					if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
		return LANG.getOrDefault(key, key);
	}

	public String toString() { return getString(); }
}
