// Stand-in for Minecraft.
package net.minecraft.client.tutorial;

public class Tutorial {
	private TutorialSteps step = TutorialSteps.MOVEMENT;

	/**
	 * Only stores the step; Minecraft's also saves it in the game options.
	 */
	public void setStep(TutorialSteps step) { this.step = step; }
}
