/*
 * Bootstraps the mod on Fabric. It first runs the setup calls for items, sounds, enchantments,
 * recipes, creative tabs, networking and stats. It then writes every registrar's declared entries
 * into the matching built-in registry and attaches energy storage to the powered shields. Next it
 * registers two resource condition types and sets up the common config so that both loading and
 * reloading re-run Config.apply. Client-side setup is left to the separate client initializer.
 */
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
import com.velvilix.spartanshields.platform.Registrar;
import com.velvilix.spartanshields.util.Log;

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeConfigRegistry;
import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeModConfigEvents;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.config.ModConfig;

import team.reborn.energy.api.EnergyStorage;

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

        // Every declared entry goes onto its built-in registry, then the energy storage of the
        // powered shields and the recipe conditions.
        Registrar.all().forEach(SpartanShieldsFabric::registerAll);
        // The lookup builds a new PoweredShieldEnergyStorage from the context alone on each query
        // and ignores the stack argument.
        EnergyStorage.ITEM.registerForItems((stack, context) -> new PoweredShieldEnergyStorage(context), ModItems.poweredShields());
        ResourceConditions.register(TypeDisabledResourceCondition.TYPE);
        ResourceConditions.register(TagNotEmptyResourceCondition.TYPE);
        
        // This runs before the config spec is registered below, so it uses whatever values
        // Config.INSTANCE holds at that point.
        Config.INSTANCE.applyDurabilities();
        NeoForgeConfigRegistry.INSTANCE.register("spartanshields", ModConfig.Type.COMMON, Config.SPEC);
        // The lambdas ignore the config argument, and both events call Config.apply, so values are
        // applied on the first load and again after every reload.
        NeoForgeModConfigEvents.loading("spartanshields").register(config -> Config.apply());
        NeoForgeModConfigEvents.reloading("spartanshields").register(config -> Config.apply());
        CommonEventHandler.register();
    }

    @SuppressWarnings("unchecked")
    private static <R> void registerAll(Registrar<R> registrar)
    {
        // The target registry is looked up in the root registry by the registrar's key identifier,
        // and the unchecked cast relies on that key naming a registry of R.
        Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.getValue(registrar.registryKey().identifier());
        for (Registrar.Entry<R, ? extends R> entry : registrar.getEntries())
            Registry.register(registry, entry.getKey(), Registrar.create(entry));
    }
}
