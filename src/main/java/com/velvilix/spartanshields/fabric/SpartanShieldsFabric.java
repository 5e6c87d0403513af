package com.velvilix.spartanshields.fabric;

import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.event.CommonEventHandler;
import com.velvilix.spartanshields.init.ModCreativeTabs;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.init.ModRecipes;
import com.velvilix.spartanshields.init.ModSounds;
import com.velvilix.spartanshields.init.ModStats;
import com.velvilix.spartanshields.network.NetworkHandler;
import com.velvilix.spartanshields.util.Log;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric common entrypoint, run on both client and dedicated server before any client entrypoint.
 */
public class SpartanShieldsFabric implements ModInitializer
{
    @Override
    public void onInitialize()
    {
        Log.info("Constructing Mod: Spartan Shields");

        ModItems.register();
        ModSounds.register();
        ModEnchantments.register();
        ModRecipes.register();
        ModCreativeTabs.register();
        NetworkHandler.init();
        ModStats.register();
        
        // Applied only after every registration call above has run; keep it after them when
        // reordering this sequence.
        Config.INSTANCE.applyDurabilities();
        CommonEventHandler.register();
    }
}
