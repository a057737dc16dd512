/*
 * Base for animated lists: holds the script writer, the log of performed actions, the current
 * elements and a stack of element snapshots. Subclasses implement the operations, their source
 * text and the mouse handling. cloneElementList provides the snapshots used for undo, and
 * getPositionFrom maps drawn text objects back to indices.
 */
package listen;

import animal.graphics.PTGraphicObject;
import animal.main.AnimationCanvas;

import gui.MainClass;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.Writer;
import java.util.Vector;

public abstract class MyList {
	
	protected Writer writer;
	protected Vector<String> listActions;
	protected Vector<MyListElement> vectorElements;
	/**
	 * Holds one snapshot per recorded action, taken before the change and popped by undo.
	 */
	protected Vector<Vector<MyListElement>> listInSteps;
	
	public MyList(Writer writer) {
		this.writer = writer;
		listActions = new Vector<String>();
		vectorElements = new Vector<MyListElement>();
		listInSteps = new Vector<Vector<MyListElement>>();
	}
	
	public Vector<String> getListAction() {
		return listActions;
	}
	
	public Vector<MyListElement> getVectorElements() {
		return vectorElements;
	}
	
	public abstract Vector<MyListElement> getVectorElementsWithoutNulls();
	
	public int getPositionFrom(PTGraphicObject object) {
		int pos = -1;
		// The loop does not stop at a match, so the last matching index wins; a name with no match
		// yields -1.
		for (int i = 0; i < vectorElements.size(); i++) {
			if (object.getObjectName().equals(vectorElements.get(i).getObject_Text_Key().replace("\"", ""))) {
				pos = i;
			}
		}
		return pos;
	}
	
	public abstract String getListName();
	
	public abstract boolean startListAnimation(int pos, String key, boolean isStepByStep, boolean isGoToEnd);
	
	public abstract boolean addElementAtPosition(int pos, String key, boolean isStepByStep, boolean isGoToEnd);
	
	public abstract boolean removeElementAtPosition(int pos, boolean isStepByStep, boolean isGoToEnd);
	
	public abstract boolean setElementAtPosition(int pos, String key, boolean isStepByStep, boolean isGoToEnd);
	
	public abstract String[] getSourcecodeAdd();
	
	public abstract String[] getSourcecodeRemove();
	
	public abstract String[] getSourcecodeSet();
	
	public abstract void handleMouseClick(MouseEvent e, AnimationCanvas canvas);
	
	public Rectangle getRealBoundingBox(Rectangle rec, AnimationCanvas animation) {
		return MainClass.getPlayer().getRealBoundingBox(rec, animation);
	}

	public abstract void undoLastAction();
	
	/**
	 * Each element is copied through clone, so later renaming elements of the live vector does not
	 * alter a stored snapshot.
	 */
	public Vector<MyListElement> cloneElementList() {
		Vector<MyListElement> list = new Vector<MyListElement>();
		for (MyListElement element : vectorElements) {
			list.add(element.clone());
		}
		return list;
	}
	
}
