// Stand-in for Minecraft.
package net.minecraft.world.item;

public class BannerItem extends Item {
	private final DyeColor color;

	public BannerItem(DyeColor color, Properties properties) { super(properties); this.color = color; }

	public DyeColor getColor() { return color; }
}
