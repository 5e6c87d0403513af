// Stand-in for a mod loader: the hooks the Minecraft stand-in calls.
package standin;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface Loader {
	String name();
	default boolean loadCondition(JsonObject json) { return true; }
	default void clientTick(Minecraft mc, boolean post) {}
	default void serverTick(MinecraftServer server, boolean post) {}
	default void input(int key, boolean mouse) {}
	default void tooltip(ItemStack stack, Item.TooltipContext ctx, TooltipFlag flag, List<Component> lines) {}
	default void shieldBlock(LivingEntity entity, DamageSource source, float amount, boolean blocked) {}
	default boolean itemExtensions() { return false; }
	default void creativeTabContents(ResourceKey<CreativeModeTab> key, CreativeModeTab.Output out) {}
	default void dataLoaded(MinecraftServer server) {}
}
