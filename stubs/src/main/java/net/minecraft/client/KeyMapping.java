// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import standin.*;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private InputConstants.Key key;
	private boolean down;
	private int clicks;

	public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
		this.name = name;
		key = type.getOrCreate(code);
		ALL.put(name, this);
	}

	public KeyMapping(String name, int code, Category category) { this(name, InputConstants.Type.KEYSYM, code, category); }
	public boolean isUnbound() { return key.equals(InputConstants.UNKNOWN); }
	public boolean isDown() { return down; }
	public void setKey(InputConstants.Key key) { this.key = key; }

	public boolean consumeClick() {
		if (clicks == 0) return false;
		clicks--;
		return true;
	}
	public Component getTranslatedKeyMessage() { return key.getDisplayName(); }
	public String getName() { return name; }

	/**
	 * Here a press also counts a click and goes on to the loader. In Minecraft, setDown only
	 * stores the state and clicks are counted by the static click method.
	 */
	public void setDown(boolean down) {
		boolean pressed = down && !this.down;
		this.down = down;
		if (pressed) clicks++;
		if (pressed && Game.loader != null) Game.loader.input(key.getValue(), key.getType() == InputConstants.Type.MOUSE);
	}

	public record Category(Identifier id) {}
}
