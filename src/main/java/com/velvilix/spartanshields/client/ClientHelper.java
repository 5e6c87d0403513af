/*
 * Collects the client registrations both loaders need and hands each one to a callback the caller
 * supplies, so the same ids, codecs and layers reach Fabric's and NeoForge's registries. None of
 * the methods keeps state; each only feeds pairs to its BiConsumer, so this code puts no order on
 * their calls. The nested record is both the unbaked and the baked special model. When drawn, it
 * makes a TowerShieldItemRenderer and passes the stack to it.
 */
package com.velvilix.spartanshields.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;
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
import com.velvilix.spartanshields.client.render.item.ModelLayers;
import com.velvilix.spartanshields.client.render.item.PoweredOffProperty;
import com.velvilix.spartanshields.client.render.item.TowerShieldItemRenderer;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Client registrations shared by the loaders: the item model property, the tower shield special model and its layers
 */
public final class ClientHelper
{
    private ClientHelper() {}

    /**
     * Fabric: registers the powered_off item model property with Minecraft's property codecs.
     */
    public static void registerShieldPropertyOverrides()
    {
        // Passes the vanilla ID mapper's put as the callback, so the powered_off property lands
        // straight in Minecraft's own conditional property codec map.
        registerItemModelProperties(ConditionalItemModelProperties.ID_MAPPER::put);
    }

    /**
     * The caller chooses where the id and codec go; the Fabric method above sends them to the
     * vanilla mapper.
     */
    public static void registerItemModelProperties(BiConsumer<Identifier, MapCodec<? extends ConditionalItemModelProperty>> register)
    {
        register.accept(PoweredOffProperty.TYPE, PoweredOffProperty.MAP_CODEC);
    }

    /**
     * NeoForge: the spartanshields:tower_shield special model type of the tower shields' item models.
     */
    public static void registerSpecialRenderers(BiConsumer<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> register)
    {
        // The id has to match the special model type the tower shields' item models name, since
        // that id is how a model picks this renderer.
        register.accept(Identifier.fromNamespaceAndPath("spartanshields", "tower_shield"), TowerShieldSpecialRenderer.MAP_CODEC);
    }

    /**
     * NeoForge: the same layers as {@link TowerShieldItemRenderer#register()} registers on Fabric.
     */
    public static void registerModelLayers(BiConsumer<ModelLayerLocation, Supplier<LayerDefinition>> register)
    {
        // Each location is paired with a method reference, so a mesh is only built when the loader
        // asks for it. Every layer the tower shield renderer bakes needs an entry here.
        register.accept(ModelLayers.BASE_SHIELD, ShieldBaseModel::createLayer);
        register.accept(ModelLayers.KITE_SHIELD, KiteShieldModel::createLayer);
        register.accept(ModelLayers.TOWER_SHIELD, TowerShieldModel::createLayer);
        register.accept(ModelLayers.LUMIUM_SHIELD, LumiumShieldModel::createLayer);
        register.accept(ModelLayers.ENDERIUM_SHIELD, EnderiumShieldModel::createLayer);
        register.accept(ModelLayers.MANASTEEL_SHIELD, ManasteelTowerShieldModel::createLayer);
        register.accept(ModelLayers.TERRASTEEL_SHIELD, TerrasteelTowerShieldModel::createLayer);
        register.accept(ModelLayers.ELEMENTIUM_SHIELD, ElementiumTowerShieldModel::createLayer);
        register.accept(ModelLayers.MEKANISM_SHIELD, MekanismTowerShieldModel::createLayer);
        register.accept(ModelLayers.DARK_STEEL_SHIELD, DarkSteelTowerShieldModel::createLayer);
    }

    /**
     * The tower shield special model, unbaked and baked alike: it has no fields and draws the stack through
     * {@link TowerShieldItemRenderer}.
     */
    private record TowerShieldSpecialRenderer() implements SpecialModelRenderer.Unbaked, SpecialModelRenderer<ItemStack>
    {
        /**
         * MapCodec.unit decodes to this one instance and writes no fields, so an item model needs
         * nothing beyond the type id.
         */
        static final MapCodec<TowerShieldSpecialRenderer> MAP_CODEC = MapCodec.unit(new TowerShieldSpecialRenderer());

        @Override
        public SpecialModelRenderer<?> bake(EntityModelSet models)
        {
            // With no fields there is nothing to bake, so the unbaked form serves as its own baked
            // renderer.
            return this;
        }

        @Override
        public MapCodec<TowerShieldSpecialRenderer> type()
        {
            return MAP_CODEC;
        }

        @Override
        public ItemStack extractArgument(ItemStack stack)
        {
            // The whole stack is the argument, as the item renderer needs both its item and its
            // components.
            return stack;
        }

        @Override
        public void render(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, boolean hasFoil)
        {
            // A new item renderer is made on every draw, and hasFoil is not passed on.
            new TowerShieldItemRenderer().render(stack, context, poseStack, buffers, light, overlay);
        }
    }
}
