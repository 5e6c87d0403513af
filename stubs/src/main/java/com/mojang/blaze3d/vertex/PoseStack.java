// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final ArrayDeque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));

	public void pushPose() { poses.addLast(new Pose(new Matrix4f(last().pose), new Matrix3f(last().normal))); }
	public void popPose() { poses.removeLast(); }
	public Pose last() { return poses.getLast(); }
	public void translate(float x, float y, float z) { last().pose.translate(x, y, z); }

	public void scale(float x, float y, float z) {
		last().pose.scale(x, y, z);
		// Scales the normal matrix by the plain reciprocals, where the game skips uniform positive
		// scales and rescales by a cube root; the normalize in transformNormal gives the same
		// directions.
		last().normal.scale(1 / x, 1 / y, 1 / z);
	}

	public void mulPose(Quaternionf rotation) {
		last().pose.rotate(rotation);
		last().normal.rotate(rotation);
	}

	public record Pose(Matrix4f pose, Matrix3f normal) {
		public Vector3f transformNormal(float x, float y, float z, Vector3f out) { return normal.transform(x, y, z, out).normalize(); }
	}
}
