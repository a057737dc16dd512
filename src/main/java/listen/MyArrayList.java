/*
 * Keeps one array-backed list in two parallel forms, the inherited vectorElements and a
 * listen.own.ArrayList, and turns each create, add, remove or set request into animation script
 * blocks written to the shared writer. After writing, it reloads the player. Before each change it
 * records an action string and deep copies of both lists, so undoLastAction can pop all three back
 * together. Right-clicks on the canvas open popups that hand remove, set and add requests to
 * PopUpFrame. startListAnimation must succeed first, because addElementAtPosition refuses to run
 * until createdList is true.
 */
package listen;

import animal.graphics.PTGraphicObject;
import animal.gui.GraphicVectorEntry;
import animal.main.AnimationCanvas;

import gui.MainClass;
import gui.PopUpFrame;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

import listen.own.ArrayList;

import output.ASOutput;

public class MyArrayList extends MyList {
	/**
	 * Set to true only in startListAnimation and never cleared here, so an undo back to the empty
	 * list still lets addElementAtPosition run.
	 */
	private boolean createdList = false;
	
	/**
	 * Mirrors vectorElements: each mutation applies the same change at the same index to both
	 * lists.
	 */
	private ArrayList<MyListElement> arrayList = new ArrayList<MyListElement>();
	/**
	 * One snapshot per recorded action, kept in step with listInSteps and listActions so undo pops
	 * matching entries.
	 */
	protected Vector<ArrayList<MyListElement>> listInStepsArray = new Vector<ArrayList<MyListElement>>();
	
	public MyArrayList(Writer writer){
		super(writer);
	}

	/**
	 * Returns the live vector itself, so callers see every later change made by this class.
	 */
	@Override
	public Vector<MyListElement> getVectorElementsWithoutNulls() {
		return vectorElements;
	}
	
	@Override
	public String getListName() {
		return "ArrayList";
	}

	/**
	 * Acts only when pos is 0 and the list is empty, and otherwise returns false with nothing
	 * written. An IOException also returns false, but the snapshots already recorded stay and the
	 * player is not reloaded.
	 */
	@Override
	public boolean startListAnimation(int pos, String key,
			boolean isStepByStep, boolean isGoToEnd) {
		if (pos == 0 && getVectorElementsWithoutNulls().size() == 0){
			MainClass.printInConsole(getListName() + ": Create a new List!");
			MainClass.printInConsole(getListName() + ": Add element \"" + key + "\" at position " + pos + "!");
			try {
				listActions.add(getListName() + ": \"Create\" -> (" + pos + "," + key + "," + isStepByStep + "," + isGoToEnd + ")");
				// Snapshots are taken before the insertion, so undoing this action restores the
				// empty list.
				listInSteps.add(cloneElementList());
				listInStepsArray.add(cloneElementListArray());
				
				MyListElement newElement = new MyListElement(key);
				if (isStepByStep){
					writer.write("{\n");
					// Only this step-by-step path hides everything and draws an empty start list
					// before animating the first insertion.
					writer.write(ASOutput.hideAll());
					writer.write(ASOutput.setGlobalVaiable_ArrayList("", arrayList, false));
					writer.write(ASOutput.drawEmptyStartList(arrayList));
					// The clone passed here still holds the state before the insertion, because
					// both lists are changed only afterwards.
					writer.write(ASOutput.addKey_ArrayList(this, pos, newElement, cloneElementListArray()));
					writer.write("}\n");
				}
				// The same element object goes into both lists, so until an undo replaces them
				// with separate clones, a rename through one list shows in the other.
				vectorElements.add(pos, newElement);
				arrayList.add(pos, newElement);
				
				writer.write("{\n");
				writer.write(ASOutput.createInteractionList_ArrayList(arrayList, isStepByStep));
				writer.write("}\n");
				
				writer.flush();
				
				createdList = true;
			} catch (IOException e1) {
				return false;
			}
			MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
			return true;
		}
		return false;
	}

	@Override
	public boolean addElementAtPosition(int pos, String key,
			boolean isStepByStep, boolean isGoToEnd) {
		// Inserting at the end is allowed, so with 3 elements positions 0 to 3 pass and 4 fails.
		// Nothing is accepted before startListAnimation has run.
		if (!createdList || pos < 0 || pos > vectorElements.size()){
			return false;
		}
		MainClass.printInConsole(getListName() + ": Add element \"" + key + "\" at Position \"" + pos + "\"!");
		
		try {
			listActions.add(getListName() + ": \"Add\" -> (" + pos + "," + key + "," + isStepByStep + "," + isGoToEnd + ")");
			listInSteps.add(cloneElementList());
			listInStepsArray.add(cloneElementListArray());
			
			MyListElement newElement = new MyListElement(key);
			if (isStepByStep){
				writer.write("{\n");
				// Unlike startListAnimation, this passes true and skips hideAll and
				// drawEmptyStartList, so it draws on top of the existing scene.
				writer.write(ASOutput.setGlobalVaiable_ArrayList("", arrayList, true));
				writer.write(ASOutput.addKey_ArrayList(this, pos, newElement, cloneElementListArray()));
				writer.write("}\n");
			}
			vectorElements.add(pos, newElement);
			arrayList.add(pos, newElement);
			
			writer.write("{\n");
			writer.write(ASOutput.createInteractionList_ArrayList(arrayList, isStepByStep));
			writer.write("}\n");
			
			writer.flush();
		} catch (IOException e1) {
			return false;
		}
		MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
		return true;
	}

	@Override
	public boolean removeElementAtPosition(int pos, boolean isStepByStep,
			boolean isGoToEnd) {
		// The end position is excluded, so an empty list rejects every position. This check does
		// not look at createdList.
		if (pos < 0 || pos >= vectorElements.size()){
			return false;
		}
		MainClass.printInConsole(getListName() + ": Remove element at position " + pos + "!");
		
		try {
			listActions.add(getListName() + ": \"Remove\" -> (" + pos + "," + isStepByStep + "," + isGoToEnd + ")");
			listInSteps.add(cloneElementList());
			listInStepsArray.add(cloneElementListArray());
			
			if (isStepByStep){
				writer.write("{\n");
				writer.write(ASOutput.removeKey_ArrayList(this, pos, cloneElementListArray()));
				writer.write("}\n");
			}
			// The int overload removes by index, keeping both lists aligned at pos.
			vectorElements.remove(pos);
			arrayList.remove(pos);
			
			writer.write("{\n");
			writer.write(ASOutput.createInteractionList_ArrayList(arrayList, isStepByStep));
			writer.write("}\n");
			
			writer.flush();
		} catch (IOException e1) {
			return false;
		}
		MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
		return true;	
	}

	@Override
	public boolean setElementAtPosition(int pos, String key,
			boolean isStepByStep, boolean isGoToEnd) {
		if (pos < 0 || pos >= vectorElements.size()){
			return false;
		}
		MainClass.printInConsole(getListName() + ": Set element \"" + key + "\" at position " + pos + "!");
		
		try {
			listActions.add(getListName() + ": \"Set\" -> (" + pos + "," + key + "," + isStepByStep + "," + isGoToEnd + ")");
			listInSteps.add(cloneElementList());
			listInStepsArray.add(cloneElementListArray());
			
			if (isStepByStep){
				writer.write("{\n");
				writer.write(ASOutput.setKey_ArrayList(this, key, pos, cloneElementListArray()));
				writer.write("}\n");
			}
			// Both lists are renamed because after an undo they hold separate clones, and renaming
			// one would not reach the other.
			vectorElements.get(pos).setName(key);
			arrayList.get(pos).setName(key);
			
			writer.write("{\n");
			writer.write(ASOutput.createInteractionList_ArrayList(arrayList, isStepByStep));
			writer.write("}\n");
			
			writer.flush();
		} catch (IOException e1) {
			return false;
		}
		MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
		return true;
	}
	
	/**
	 * These lines are display text for the animation. In the growth rule shown, a full array of
	 * length 10 becomes 15, and if that is still smaller than size + 1, size + 1 is used instead.
	 */
	@Override
	public String[] getSourcecodeAdd() {
		return new String[]{"    public void add(int index, E element) {",
							"        if (index > size || index < 0){",
							"            throw new IndexOutOfBoundsException();",
							"        }",
							"        if (size + 1 > elementData.length){",
							"            int newCapacity = elementData.length + (elementData.length >> 1);",
							"            newCapacity = (newCapacity < size + 1) ? size + 1 : newCapacity;",
							"            elementData = Arrays.copyOf(elementData, newCapacity);",
							"        }",
							"        System.arraycopy(elementData, index, elementData, index + 1, size - index);",
							"        elementData[index] = element;",
							"        size++;",
							"    }"};
	}

	/**
	 * In the shown text, removing index 1 from size 5 gives numMove = 3, so three elements shift
	 * left before the last slot is set to null.
	 */
	@Override
	public String[] getSourcecodeRemove() {
		return new String[]{"    public void remove(int index) {",
							"        if (index >= size || index < 0){",
							"            throw new IndexOutOfBoundsException();",
							"        }",
							"        E retValue = (E) elementData[index];",
							"        int numMove = size - index - 1;",
							"        if (numMove > 0){",
							"            System.arraycopy(elementData, index+1, elementData, index, numMove);",
							"        }",
							"        elementData[size-1] = null;",
							"        size--;",
							"        return retValue;",
							"    }"};
	}

	@Override
	public String[] getSourcecodeSet() {
		return new String[]{"    public E set(int index, E element) {",
							"        if (index >= size || index < 0){",
							"            throw new IndexOutOfBoundsException();",
							"        }",
							"        E retValue = (E) elementData[index];",
							"        elementData[index] = element;",
							"        return retValue;",
							"    }"};
	}
	
	/**
	 * Reacts only to the right button and walks the canvas objects in order. The first element
	 * text or trailing null slot whose padded box contains the click gets a popup, and the method
	 * then returns.
	 */
	@Override
	public void handleMouseClick(MouseEvent e, AnimationCanvas canvas) {
		if (!SwingUtilities.isRightMouseButton(e)){
			return;
		}
		// The actions use the list MainClass currently animates, not necessarily this object, and
		// the listeners capture it as final.
		final MyList currentList = MainClass.getCurrentAnimtionList();
		LinkedList<PTGraphicObject> list_Text = new LinkedList<PTGraphicObject>();
		for (GraphicVectorEntry o : canvas.getObjects().convertToArray()) {
			final PTGraphicObject object = o.getGraphicObject();
			if (object.getObjectName().equals("moveLine")){
				continue;
			}
			else if (object.getObjectName().startsWith("Object_Text_ListElement_")){
				list_Text.add(object);
				// The text box is padded before getRealBoundingBox maps it onto the canvas, so
				// clicks just beside the text still count.
				if (getRealBoundingBox(getRectangleArroundText(object.getBoundingBox()), canvas).contains(e.getPoint())){
					JPopupMenu popupMenu = new JPopupMenu();
					
					final String[] names = {"Remove this element", "Set this element", "Add element before", "Add element after"};
					JRadioButtonMenuItem[] items = new JRadioButtonMenuItem[names.length];
					
					for (int i = 0; i < items.length; i++) {
						items[i] = new JRadioButtonMenuItem(names[i]);
						popupMenu.add(items[i]);
					}
	
					items[0].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							PopUpFrame.frame.setOptionsToRemove(currentList, currentList.getPositionFrom(object));
						}
					});
					items[1].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							PopUpFrame.frame.setOptionsToSet(currentList, currentList.getPositionFrom(object));
						}
					});
					items[2].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(object));
						}
					});
					items[3].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// "Add element after" inserts at the clicked element's position plus
							// one.
							PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(object)+1);
						}
					});
					popupMenu.show(e.getComponent(), e.getX(), e.getY());
					list_Text.clear();
					return;
				}
			}
			else if (object.getObjectName().equals("NullElement_" + currentList.getVectorElementsWithoutNulls().size())){
				list_Text.add(object);
				if (getRealBoundingBox(getRectangleArroundText(object.getBoundingBox()), canvas).contains(e.getPoint())){
					JPopupMenu popupMenu = new JPopupMenu();
					
					final String[] names = {"Add element here"};
					JRadioButtonMenuItem[] items = new JRadioButtonMenuItem[names.length];
					
					for (int i = 0; i < items.length; i++) {
						items[i] = new JRadioButtonMenuItem(names[i]);
						popupMenu.add(items[i]);
					}
	
					items[0].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getVectorElementsWithoutNulls().size());
						}
					});
					popupMenu.show(e.getComponent(), e.getX(), e.getY());
					list_Text.clear();
					return;
				}
			}
		}
	}
	
	/**
	 * Returns without change if either snapshot stack is empty. Otherwise it pops the latest entry
	 * from each of the three histories. Nothing is written and the player is not reloaded here.
	 */
	@Override
	public void undoLastAction() {
		if (listInSteps.isEmpty() || listInStepsArray.isEmpty()){
			return;
		}
		vectorElements = listInSteps.remove(listInSteps.size()-1);
		arrayList = listInStepsArray.remove(listInStepsArray.size()-1);
		listActions.remove(listActions.size()-1);
	}

	@Override
	public Vector<MyListElement> cloneElementList() {
		Vector<MyListElement> list = new Vector<MyListElement>();
		for (MyListElement element : vectorElements){
			list.add(element.clone());
		}
		return list;
	}
	
	/**
	 * Clones each element, so later setName calls on the live lists cannot change a stored
	 * snapshot.
	 */
	public ArrayList<MyListElement> cloneElementListArray() {
		ArrayList<MyListElement> list = new ArrayList<MyListElement>(arrayList.getElementsLength());
		for (MyListElement element : arrayList){
			list.add(element.clone());
		}
		return list;
	}
	
	/**
	 * Grows the box by 10 pixels on every side, so (50,20,30,12) becomes (40,10,50,32).
	 */
	private Rectangle getRectangleArroundText(Rectangle rec){
		return new Rectangle(rec.x-10, rec.y-10, rec.width+20, rec.height+20);
	}

}
