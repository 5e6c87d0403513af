// Stand-in for Minecraft's Tutorial: the step the hints are at.
package net.minecraft.client.tutorial;

public class Tutorial {
    private TutorialSteps step = TutorialSteps.MOVEMENT;

    public void setStep(TutorialSteps step) { this.step = step; }
}
