// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/**
	 * Abstract here; the game makes it a default over chained setters.
	 */
	void addVertex(float x, float y, float z, int color, float u, float v, int overlay, int light, float nx, float ny, float nz);
}
