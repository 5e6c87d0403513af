// Stand-in for Blaze3D.
package com.mojang.blaze3d.platform;

import java.util.*;
import net.minecraft.network.chat.*;

public class InputConstants {
	public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);

	public enum Type {
		KEYSYM, MOUSE;

		/**
		 * Gives a new Key on each call, unlike the game, which caches one per code; as records,
		 * keys with the same type and code still compare equal.
		 */
		public Key getOrCreate(int value) { return new Key(this, value); }
	}

	public record Key(Type getType, int getValue) {
		public Component getDisplayName() {
			// Builds fixed English literal text, where the game gives translated or keyboard
			// names.
			return Component.literal(getType == Type.MOUSE ? getValue < 3 ? List.of("Left", "Right", "Middle").get(getValue) + " Button" : "Button " + (getValue + 1)
					: getValue < 0 ? "Not Bound" : getValue > 32 && getValue < 97 ? String.valueOf((char) getValue) : "Key " + getValue);
		}
	}
}
