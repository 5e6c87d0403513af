// Stand-in for NeoForge's recipe load condition.
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.MapCodec;
import net.minecraft.tags.TagKey;

public interface ICondition {
	boolean test(IContext context);

	MapCodec<? extends ICondition> codec();

	interface IContext {
		<T> boolean isTagLoaded(TagKey<T> key);
	}
}
