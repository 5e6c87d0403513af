/*
 * The constructor works in a fixed order. It first calls the init classes' register methods, which
 * load those classes so every Registrar is filled before any mod-bus event fires. It then sets up
 * the config and its listeners. Finally it adds listeners that hand the declared entries, the bash
 * payload, the energy capability and the condition codec to NeoForge as their events arrive.
 * Config.apply runs on both Loading and Reloading, so values are re-read after each change.
 */
package com.velvilix.spartanshields.neoforge;

import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.event.CommonEventHandler;
import com.velvilix.spartanshields.init.ModCreativeTabs;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.init.ModRecipes;
import com.velvilix.spartanshields.init.ModSounds;
import com.velvilix.spartanshields.init.ModStats;
import com.velvilix.spartanshields.network.ShieldBashPacket;
import com.velvilix.spartanshields.platform.Registrar;
import com.velvilix.spartanshields.util.Log;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * NeoForge common entry point: declares the content as the Fabric start does and registers it,
 * the bash payload, the powered shields' energy capability, the tag_not_empty condition and the
 * config on the mod bus.
 */
@Mod("spartanshields")
public class SpartanShieldsNeoForge
{
	public SpartanShieldsNeoForge(IEventBus modBus, ModContainer container)
	{
		Log.info("Constructing Mod: Spartan Shields");

		// These calls must come before RegisterEvent fires. ModStats.register is the only one that
		// adds an entry itself, so skipping it would leave the stat unregistered.
		ModItems.register();
		ModSounds.register();
		ModEnchantments.register();
		ModRecipes.register();
		ModCreativeTabs.register();
		ModStats.register();

		container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
		modBus.addListener((ModConfigEvent.Loading ev) -> Config.apply());
		modBus.addListener((ModConfigEvent.Reloading ev) -> Config.apply());

		modBus.addListener((RegisterEvent ev) ->
		{
			// RegisterEvent fires once for each registry, and event.register runs its consumer
			// only when the event is for the given key, so every Registrar is offered on every
			// firing.
			Registrar.all().forEach(registrar -> register(ev, registrar));
			// The condition codec is registered under the id spartanshields:tag_not_empty.
			ev.register(NeoForgeRegistries.Keys.CONDITION_CODECS, helper -> helper.register(ModItems.id("tag_not_empty"), TagNotEmptyConditionNeoForge.CODEC));
		});
		// The payload is registered as play-to-server under version "1". Because it only ever
		// arrives on the server, the handler can cast the sender to ServerPlayer.
		modBus.addListener((RegisterPayloadHandlersEvent ev) -> ev.registrar("1").playToServer(ShieldBashPacket.TYPE, ShieldBashPacket.STREAM_CODEC,
				(packet, context) -> ShieldBashPacket.handle(packet, (ServerPlayer)context.player())));
		// The energy capability is attached only to the items poweredShields returns; it runs here
		// because that method needs the registered items.
		modBus.addListener((RegisterCapabilitiesEvent ev) -> ev.registerItem(Capabilities.Energy.ITEM, new EnergyCapabilityProviderItem(), ModItems.poweredShields()));

		CommonEventHandler.register();
	}

	/** Registers a Registrar's entries when the event is for its registry. */
	private static <R> void register(RegisterEvent event, Registrar<R> registrar)
	{
		// Each entry's key and the value Registrar.create makes from the entry go to the helper,
		// in the Registrar's entry order.
		event.register(registrar.registryKey(), helper -> registrar.getEntries().forEach(entry -> helper.register(entry.getKey(), Registrar.create(entry))));
	}
}
