// Stand-in for Minecraft's TutorialSteps.
package net.minecraft.client.tutorial;

public enum TutorialSteps { MOVEMENT, NONE }
