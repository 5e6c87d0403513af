// Stand-in for Minecraft's Screen: a menu that is open; nothing is drawn.
package net.minecraft.client.gui.screens;

public abstract class Screen {}
