package com.velvilix.spartanshields.client.model;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.velvilix.spartanshields.util.Log;

import java.io.InputStream;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * A copy of the face data of the parts of a shield model that are painted in at least one of its lit texture layers,
 * so that only those faces are drawn as the light layer
 */
public final class GlowLayer
{
	// 1 normal then 4 vertices x, y, z, u, v
	private static final int FLOATS_PER_FACE = 3 + 4 * 5;

	private GlowLayer() {}

	/**
	 * Reads the given texture layers back and keeps the faces of the model whose texture area is painted in any of them
	 *
	 * @return null if the layer couldn't be prepared, in which case it is drawn whole
	 */
	public static GlowLayer of(ModelPart root, ResourceManager manager, Identifier[] textures, boolean[] additive)
	{
		try
		{
			// Stays null until the first texture is read, and that texture fixes the mask size for
			// every later one.
			boolean[][] lit = null;
			int width = 0, height = 0;
			for(int t = 0; t < textures.length; ++t)
			{
				try(InputStream in = manager.open(textures[t]); NativeImage image = NativeImage.read(in))
				{
					// the first texture decides the mask size, the others only cover what overlaps it
					if(lit == null)
					{
						width = image.getWidth();
						height = image.getHeight();
						lit = new boolean[width][height];
					}
					// A later texture only adds pixels inside the first one's size. For example,
					// with a 64x32 first texture, a 32x32 later one only covers x below 32.
					for(int x = 0; x < Math.min(width, image.getWidth()); ++x)
						for(int y = 0; y < Math.min(height, image.getHeight()); ++y)
						{
							int argb = image.getPixel(x, y);
							// additive layers treat black as unpainted
							boolean visible = (argb >>> 24) != 0 && (!additive[t] || (argb & 0x00FFFFFF) != 0);
							lit[x][y] |= visible;
						}
				}
			}

			GlowLayer layer = new GlowLayer();
			// These effectively final copies let the lambda below capture the mask and its size.
			boolean[][] mask = lit;
			int w = width, h = height;
			// The pose is ignored here. Faces are stored by cube identity, so `render` must be
			// given this same `root` or nothing is drawn.
			root.visit(new PoseStack(), (pose, path, index, cube) -> layer.add(cube, mask, w, h));
			// With no textures, `textures[0]` throws here and the catch returns null.
			Log.info("Shield light layer " + textures[0] + ": " + layer.keptFaces + " of " + layer.totalFaces + " faces");
			return layer;
		}
		catch(Exception | LinkageError e) // if anything goes wrong the layer is drawn whole instead
		{
			Log.error("Could not prepare a shield light layer, it is drawn whole: " + e);
			return null;
		}
	}

	// cubes without any lit face get no entry
	private final Map<ModelPart.Cube, float[]> faces = new IdentityHashMap<>();
	/**
	 * Both counters are only read for the log line. `totalFaces` counts every polygon and
	 * `keptFaces` only those that touch a lit pixel.
	 */
	private int totalFaces, keptFaces;

	// keeps each face whose texture area touches a lit pixel
	private void add(ModelPart.Cube cube, boolean[][] mask, int width, int height)
	{
		// This is sized as if every face were kept, then trimmed to `n`. For example, a cube with
		// 6 faces and 2 kept allocates 138 floats and stores 46.
		float[] packed = new float[cube.polygons.length * FLOATS_PER_FACE];
		int n = 0;
		for(ModelPart.Polygon polygon : cube.polygons)
		{
			this.totalFaces++;
			ModelPart.Vertex[] vertices = polygon.vertices();
			// The bounds start inverted so the first vertex sets them. This assumes UVs lie in
			// 0..1.
			float minU = 1, minV = 1, maxU = 0, maxV = 0;
			for(int i = 0; i < 4; ++i)
			{
				minU = Math.min(minU, vertices[i].u());
				maxU = Math.max(maxU, vertices[i].u());
				minV = Math.min(minV, vertices[i].v());
				maxV = Math.max(maxV, vertices[i].v());
			}
			if(!anyLit(mask, width, height, minU, minV, maxU, maxV))
				continue;
			this.keptFaces++;
			packed[n++] = polygon.normal().x();
			packed[n++] = polygon.normal().y();
			packed[n++] = polygon.normal().z();
			for(int i = 0; i < 4; ++i)
			{
				packed[n++] = vertices[i].x();
				packed[n++] = vertices[i].y();
				packed[n++] = vertices[i].z();
				packed[n++] = vertices[i].u();
				packed[n++] = vertices[i].v();
			}
		}
		if(n > 0)
			this.faces.put(cube, Arrays.copyOf(packed, n));
	}

	private static boolean anyLit(boolean[][] mask, int width, int height, float minU, float minV, float maxU, float maxV)
	{
		// Floor and ceil make partly covered edge pixels count, and the clamps keep the range
		// inside the mask. For example, with width 64, U 0.25..0.3125 checks columns 16 to 19.
		int x0 = Math.max(0, (int)Math.floor(minU * width));
		int x1 = Math.min(width, (int)Math.ceil(maxU * width));
		int y0 = Math.max(0, (int)Math.floor(minV * height));
		int y1 = Math.min(height, (int)Math.ceil(maxV * height));
		for(int x = x0; x < x1; ++x)
			for(int y = y0; y < y1; ++y)
				if(mask[x][y])
					return true;
		return false;
	}

	// draws only the kept faces, transformed by the model's current part poses
	public void render(ModelPart root, PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, int color)
	{
		// These two vectors are reused for every vertex drawn in this call.
		Vector3f normal = new Vector3f();
		Vector3f position = new Vector3f();
		root.visit(poseStack, (pose, path, index, cube) -> {
			float[] data = this.faces.get(cube);
			if(data == null)
				return;
			Matrix4f matrix = pose.pose();
			for(int i = 0; i < data.length; i += FLOATS_PER_FACE)
			{
				pose.transformNormal(data[i], data[i + 1], data[i + 2], normal);
				for(int v = 0; v < 4; ++v)
				{
					int o = i + 3 + v * 5;
					// Vertex positions are stored in model pixels, and dividing by 16 gives block
					// units.
					matrix.transformPosition(data[o] / 16, data[o + 1] / 16, data[o + 2] / 16, position);
					consumer.addVertex(position.x(), position.y(), position.z(), color, data[o + 3], data[o + 4], packedOverlay, packedLight, normal.x(), normal.y(), normal.z());
				}
			}
		});
	}
}
