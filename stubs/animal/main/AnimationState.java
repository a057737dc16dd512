/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.main;

/**
 * The current step of an animation, starting at its first real step.
 */
public class AnimationState {
	private final Animation animation;
	private int step;

	public AnimationState(Animation animation) {
		this.animation = animation;
		step = getFirstRealStep();
	}

	public int getStep() {
		return step;
	}

	void setStep(int step) {
		this.step = Math.max(0, Math.min(step, getLastStep()));
	}

	/** 1, or 0 for an animation without steps. */
	public int getFirstRealStep() {
		return getLastStep() > 0 ? 1 : 0;
	}

	public int getLastStep() {
		return animation.getStepCount();
	}

	/** Integer.MAX_VALUE when there is no next step. */
	public int getNextStep() {
		return step < getLastStep() ? step + 1 : Integer.MAX_VALUE;
	}

	/** 0 when there is no earlier step. */
	public int getPrevStep() {
		return step > 1 ? step - 1 : 0;
	}
}
