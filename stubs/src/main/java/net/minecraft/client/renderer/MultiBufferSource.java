// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	record Vertex(float x, float y, float z, int color, float u, float v, int overlay, int light, float nx, float ny, float nz) {}

	// records what is drawn, by render type
	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, List<Vertex>> drawn = new LinkedHashMap<>();

		/**
		 * Minecraft's BufferSource batches vertices for drawing, while each list here only grows
		 * and is never flushed.
		 */
		public VertexConsumer getBuffer(RenderType type) {
			var list = drawn.computeIfAbsent(type, t -> new ArrayList<>());
			return (x, y, z, color, u, v, overlay, light, nx, ny, nz) -> list.add(new Vertex(x, y, z, color, u, v, overlay, light, nx, ny, nz));
		}
	}
}
