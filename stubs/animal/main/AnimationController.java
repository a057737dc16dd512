/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Moves an animation between its steps and shows the current one on a canvas. The slide show
 * moves one step a second and ends itself on the last step.
 */
public class AnimationController {
	private Animation animation;
	private final AnimationCanvas canvas;
	private AnimationState state;
	private boolean slideShowMode;
	private final Timer timer = new Timer(1000, new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (!slideShowMode) {
				return;
			}
			stepForward();
			// The host brings its player's controls in line after each step.
			gui.MainClass.getPlayer().setAllRightComponents();
			if (state.getNextStep() == Integer.MAX_VALUE) {
				setSlideShowMode(false);
			}
		}
	});

	public AnimationController(Animation animation, AnimationCanvas canvas, AnimationState state) {
		this.animation = animation;
		this.canvas = canvas;
		this.state = state;
		show();
	}

	public AnimationState getAnimationState() {
		return state;
	}

	/** Goes to the step, kept within 0 and the last step. */
	public void setStep(int step, boolean immediately) {
		state.setStep(step);
		show();
	}

	public void stepForward() {
		if (state.getNextStep() != Integer.MAX_VALUE) {
			setStep(state.getNextStep(), true);
		}
	}

	public void stepBackward() {
		if (state.getPrevStep() != 0) {
			setStep(state.getPrevStep(), true);
		}
	}

	public void play() {
		slideShowMode = true;
		timer.start();
	}

	public void pause() {
		setSlideShowMode(false);
	}

	public boolean isSlideShowMode() {
		return slideShowMode;
	}

	public void setSlideShowMode(boolean slideShowMode) {
		this.slideShowMode = slideShowMode;
		if (!slideShowMode) {
			timer.stop();
		}
	}

	public void zoom(double level) {
		canvas.setMagnification(level);
	}

	/** Shows a new animation from its first real step. */
	public void setAnimation(Animation animation) {
		this.animation = animation;
		state = new AnimationState(animation);
		show();
	}

	private void show() {
		canvas.setObjects(animation.getObjectsAt(state.getStep()));
	}
}
