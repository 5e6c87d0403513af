// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void loadPose(PartPose pose) {
        x = pose.x(); y = pose.y(); z = pose.z();
        xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot();
    }

    public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        render(poseStack, consumer, light, overlay, -1);
    }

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
        if (!visible) return;
        poseStack.pushPose();
        poseStack.translate(x / 16, y / 16, z / 16);
        poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        for (int i = 0; i < cubes.size(); i++) visitor.visit(poseStack.last(), path, i, cubes.get(i));
        children.forEach((name, child) -> child.visit(poseStack, visitor, path + "/" + name));
        poseStack.popPose();
    }

    public interface Visitor {
        void visit(PoseStack.Pose pose, String path, int index, Cube cube);
    }

    public static final class Cube {
        public final Polygon[] polygons = new Polygon[6];

        public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float texWidth, float texHeight) {
            float[][] c = new float[8][];
            for (int i = 0; i < 8; i++) c[i] = new float[] {(i & 4) == 0 ? x : x + w, (i & 2) == 0 ? y : y + h, (i & 1) == 0 ? z : z + d};
            float[][] faces = { // normal, texture rectangle, corners
                    {0, 0, -1, u + d, v + d, u + d + w, v + d + h, 4, 0, 2, 6},
                    {0, 0, 1, u + 2 * d + w, v + d, u + 2 * d + 2 * w, v + d + h, 1, 5, 7, 3},
                    {-1, 0, 0, u, v + d, u + d, v + d + h, 1, 0, 2, 3},
                    {1, 0, 0, u + d + w, v + d, u + 2 * d + w, v + d + h, 4, 5, 7, 6},
                    {0, -1, 0, u + d, v, u + d + w, v + d, 0, 4, 5, 1},
                    {0, 1, 0, u + d + w, v, u + d + 2 * w, v + d, 3, 7, 6, 2}};
            for (int f = 0; f < 6; f++) {
                float[] a = faces[f];
                Vertex[] vertices = new Vertex[4];
                for (int i = 0; i < 4; i++) {
                    float[] p = c[(int) a[7 + i]];
                    vertices[i] = new Vertex(p[0], p[1], p[2], a[i == 1 || i == 2 ? 5 : 3] / texWidth, a[i < 2 ? 4 : 6] / texHeight);
                }
                polygons[f] = new Polygon(vertices, new Vector3f(a[0], a[1], a[2]));
            }
        }
    }

    public record Polygon(Vertex[] vertices, Vector3f normal) {}

    public record Vertex(float x, float y, float z, float u, float v) {}
}
