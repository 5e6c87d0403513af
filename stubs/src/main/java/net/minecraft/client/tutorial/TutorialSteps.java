// Stand-in for Minecraft.
package net.minecraft.client.tutorial;

public enum TutorialSteps { MOVEMENT, NONE }
