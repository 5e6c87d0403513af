// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public interface MobEffects {
	Holder<MobEffect> DAMAGE_RESISTANCE = Holder.direct(new MobEffect());
}
