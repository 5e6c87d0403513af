// Stand-in for FML's environment: the stand-in is always the physical client.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
	public static Dist getDist() { return Dist.CLIENT; }
}
