// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

/**
 * The pose is fixed here, while Minecraft's ModelPart has mutable position, rotation and
 * visibility for animation.
 */
public record ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
	public ModelPart getChild(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(); }

	public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, int color) {
		Vector3f normal = new Vector3f(), pos = new Vector3f();
		visit(poseStack, (pose, path, index, cube) -> {
			for (Polygon polygon : cube.polygons) {
				pose.transformNormal(polygon.normal.x, polygon.normal.y, polygon.normal.z, normal);
				for (Vertex v : polygon.vertices) {
					pose.pose().transformPosition(v.x / 16, v.y / 16, v.z / 16, pos);
					consumer.addVertex(pos.x, pos.y, pos.z, color, v.u, v.v, overlay, light, normal.x, normal.y, normal.z);
				}
			}
		});
	}

	public void visit(PoseStack poseStack, Visitor visitor) { visit(poseStack, visitor, ""); }

	private void visit(PoseStack poseStack, Visitor visitor, String path) {
		poseStack.pushPose();
		poseStack.translate(pose.x() / 16, pose.y() / 16, pose.z() / 16);
		poseStack.mulPose(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
		for (int i = 0; i < cubes.size(); i++) visitor.visit(poseStack.last(), path, i, cubes.get(i));
		children.forEach((name, child) -> child.visit(poseStack, visitor, path + "/" + name));
		poseStack.popPose();
	}

	public interface Visitor { void visit(PoseStack.Pose pose, String path, int index, Cube cube); }

	public static class Cube {
		public final Polygon[] polygons = new Polygon[6];

		/**
		 * There is no inflation or mirroring here, unlike Minecraft's cubes.
		 */
		public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float texWidth, float texHeight) {
			float[][] faces = { // normal, texture rectangle, corners (bits: 4 x + w, 2 y + h, 1 z + d)
					{0, 0, -1, u + d, v + d, u + d + w, v + d + h, 4, 0, 2, 6},
					{0, 0, 1, u + 2 * d + w, v + d, u + 2 * d + 2 * w, v + d + h, 1, 5, 7, 3},
					{-1, 0, 0, u, v + d, u + d, v + d + h, 1, 0, 2, 3},
					{1, 0, 0, u + d + w, v + d, u + 2 * d + w, v + d + h, 4, 5, 7, 6},
					{0, -1, 0, u + d, v, u + d + w, v + d, 0, 4, 5, 1},
					{0, 1, 0, u + d + w, v, u + d + 2 * w, v + d, 3, 7, 6, 2}};
			for (int f = 0; f < 6; f++) {
				var a = faces[f];
				var vertices = new Vertex[4];
				for (int i = 0; i < 4; i++) {
					int c = (int) a[7 + i];
					vertices[i] = new Vertex((c & 4) == 0 ? x : x + w, (c & 2) == 0 ? y : y + h, (c & 1) == 0 ? z : z + d, a[i == 1 || i == 2 ? 5 : 3] / texWidth, a[i < 2 ? 4 : 6] / texHeight);
				}
				polygons[f] = new Polygon(vertices, new Vector3f(a[0], a[1], a[2]));
			}
		}
	}

	public record Polygon(Vertex[] vertices, Vector3f normal) {}
	public record Vertex(float x, float y, float z, float u, float v) {}
}
