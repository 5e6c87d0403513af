/*
 * A NeoForge load condition that passes when an item tag has entries. It is read from a single
 * "tag" identifier field and rebuilt as an item TagKey. test asks LoadedTags first and falls back
 * to the loading context only when that gives no answer.
 */
package com.velvilix.spartanshields.neoforge;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanshields.util.LoadedTags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.conditions.ICondition;

public record TagNotEmptyConditionNeoForge(TagKey<Item> tag) implements ICondition
{
    /**
     * Only the tag's identifier is written, and decoding always puts it back in the item registry.
     */
    public static final MapCodec<TagNotEmptyConditionNeoForge> CODEC = RecordCodecBuilder.mapCodec(builder -> builder.group(
            Identifier.CODEC.fieldOf("tag").forGetter(c -> c.tag.location())
    ).apply(builder, id -> new TagNotEmptyConditionNeoForge(TagKey.create(Registries.ITEM, id))));

    @Override
    public boolean test(IContext context)
    {
        // Prefer the already loaded tag contents; fall back to the context if they are unknown
        Boolean populated = LoadedTags.isPopulated(tag);
        // A null from LoadedTags means there is no stored answer, and only then does
        // context.isTagLoaded decide.
        return populated != null ? populated : context.isTagLoaded(tag);
    }

    @Override
    public MapCodec<? extends ICondition> codec()
    {
        // This returns the shared CODEC, so the condition is written with the same "tag" field it
        // was read from.
        return CODEC;
    }
}
