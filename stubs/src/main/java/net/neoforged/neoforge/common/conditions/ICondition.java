// Stand-in for NeoForge.
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.*;
import net.minecraft.tags.*;

public interface ICondition {
	boolean test(IContext context);

	MapCodec<? extends ICondition> codec();

	interface IContext { <T> boolean isTagLoaded(TagKey<T> key); }
}
