/*
 * Adapts the mod's own SpartanCondition recipe conditions to Forge's ICondition. For each
 * condition type, register builds one Codec keyed by the path string derived from its id. That
 * codec is stored in CODECS and queued in a DeferredRegister, which is then attached to the mod
 * bus. Decoding fills a fresh condition from the factory with the JSON and wraps it, together with
 * its path, in a ForgeCondition; encoding hands the wrapped condition back to its writer.
 * ForgeCondition.codec finds its codec again in CODECS, and test answers tag conditions from
 * Forge's context before falling back to the condition's own test.
 */
package com.velvilix.spartanshields.forge.compat;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.velvilix.spartanshields.crafting.condition.AnyModLoadedCondition;
import com.velvilix.spartanshields.crafting.condition.ModLoadedCondition;
import com.velvilix.spartanshields.crafting.condition.NotCondition;
import com.velvilix.spartanshields.crafting.condition.SpartanCondition;
import com.velvilix.spartanshields.crafting.condition.TagEmptyCondition;
import com.velvilix.spartanshields.crafting.condition.TypeDisabledCondition;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Bridges the platform-abstracted {@link SpartanCondition} system with Forge's {@link ICondition}.
 * <p>
 * At registration time each condition type is wrapped inside a thin {@link ForgeCondition} delegate
 * whose {@link Codec} is registered through a Forge DeferredRegister and looked up by type path.
 */
public final class ForgeConditionAdapters
{
    private static final DeferredRegister<Codec<? extends ICondition>> CONDITION_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.CONDITION_SERIALIZERS, "spartanshields");
    /**
     * Filled alongside CONDITION_SERIALIZERS so that ForgeCondition.codec returns the same codec
     * instance that decoded it; a repeated path would overwrite the earlier codec here.
     */
    private static final Map<String, Codec<? extends ICondition>> CODECS = new HashMap<>();

    private ForgeConditionAdapters()
    {
    }
    
    /** Registers all built-in Spartan condition types with the Forge DeferredRegister. */
    public static void register(final IEventBus modBus)
    {
        registerType("spartanshields:type_disabled", TypeDisabledCondition::new, TypeDisabledCondition::write);
        registerType("spartanshields:mod_loaded", ModLoadedCondition::new, ModLoadedCondition::write);
        registerType("spartanshields:any_mod_loaded", AnyModLoadedCondition::new, AnyModLoadedCondition::write);
        registerType("spartanshields:tag_empty", TagEmptyCondition::new, TagEmptyCondition::write);
        registerType("spartanshields:not", NotCondition::new, NotCondition::write);

        // Attached only after all five types are queued, so every entry is in place before Forge
        // fires its registry event.
        CONDITION_SERIALIZERS.register(modBus);
    }

    private static <T extends SpartanCondition> void registerType(final String typeString, final Supplier<T> factory, final Function<T, JsonObject> writer)
    {
        final ResourceLocation loc = new ResourceLocation(typeString);
        final String path = loc.m_135815_();

        // The factory supplies a blank condition that read fills from the JSON object; cast
        // narrows read's SpartanCondition result back to T, which holds only if read returns a
        // condition of the factory's own type.
        final Codec<ForgeCondition<T>> codec = ExtraCodecs.f_252400_.xmap(
                json -> new ForgeCondition<>(cast(factory.get().read(json.getAsJsonObject())), path),
                condition -> writer.apply(condition.delegate()));

        CODECS.put(path, codec);
        // The same codec object goes into both places, so registry lookups and CODECS lookups
        // agree.
        CONDITION_SERIALIZERS.register(path, () -> codec);
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends SpartanCondition> T cast(final SpartanCondition condition)
    {
        return (T)condition;
    }

    /**
     * Internal Forge {@link ICondition} delegate wrapping a {@link SpartanCondition}.
     * {@link #codec()} returns the per-type {@link Codec} registered under {@code typePath}.
     */
    private record ForgeCondition<T extends SpartanCondition>(T delegate, String typePath) implements ICondition
    {
        @Override
        public Codec<? extends ICondition> codec()
        {
            return CODECS.get(this.typePath);
        }

        @Override
        public boolean test(final IContext context)
        {
            // Tag conditions are checked through the context's getTag lookup rather than the
            // condition's own test; a null tag location skips this branch and falls through to the
            // generic test.
            if(this.delegate instanceof TagEmptyCondition tagEmpty)
            {
                final ResourceLocation tagLoc = tagEmpty.getTagLocation();
                if(tagLoc != null)
                {
                    return context.getTag(TagKey.m_203882_(Registries.f_256913_, tagLoc)).isEmpty();
                }
            }
            else if(this.delegate instanceof NotCondition notCond && notCond.getInner() instanceof TagEmptyCondition tagEmpty)
            {
                final ResourceLocation tagLoc = tagEmpty.getTagLocation();
                if(tagLoc != null)
                {
                    return !context.getTag(TagKey.m_203882_(Registries.f_256913_, tagLoc)).isEmpty();
                }
            }
            
            // Reached for every other type, and for tag conditions whose location is null.
            return this.delegate.test();
        }
    }
}
