// Stand-in for Fabric API's resource condition type: an id and the codec of its fields.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;

public record ResourceConditionType<T extends ResourceCondition>(Identifier id, MapCodec<T> codec) {
	public static <T extends ResourceCondition> ResourceConditionType<T> create(Identifier id, MapCodec<T> codec) {
		return new ResourceConditionType<>(id, codec);
	}
}
