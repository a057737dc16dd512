/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.gui;

import animal.graphics.PTGraphicObject;

public class GraphicVectorEntry {
	private final PTGraphicObject object;

	public GraphicVectorEntry(PTGraphicObject object) {
		this.object = object;
	}

	public PTGraphicObject getGraphicObject() {
		return object;
	}
}
