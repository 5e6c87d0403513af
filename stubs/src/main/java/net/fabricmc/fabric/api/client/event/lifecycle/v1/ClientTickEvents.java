// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;

public class ClientTickEvents {
	public static final Event<StartTick> START_CLIENT_TICK = new Event<>(ls -> mc -> ls.forEach(l -> l.onStartTick(mc)));
	public static final Event<EndTick> END_CLIENT_TICK = new Event<>(ls -> mc -> ls.forEach(l -> l.onEndTick(mc)));

	public interface StartTick { void onStartTick(Minecraft client); }
	public interface EndTick { void onEndTick(Minecraft client); }
}
