// Stand-in for Minecraft's AccessibilityOnboardingScreen.
package net.minecraft.client.gui.screens;

public class AccessibilityOnboardingScreen extends Screen {}
