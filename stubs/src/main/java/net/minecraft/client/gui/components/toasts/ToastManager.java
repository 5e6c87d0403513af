// Stand-in for Minecraft's ToastManager: the popups waiting to show.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

public class ToastManager {
    private final List<Object> toasts = new ArrayList<>();

    public void clear() { toasts.clear(); }
}
