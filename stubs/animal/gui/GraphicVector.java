/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.gui;

import java.util.ArrayList;
import java.util.List;

import animal.graphics.PTGraphicObject;

/**
 * The objects a canvas shows at one step, in the order they were created.
 */
public class GraphicVector {
	private final List<GraphicVectorEntry> entries = new ArrayList<GraphicVectorEntry>();

	public void add(PTGraphicObject object) {
		entries.add(new GraphicVectorEntry(object));
	}

	public GraphicVectorEntry[] convertToArray() {
		return entries.toArray(new GraphicVectorEntry[0]);
	}
}
