// Stand-in for Blaze3D's RenderTarget: only its size, nothing is drawn.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public final int width, height;

    public RenderTarget(int width, int height) { this.width = width; this.height = height; }
}
