// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

public record ServerChunkCache(Set<?> chunks) {
	public int getLoadedChunksCount() { return chunks.size(); }
}
