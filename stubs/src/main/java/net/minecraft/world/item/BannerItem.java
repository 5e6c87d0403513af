// Stand-in for Minecraft's BannerItem: a banner knows its base colour.
package net.minecraft.world.item;

public class BannerItem extends Item {
	private final DyeColor color;

	public BannerItem(DyeColor color, Properties properties) { super(properties); this.color = color; }

	public DyeColor getColor() { return color; }
}
