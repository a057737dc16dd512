/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.main;

import animalscript.core.ScriptCommand;

/**
 * One entry of an animation. The stand-in only has command entries (mode 1), no links.
 */
public class AnimationListEntry {
	public int mode;
	public ScriptCommand animator;
	public Object link;

	public AnimationListEntry(ScriptCommand animator) {
		this.mode = 1;
		this.animator = animator;
	}
}
