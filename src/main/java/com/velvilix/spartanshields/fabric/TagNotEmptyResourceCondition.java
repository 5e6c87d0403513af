/*
 * Declares a Fabric resource condition, written in data as a "tag" field holding an item tag id,
 * that passes only when that item tag is reported as populated. The codec and type let Fabric's
 * condition loader decode it by its id.
 */
package com.velvilix.spartanshields.fabric;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanshields.util.LoadedTags;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.tags.TagKey;

/**
 * Fabric resource condition that passes when the given item tag is known to have entries
 */
public record TagNotEmptyResourceCondition(Identifier tag) implements ResourceCondition
{
	public static final MapCodec<TagNotEmptyResourceCondition> CODEC = RecordCodecBuilder.mapCodec(
		inst -> inst.group(
			Identifier.CODEC.fieldOf("tag").forGetter(TagNotEmptyResourceCondition::tag)
		).apply(inst, TagNotEmptyResourceCondition::new)
	);

	public static final ResourceConditionType<TagNotEmptyResourceCondition> TYPE = ResourceConditionType.create(
			Identifier.fromNamespaceAndPath("spartanshields", "tag_not_empty"), CODEC);

	@Override
	public ResourceConditionType<?> getType()
	{
		return TYPE;
	}

	@Override
	public boolean test(@Nullable RegistryOps.RegistryInfoLookup registryInfo)
	{
		// Comparing against Boolean.TRUE makes a null answer count as failing instead of throwing
		// on unboxing.
		return Boolean.TRUE.equals(LoadedTags.isPopulated(TagKey.create(Registries.ITEM, this.tag)));
	}
}
