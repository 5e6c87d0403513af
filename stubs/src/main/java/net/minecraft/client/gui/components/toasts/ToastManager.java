// Stand-in for Minecraft.
package net.minecraft.client.gui.components.toasts;

import java.util.*;

public class ToastManager {
    private final List<Object> toasts = new ArrayList<>();

    public void clear() { toasts.clear(); }
}
