// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class ServerChunkCache {
	private final Set<Long> chunks = new HashSet<>();

	ServerChunkCache(Collection<BlockPos> blocks, Collection<Entity> entities) {
		blocks.forEach(p -> add(p.getX(), p.getZ()));
		entities.forEach(e -> add((int) Math.floor(e.getX()), (int) Math.floor(e.getZ())));
	}

	private void add(int x, int z) { chunks.add((long) (x >> 4) << 32 | (z >> 4) & 0xFFFFFFFFL); }

	public int getLoadedChunksCount() { return chunks.size(); }
}
