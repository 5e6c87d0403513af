// Stand-in for Forge Config API Port: registers a NeoForge config spec on Fabric.
package fuzs.forgeconfigapiport.fabric.api.neoforge.v4;

import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public final class NeoForgeConfigRegistry {
	public static final NeoForgeConfigRegistry INSTANCE = new NeoForgeConfigRegistry();

	public void register(String modId, ModConfig.Type type, ModConfigSpec spec) { new ModContainer(modId).registerConfig(type, spec); }
}
