/*
 * Boots the mod on Forge: the constructor links this mod's event bus to Architectury, starts
 * content and game-event registration, and adds a common-setup listener that defers networking,
 * statistics and durability work to the main thread. The nested ClientModEvents class is
 * subscribed to the mod bus only on the physical client, where it supplies model layers, item
 * colour handlers, a key mapping and client setup. Work for both sides goes through the
 * constructor and onSetup, and client-only work goes through the static handlers.
 */
package com.velvilix.spartanshields.forge;

import com.velvilix.spartanshields.client.ClientHelper;
import com.velvilix.spartanshields.client.ModKeyBinds;
import com.velvilix.spartanshields.client.model.DarkSteelTowerShieldModel;
import com.velvilix.spartanshields.client.model.ElementiumTowerShieldModel;
import com.velvilix.spartanshields.client.model.EnderiumShieldModel;
import com.velvilix.spartanshields.client.model.KiteShieldModel;
import com.velvilix.spartanshields.client.model.LumiumShieldModel;
import com.velvilix.spartanshields.client.model.ManasteelTowerShieldModel;
import com.velvilix.spartanshields.client.model.MekanismTowerShieldModel;
import com.velvilix.spartanshields.client.model.ShieldBaseModel;
import com.velvilix.spartanshields.client.model.TerrasteelTowerShieldModel;
import com.velvilix.spartanshields.client.model.TowerShieldModel;
import com.velvilix.spartanshields.client.render.item.ClientRenderTransforms;
import com.velvilix.spartanshields.client.render.item.ModelLayers;
import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.event.ClientEventHandler;
import com.velvilix.spartanshields.event.CommonEventHandler;
import com.velvilix.spartanshields.forge.compat.ForgeConditionAdapters;
import com.velvilix.spartanshields.init.ModCreativeTabs;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.init.ModRecipes;
import com.velvilix.spartanshields.init.ModSounds;
import com.velvilix.spartanshields.init.ModStats;
import com.velvilix.spartanshields.network.NetworkHandler;
import com.velvilix.spartanshields.util.Log;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("spartanshields")
public class SpartanShieldsForge 
{
	public SpartanShieldsForge() 
	{
		Log.info("Constructing Mod: Spartan Shields");
				
		// Get Forge mod event bus
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Architectury finds a mod's Forge bus by its mod id through EventBuses, so this mapping
		// is stored before any of the registration calls below that may ask for it; the id must
		// match the one in @Mod.
		EventBuses.registerModEventBus("spartanshields", modBus);
		
		// Register mod-bus events from Spartan Shields
		ModItems.register();
		ModSounds.register();
		ModEnchantments.register();
		ModRecipes.register();
		ModCreativeTabs.register();
		// Unlike the calls above, this one takes the bus because it attaches its own Forge
		// DeferredRegister to it directly.
		ForgeConditionAdapters.register(modBus);
		
		// Register game-bus events from Spartan Shields
		CommonEventHandler.register();
		
		// Register the common setup listener
		modBus.addListener(this::onSetup);
	}
	
	private void onSetup(FMLCommonSetupEvent event)
	{
		Log.info("Setting up Spartan Shields");
		// enqueueWork runs the lambda on the main thread after the parallel setup phase, so these
		// three steps run in this order and not concurrently with other mods' setup.
		event.enqueueWork(() -> 
		{
			NetworkHandler.init();
			ModStats.register();
			Config.INSTANCE.applyDurabilities();
		});
	}
	
    @Mod.EventBusSubscriber(modid = "spartanshields", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ClientModEvents
    {
        @SubscribeEvent
        public static void registerModelLayers(EntityRenderersEvent.RegisterLayerDefinitions event)
        {
        	// Each ModelLayers key is paired with the createLayer factory that builds that model's
        	// geometry.
        	event.registerLayerDefinition(ModelLayers.BASE_SHIELD, ShieldBaseModel::createLayer);
            event.registerLayerDefinition(ModelLayers.KITE_SHIELD, KiteShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.TOWER_SHIELD, TowerShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.LUMIUM_SHIELD, LumiumShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.ENDERIUM_SHIELD, EnderiumShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.MANASTEEL_SHIELD, ManasteelTowerShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.TERRASTEEL_SHIELD, TerrasteelTowerShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.ELEMENTIUM_SHIELD, ElementiumTowerShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.MEKANISM_SHIELD, MekanismTowerShieldModel::createLayer);
            event.registerLayerDefinition(ModelLayers.DARK_STEEL_SHIELD, DarkSteelTowerShieldModel::createLayer);
        }
        
    	@SubscribeEvent
    	public static void registerItemColours(RegisterColorHandlersEvent.Item event) 
    	{
    		// Each entry carries a colour handler as its key and the items it tints as its value,
    		// matching the two arguments of Forge's register; this loop adds no logic, so
    		// ClientHelper.itemColours() alone decides what gets tinted.
    		for(var entry : ClientHelper.itemColours())
    		{
    			event.register(entry.getKey(), entry.getValue());
    		}
    	}
    	
        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) 
        {
            // Registering the mapping in this event is what lets Forge list it in the controls
            // screen and keep its binding.
            event.register(ModKeyBinds.KEY_ALT_SHIELD_BASH);
        }
    	               
    	@SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) 
        {
    		Log.info("Setting up client for Spartan Shields");
    	  	ClientHelper.registerShared();
    	  	ClientEventHandler.register();
    		// The shared applier takes (model, display context, pose, left hand), while Forge's
    		// handleCameraTransforms takes the pose first, so the lambda only reorders arguments;
    		// this lets rendering code that does not depend on the platform apply Forge's
    		// per-model display transforms.
    		ClientRenderTransforms.setApplier((model, displayContext, pose, leftHand) -> ForgeHooksClient.handleCameraTransforms(pose, model, displayContext, leftHand));
        }        
    }
}
