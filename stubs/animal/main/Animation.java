/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.main;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import animal.graphics.PTGraphicObject;
import animal.gui.GraphicVector;
import animalscript.core.ScriptCommand;

/**
 * An animation read from a script: its steps, numbered from 1, each holding the commands of one
 * block. Step 0 shows nothing, and step k shows what the commands of steps 1 to k leave.
 */
public class Animation {
	private final List<List<ScriptCommand>> steps = new ArrayList<List<ScriptCommand>>();

	public void addStep(List<ScriptCommand> commands) {
		steps.add(commands);
	}

	public int getStepCount() {
		return steps.size();
	}

	/** Replays steps 1 to step and returns the objects left visible. */
	public GraphicVector getObjectsAt(int step) {
		Map<String, PTGraphicObject> scene = new LinkedHashMap<String, PTGraphicObject>();
		for (int i = 0; i < Math.min(step, steps.size()); i++) {
			for (ScriptCommand command : steps.get(i)) {
				command.apply(scene);
			}
		}
		GraphicVector objects = new GraphicVector();
		for (PTGraphicObject object : scene.values()) {
			if (object.isVisible()) {
				objects.add(object);
			}
		}
		return objects;
	}

	/** One entry per command read, in script order. */
	public AnimationListEntry[] getAnimatorList() {
		List<AnimationListEntry> entries = new ArrayList<AnimationListEntry>();
		for (List<ScriptCommand> step : steps) {
			for (ScriptCommand command : step) {
				entries.add(new AnimationListEntry(command));
			}
		}
		return entries.toArray(new AnimationListEntry[0]);
	}
}
