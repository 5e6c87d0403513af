/*
 * Runs the client-side setup on Fabric. It logs, calls ClientHelper's shared and Architectury
 * client registration in that order, then registers the client event handlers.
 */
package com.velvilix.spartanshields.fabric;

import com.velvilix.spartanshields.client.ClientHelper;
import com.velvilix.spartanshields.event.ClientEventHandler;
import com.velvilix.spartanshields.util.Log;

import net.fabricmc.api.ClientModInitializer;

public class SpartanShieldsFabricClient implements ClientModInitializer
{
    @Override
    public void onInitializeClient()
    {
        Log.info("Setting up client for Spartan Shields");
		
        ClientHelper.registerShared();
        ClientHelper.registerArchitecturyClient();
        ClientEventHandler.register();
    }
}
