// Stand-in for Fabric API's client tick events, fired by the Fabric loader stand-in.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
	public static final Event<StartTick> START_CLIENT_TICK = new Event<>(ls -> mc -> ls.forEach(l -> l.onStartTick(mc)));
	public static final Event<EndTick> END_CLIENT_TICK = new Event<>(ls -> mc -> ls.forEach(l -> l.onEndTick(mc)));

	public interface StartTick {
		void onStartTick(Minecraft client);
	}

	public interface EndTick {
		void onEndTick(Minecraft client);
	}
}
