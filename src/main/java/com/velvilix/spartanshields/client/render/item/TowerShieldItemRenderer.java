package com.velvilix.spartanshields.client.render.item;

import com.google.common.collect.ImmutableMap;
import com.velvilix.spartanshields.ModSpartanShields;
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
import com.velvilix.spartanshields.init.ModItems;

import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Dynamic item renderer for all tower shield variants.
 *
 * <p>Registers {@link ShieldBaseModel}-family models for 30 shield items and renders them
 * with banner support and colour-tinted layer textures</p>
 *
 * Maps each shield item to its corresponding model class and {@link TowerShieldRenderInfo}
 * and handles the rendering pipeline for the solid material, banner overlay, and optional layer texture.
 *
 * Registers 10 entity model layers for models used by 30 shield types.
 */
@Environment(EnvType.CLIENT)
public class TowerShieldItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer
{
    /**
     * Maps shield items to their model factory functions.
     * <p>Each shield maps to the base, kite or tower shape (e.g. wooden/stone/copper use the base model, iron/diamond/netherite the kite model, golden the tower model).
     * <p>Lumium, Enderium, Manasteel, Terrasteel, Elementium, Mekanism, and Dark Steel render with their own dedicated model classes.</p>
     */
    private static final Map<Item, Function<Minecraft, ShieldBaseModel>> MODEL_FACTORIES;
    /**
     * Maps shield items to their render info (texture material, colour, layer config).
     */
    private static final Map<Item, TowerShieldRenderInfo> RENDER_INFO;

    /**
     * Both maps must hold exactly the same items. render() draws nothing for an item missing from
     * either map, and register() attaches the renderer only to MODEL_FACTORIES keys.
     * ImmutableMap.Builder.build() throws on a duplicate key, so listing an item twice fails at
     * class load.
     */
    static
    {
        // Each factory receives the client instance and bakes only when called. Nothing is baked
        // during static initialisation, before the layers from register() exist.
        ImmutableMap.Builder<Item, Function<Minecraft, ShieldBaseModel>> modelBuilder = ImmutableMap.builder();
        modelBuilder.put(ModItems.WOODEN_TOWER_SHIELD.get(), mc -> new ShieldBaseModel(bake(mc, ModelLayers.BASE_SHIELD))); // Wooden tower shield uses the plain base model
        modelBuilder.put(ModItems.STONE_TOWER_SHIELD.get(), mc -> new ShieldBaseModel(bake(mc, ModelLayers.BASE_SHIELD))); // Stone tower shield uses the plain base model
        modelBuilder.put(ModItems.COPPER_TOWER_SHIELD.get(), mc -> new ShieldBaseModel(bake(mc, ModelLayers.BASE_SHIELD))); // Copper tower shield uses the plain base model
        modelBuilder.put(ModItems.IRON_TOWER_SHIELD.get(), mc -> new KiteShieldModel(bake(mc, ModelLayers.KITE_SHIELD))); // Iron tower shield uses a kite shield model
        modelBuilder.put(ModItems.GOLDEN_TOWER_SHIELD.get(), mc -> new TowerShieldModel(bake(mc, ModelLayers.TOWER_SHIELD))); // Golden tower shield uses a tower model
        modelBuilder.put(ModItems.DIAMOND_TOWER_SHIELD.get(), mc -> new KiteShieldModel(bake(mc, ModelLayers.KITE_SHIELD))); // Diamond tower shield uses a kite shield model
        modelBuilder.put(ModItems.NETHERITE_TOWER_SHIELD.get(), mc -> new KiteShieldModel(bake(mc, ModelLayers.KITE_SHIELD))); // Netherite tower shield uses a kite shield model
        modelBuilder.put(ModItems.OBSIDIAN_TOWER_SHIELD.get(), mc -> new ShieldBaseModel(bake(mc, ModelLayers.BASE_SHIELD))); // Obsidian tower shield uses the plain base model
        modelBuilder.put(ModItems.TIN_TOWER_SHIELD.get(), mc -> new ShieldBaseModel(bake(mc, ModelLayers.BASE_SHIELD))); // Tin tower shield uses the plain base model
        modelBuilder.put(ModItems.BRONZE_TOWER_SHIELD.get(), mc -> new KiteShieldModel(bake(mc, ModelLayers.KITE_SHIELD))); // Bronze tower shield uses a kite shield model
        modelBuilder.put(ModItems.STEEL_TOWER_SHIELD.get(), mc -> new KiteShieldModel(bake(mc, ModelLayers.KITE_SHIELD))); // Steel tower shield uses a kite shield model
        modelBuilder.put(ModItems.SILVER_TOWER_SHIELD.get(), mc -> new TowerShieldModel(bake(mc, ModelLayers.TOWER_SHIELD)));
        modelBuilder.put(ModItems.ELECTRUM_TOWER_SHIELD.get(), mc -> new TowerShieldModel(bake(mc, ModelLayers.TOWER_SHIELD)));
        modelBuilder.put(ModItems.LEAD_TOWER_SHIELD.get(), mc -> new KiteShieldModel(bake(mc, ModelLayers.KITE_SHIELD)));
        modelBuilder.put(ModItems.NICKEL_TOWER_SHIELD.get(), mc -> new ShieldBaseModel(bake(mc, ModelLayers.BASE_SHIELD)));
        modelBuilder.put(ModItems.INVAR_TOWER_SHIELD.get(), mc -> new TowerShieldModel(bake(mc, ModelLayers.TOWER_SHIELD)));
        modelBuilder.put(ModItems.CONSTANTAN_TOWER_SHIELD.get(), mc -> new TowerShieldModel(bake(mc, ModelLayers.TOWER_SHIELD)));
        modelBuilder.put(ModItems.PLATINUM_TOWER_SHIELD.get(), mc -> new KiteShieldModel(bake(mc, ModelLayers.KITE_SHIELD)));
        modelBuilder.put(ModItems.ALUMINUM_TOWER_SHIELD.get(), mc -> new ShieldBaseModel(bake(mc, ModelLayers.BASE_SHIELD)));
        modelBuilder.put(ModItems.SIGNALUM_TOWER_SHIELD.get(), mc -> new TowerShieldModel(bake(mc, ModelLayers.TOWER_SHIELD)));
        // Each dedicated model below bakes from its own layer. That layer must also be registered
        // in register(), or bake() cannot find it at first render.
        modelBuilder.put(ModItems.LUMIUM_TOWER_SHIELD.get(), mc -> new LumiumShieldModel(bake(mc, ModelLayers.LUMIUM_SHIELD)));
        modelBuilder.put(ModItems.ENDERIUM_TOWER_SHIELD.get(), mc -> new EnderiumShieldModel(bake(mc, ModelLayers.ENDERIUM_SHIELD)));
        modelBuilder.put(ModItems.MANASTEEL_TOWER_SHIELD.get(), mc -> new ManasteelTowerShieldModel(bake(mc, ModelLayers.MANASTEEL_SHIELD)));
        modelBuilder.put(ModItems.TERRASTEEL_TOWER_SHIELD.get(), mc -> new TerrasteelTowerShieldModel(bake(mc, ModelLayers.TERRASTEEL_SHIELD)));
        modelBuilder.put(ModItems.ELEMENTIUM_TOWER_SHIELD.get(), mc -> new ElementiumTowerShieldModel(bake(mc, ModelLayers.ELEMENTIUM_SHIELD)));
        // The four Mekanists tiers share one model and one layer. They differ only through their
        // entries in RENDER_INFO.
        modelBuilder.put(ModItems.BASIC_MEKANISTS_TOWER_SHIELD.get(), mc -> new MekanismTowerShieldModel(bake(mc, ModelLayers.MEKANISM_SHIELD)));
        modelBuilder.put(ModItems.ADVANCED_MEKANISTS_TOWER_SHIELD.get(), mc -> new MekanismTowerShieldModel(bake(mc, ModelLayers.MEKANISM_SHIELD)));
        modelBuilder.put(ModItems.ELITE_MEKANISTS_TOWER_SHIELD.get(), mc -> new MekanismTowerShieldModel(bake(mc, ModelLayers.MEKANISM_SHIELD)));
        modelBuilder.put(ModItems.ULTIMATE_MEKANISTS_TOWER_SHIELD.get(), mc -> new MekanismTowerShieldModel(bake(mc, ModelLayers.MEKANISM_SHIELD)));
        modelBuilder.put(ModItems.DARK_STEEL_RIOT_TOWER_SHIELD.get(), mc -> new DarkSteelTowerShieldModel(bake(mc, ModelLayers.DARK_STEEL_SHIELD)));
        // ImmutableMap keeps insertion order, so register() walks the items in the order listed
        // here.
        MODEL_FACTORIES = modelBuilder.build(); // Freeze the map

        // Keyed by the same 30 items as MODEL_FACTORIES. Looks happen per item here, so items that
        // share a model can still use different textures and colours.
        ImmutableMap.Builder<Item, TowerShieldRenderInfo> infoBuilder = ImmutableMap.builder();
        infoBuilder.put(ModItems.WOODEN_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_WOODEN_TOWER_SHIELD);
        infoBuilder.put(ModItems.STONE_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_STONE_TOWER_SHIELD);
        infoBuilder.put(ModItems.COPPER_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_COPPER_TOWER_SHIELD);
        infoBuilder.put(ModItems.IRON_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_IRON_TOWER_SHIELD);
        infoBuilder.put(ModItems.GOLDEN_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_GOLDEN_TOWER_SHIELD);
        infoBuilder.put(ModItems.DIAMOND_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_DIAMOND_TOWER_SHIELD);
        infoBuilder.put(ModItems.NETHERITE_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_NETHERITE_TOWER_SHIELD);
        infoBuilder.put(ModItems.OBSIDIAN_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_OBSIDIAN_TOWER_SHIELD);
        infoBuilder.put(ModItems.TIN_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_TIN_TOWER_SHIELD);
        infoBuilder.put(ModItems.BRONZE_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_BRONZE_TOWER_SHIELD);
        infoBuilder.put(ModItems.STEEL_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_STEEL_TOWER_SHIELD);
        infoBuilder.put(ModItems.SILVER_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_SILVER_TOWER_SHIELD);
        infoBuilder.put(ModItems.ELECTRUM_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_ELECTRUM_TOWER_SHIELD);
        infoBuilder.put(ModItems.LEAD_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_LEAD_TOWER_SHIELD);
        infoBuilder.put(ModItems.NICKEL_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_NICKEL_TOWER_SHIELD);
        infoBuilder.put(ModItems.INVAR_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_INVAR_TOWER_SHIELD);
        infoBuilder.put(ModItems.CONSTANTAN_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_CONSTANTAN_TOWER_SHIELD);
        infoBuilder.put(ModItems.PLATINUM_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_PLATINUM_TOWER_SHIELD);
        infoBuilder.put(ModItems.ALUMINUM_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_ALUMINUM_TOWER_SHIELD);
        infoBuilder.put(ModItems.SIGNALUM_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_SIGNALUM_TOWER_SHIELD);
        infoBuilder.put(ModItems.LUMIUM_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_LUMIUM_TOWER_SHIELD);
        infoBuilder.put(ModItems.ENDERIUM_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_ENDERIUM_TOWER_SHIELD);
        infoBuilder.put(ModItems.MANASTEEL_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_MANASTEEL_TOWER_SHIELD);
        infoBuilder.put(ModItems.TERRASTEEL_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_TERRASTEEL_TOWER_SHIELD);
        infoBuilder.put(ModItems.ELEMENTIUM_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_ELEMENTIUM_TOWER_SHIELD);
        infoBuilder.put(ModItems.BASIC_MEKANISTS_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_BASIC_MEKANISTS_TOWER_SHIELD);
        infoBuilder.put(ModItems.ADVANCED_MEKANISTS_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_ADVANCED_MEKANISTS_TOWER_SHIELD);
        infoBuilder.put(ModItems.ELITE_MEKANISTS_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_ELITE_MEKANISTS_TOWER_SHIELD);
        infoBuilder.put(ModItems.ULTIMATE_MEKANISTS_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_ULTIMATE_MEKANISTS_TOWER_SHIELD);
        infoBuilder.put(ModItems.DARK_STEEL_RIOT_TOWER_SHIELD.get(), TextureStitcher.RENDER_INFO_DARK_STEEL_TOWER_SHIELD);
        RENDER_INFO = infoBuilder.build(); // Freeze the map
    }
    
    /**
     * Bakes a {@link ModelLayerLocation} model layer into a {@link ModelPart} root.
     * <p>Helper to reduce boilerplate in model factory lambdas</p>
     */
    private static ModelPart bake(Minecraft mc, ModelLayerLocation layer)
    {
        // Needs the layer to be registered in register(). It is reached only through the factories
        // at render time.
        return mc.getEntityModels().bakeLayer(layer);
    }
    
    /**
     * Register all tower shield model layers and dynamic item renderers.
     * <p>called during client initialisation
     */
    public static void register()
    {
        // Register all 10 model layer definitions
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.BASE_SHIELD, ShieldBaseModel::createLayer);
        // Every layer used in MODEL_FACTORIES must be registered here. The 10 in the log message
        // below is written by hand and must be kept in step with these calls.
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.KITE_SHIELD, KiteShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.TOWER_SHIELD, TowerShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.LUMIUM_SHIELD, LumiumShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.ENDERIUM_SHIELD, EnderiumShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.MANASTEEL_SHIELD, ManasteelTowerShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.TERRASTEEL_SHIELD, TerrasteelTowerShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.ELEMENTIUM_SHIELD, ElementiumTowerShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.MEKANISM_SHIELD, MekanismTowerShieldModel::createLayer);
        EntityModelLayerRegistry.registerModelLayer(ModelLayers.DARK_STEEL_SHIELD, DarkSteelTowerShieldModel::createLayer);
        
        // Register the dynamic item renderer for each tower shield item
        TowerShieldItemRenderer renderer = new TowerShieldItemRenderer();
        for (Item item : MODEL_FACTORIES.keySet())
        {
            // One renderer instance is shared by every item. It has no instance fields, so no
            // state carries between items.
            BuiltinItemRendererRegistry.INSTANCE.register(item, renderer);
        }
        // Logged at debug level only, so it is hidden under the usual log settings.
        ModSpartanShields.LOGGER.debug("[spartanshields] Registered tower shield dynamic item renderer for {} items and 10 entity model layers", MODEL_FACTORIES.size());
    }
    
    /**
     * Called each time a registered item is drawn, in any display mode. An item missing from
     * either map is skipped and nothing is drawn for it.
     */
    @Override
    public void render(ItemStack stack, ItemDisplayContext mode, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay)
    {
        Item item = stack.getItem();
        // Look up the model factory and render info for this item
        Function<Minecraft, ShieldBaseModel> factory = MODEL_FACTORIES.get(item);
        TowerShieldRenderInfo renderInfo = RENDER_INFO.get(item);
        // Both lookups are needed: the factory supplies the geometry and the render info supplies
        // the material and layers.
        if (factory != null && renderInfo != null)
        {
            Minecraft mc = Minecraft.getInstance();
            // The factory bakes on every call, so a new model is built for every draw and none is
            // cached between frames.
            ShieldBaseModel model = factory.apply(mc);
            
            // Check if the shield has a banner pattern applied
            boolean isBannered = stack.has(DataComponents.BANNER_PATTERNS);
            
            // Every drawing step sits between this push and the pop at the end, so the flip below
            // does not affect whatever renders next. Scaling by (1, -1, -1) flips Y and Z, e.g. a
            // vertex at (2, 3, 4) is drawn at (2, -3, -4).
            matrices.pushPose();
            
            // Flip the model for item rendering
            matrices.scale(1.0F, -1.0F, -1.0F);
            // Pick the material depending on whether a banner is applied
            Material material = renderInfo.getMaterial(isBannered);
            // Consumer for the chosen material, with glint taken from the stack. It is reused for
            // the extra parts and for the plain plate.
            VertexConsumer vConsumer = material.sprite().wrap(ItemRenderer.getFoilBufferDirect(vertexConsumers, model.renderType(material.atlasLocation()), true, stack.hasFoil()));
            // Render the model's extra parts (if any)
            model.renderExtraParts(matrices, vConsumer, light, overlay, 1f, 1f, 1f, 1f);
            // Render the plate: either plain or with banner patterns
            if (isBannered)
            {
                // Each default applies only when its component is absent. The banner patterns were
                // confirmed present above, so only the base colour can actually fall back.
                DyeColor baseColour = stack.getOrDefault(DataComponents.BASE_COLOR, DyeColor.WHITE);
                BannerPatternLayers bannerLayers = stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
                // In this branch the plate and its patterns are drawn through vertexConsumers, not
                // vConsumer.
                BannerRenderer.renderPatterns(matrices, vertexConsumers, light, overlay, model.getPlate(), material, false, baseColour, bannerLayers, stack.hasFoil());
            }
            else
            {
                // Render the plate untinted
                model.getPlate().render(matrices, vConsumer, light, overlay, FastColor.ARGB32.colorFromFloat(1.0F, 1.0F, 1.0F, 1.0F));
            }
            // Render optional layer textures tinted with the render info colour
            if (renderInfo.hasLayers())
                model.renderLayers(matrices, vertexConsumers, renderInfo.getLayerRenderType(stack), light, overlay, renderInfo.getColourRed(), renderInfo.getColourGreen(), renderInfo.getColourBlue(), 1F);
            
            // Matches the push above, and every path through the if reaches it.
            matrices.popPose();
        }
    }
}
