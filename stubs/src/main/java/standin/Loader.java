// Stand-in for a mod loader as the Minecraft stand-in sees it: the hooks it calls.
package standin;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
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
