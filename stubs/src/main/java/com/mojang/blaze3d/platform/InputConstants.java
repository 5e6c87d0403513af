// Stand-in for Blaze3D.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.*;

public class InputConstants {
    public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);

    public enum Type {
        KEYSYM, MOUSE;

        public Key getOrCreate(int value) { return new Key(this, value); }
    }

    public record Key(Type getType, int getValue) {
        public Component getDisplayName() {
            String[] buttons = {"Left Button", "Right Button", "Middle Button"};
            if (getType == Type.MOUSE) return Component.literal(getValue < 3 ? buttons[getValue] : "Button " + (getValue + 1));
            return Component.literal(getValue < 0 ? "Not Bound" : getValue > 32 && getValue < 97 ? String.valueOf((char) getValue) : "Key " + getValue);
        }
    }
}
