/*
 * Models a singly linked list for an animation. A sentinel "null" element always sits at the end
 * of the element vector. Each insert, remove or set logs the action, pushes a snapshot of the
 * elements for undo, optionally writes a step-by-step animation block, then changes the vector and
 * writes a block that redraws the whole list, flushes, and tells the player to reload.
 * startListAnimation must succeed before addElementAtPosition accepts anything, while remove and
 * set only check bounds. Right clicks on the drawn list open popup menus that pass the chosen
 * position to the shared PopUpFrame.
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

import output.ASOutput;

public class MyLinkedList extends MyList{
	
	/**
	 * Set once the first element has been added through startListAnimation; addElementAtPosition
	 * refuses to run until then.
	 */
	private boolean createdList = false;
	
	public MyLinkedList(Writer writer) {
		super(writer);
		// The sentinel with id "N" stays at the last index; the bounds checks below use size()-1
		// to exclude it, and its text object is never offered for removal or setting.
		vectorElements.add(new MyListElement("N", "null"));
	}
	
	@Override
	public Vector<MyListElement> getVectorElementsWithoutNulls() {
		Vector<MyListElement> list = new Vector<MyListElement>();
		for (int i = 0; i < vectorElements.size()-1; i++) {
			list.add(vectorElements.get(i));
		}
		return list;
	}

	@Override
	public String getListName() {
		return "SinglyLinkedList";
	}

	@Override
	public boolean startListAnimation(int pos, String key, boolean isStepByStep, boolean isGoToEnd) {
		// Only creates the list when inserting at index 0 into a list that holds nothing but the
		// sentinel; any other call returns false without output.
		if (pos == 0 && getVectorElementsWithoutNulls().size() == 0) {
			MainClass.printInConsole(getListName()+": Create a new List!");
			MainClass.printInConsole(getListName()+": Add element" + " \"" + key + "\" at position " + pos + "!");
			try {
				listActions.add(getListName()+": \"Create\" -> (" + pos 
						+ "," + key + "," + isStepByStep + "," + isGoToEnd + ")");
				// The snapshot is taken before the change so undoLastAction can restore this exact
				// state.
				listInSteps.add(cloneElementList());
				MyListElement newElement = new MyListElement(key);
				if (isStepByStep) {
					// The step-by-step block is generated while newElement is not yet in the
					// vector, so ASOutput sees the list as it was before the insertion.
					writer.write("{\n");
					writer.write(ASOutput.hideAll());
					writer.write(ASOutput.setGlobalVaiable_LinkedList("", vectorElements, false));
					writer.write(ASOutput.addKey_LinkedList(this, pos, newElement, vectorElements));
					writer.write("}\n");
				}
				// Inserting at index 0 of a sentinel-only vector leaves the sentinel last.
				vectorElements.add(pos, newElement);
				writer.write("{\n");
				// The second block redraws the complete list from the updated vector and is
				// written whether or not step-by-step output was produced.
				writer.write(ASOutput.createInteractionList_LinkedList(vectorElements, isStepByStep));
				writer.write("}\n");
				writer.flush();
				createdList = true;
			}catch (IOException e) {
				return false;
			}
			// Reached only after a successful flush; an IOException returns false before the
			// player reloads.
			MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
			return true;
		}
		return false;
	}
	
	@Override
	public boolean addElementAtPosition(int pos, String key, boolean isStepByStep, boolean isGoToEnd) {
		// Because size() counts the sentinel, pos may equal the number of real elements, which
		// inserts just before the sentinel: with [A, B, N] the accepted range is 0 to 2, and pos 2
		// appends after B.
		if (createdList && pos >= 0 && (pos < vectorElements.size() || vectorElements.isEmpty())) {
			MainClass.printInConsole(getListName()+": Add element" + " \"" + key + "\" at position " + pos + "!");
			try {
				listActions.add(getListName()+": \"Add\" -> (" + pos 
						+ "," + key + "," + isStepByStep + "," + isGoToEnd + ")");
				listInSteps.add(cloneElementList());
				MyListElement newElement = new MyListElement(key);
				if (isStepByStep) {
					writer.write("{\n");
					// Unlike the creation path, no hideAll is written here and the flag passed is
					// true.
					writer.write(ASOutput.setGlobalVaiable_LinkedList("", vectorElements, true));
					writer.write(ASOutput.addKey_LinkedList(this, pos, newElement, vectorElements));
					writer.write("}\n");
				}
				vectorElements.add(pos, newElement);
				writer.write("{\n");
				writer.write(ASOutput.createInteractionList_LinkedList(vectorElements, isStepByStep));
				writer.write("}\n");
				writer.flush();
			}catch (IOException e) {
				return false;
			}
			MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
			return true;
		}
		return false;
	}

	@Override
	public boolean removeElementAtPosition(int pos, boolean isStepByStep, boolean isGoToEnd) {
		// The upper bound excludes the sentinel, so with [A, B, N] only 0 and 1 are accepted;
		// unlike add, this does not check createdList.
		if (pos >= 0 && pos < vectorElements.size()-1) {
			MainClass.printInConsole(getListName()+": Remove element at position "+pos+"!");
			try {
				listActions.add(getListName()+": \"Remove\" -> (" + pos + "," + isStepByStep + "," + isGoToEnd + ")");
				listInSteps.add(cloneElementList());
				if (isStepByStep) {
					writer.write("{\n");
					writer.write(ASOutput.removeKey_LinkedList(this, pos, vectorElements));
					writer.write("}\n");
				}
				vectorElements.remove(pos);
				writer.write("{\n");
				writer.write(ASOutput.createInteractionList_LinkedList(vectorElements, isStepByStep));
				writer.write("}\n");
				writer.flush();
			}catch (IOException e) {
				return false;
			}
			MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
			return true;
		}
		return false;
	}

	@Override
	public boolean setElementAtPosition(int pos, String key, boolean isStepByStep, boolean isGoToEnd) {
		if (pos >= 0 && pos < vectorElements.size()-1) {
			MainClass.printInConsole(getListName()+": Set element \"" + key + "\" at position "+pos+"!");
			try {
				listActions.add(getListName()+": \"Set\" -> (" + pos + "," + key + "," + isStepByStep + "," + isGoToEnd + ")");
				listInSteps.add(cloneElementList());
				if (isStepByStep) {
					writer.write("{\n");
					writer.write(ASOutput.setKey_LinkedList(this, key, pos, vectorElements));
					writer.write("}\n");
				}
				// Only the text of the existing element changes; its id, and so its graphic object
				// names, stay the same.
				vectorElements.get(pos).setName(key);
				writer.write("{\n");
				writer.write(ASOutput.createInteractionList_LinkedList(vectorElements, isStepByStep));
				writer.write("}\n");
				writer.flush();
			}catch (IOException e) {
				return false;
			}
			MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
			return true;
		}
		return false;
	}

	@Override
	public String[] getSourcecodeAdd() {
		// The returned lines are Java source text for the matching operation, supplied as data and
		// not executed here.
		return new String[]{"    public void add(int index, E element) {",
				"        if (index > size || index < 0){",
				"            throw new IndexOutOfBoundsException();",
				"        }",
				"        SinglyLinkedListElement<E> newElement = new SinglyLinkedListElement<E>(element);",
				"        SinglyLinkedListElement<E> lastElement = (index > 0) ? getElementAt(index-1) : null;",
				"        SinglyLinkedListElement<E> nextElement = (index < size) ? getElementAt(index) : null;",
				"        if (nextElement != null){",
				"            newElement.next = nextElement;",
				"        }",
				"        if (lastElement != null){",
				"            lastElement.next = newElement;",
				"        }else{",
				"            first = newElement;",
				"        }",
				"        size++;",
				"    }"};
	}

	@Override
	public String[] getSourcecodeRemove() {
		return new String[]{"    public E remove(int index) {",
				"        if (index >= size || index < 0){",
				"            throw new IndexOutOfBoundsException();",
				"        }",
				"        SinglyLinkedListElement<E> removeElement = getElementAt(index);",
				"        SinglyLinkedListElement<E> lastElement = (index > 0) ? getElementAt(index-1) : null;",
				"        SinglyLinkedListElement<E> nextElement = removeElement.next;",
				"        E retValue = removeElement.item;",
				"        removeElement.item = null;",
				"        removeElement.next = null;",
				"        if (lastElement == null && nextElement == null){",
				"            first = null;",
				"        }else{",
				"            if (nextElement == null){",
				"                lastElement.next = null;",
				"            }else if (lastElement == null){",
				"                first = nextElement;",
				"            }else{",
				"                lastElement.next = nextElement;",
				"            }",
				"        }",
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
        		"        SinglyLinkedListElement<E> replaceElement = getElementAt(index);",
        		"        E retValue = replaceElement.item;",
        		"        replaceElement.item = element;",
        		"        return retValue;",
        		"    }"};
	}

	@Override
	public void handleMouseClick(MouseEvent e, AnimationCanvas canvas) {
		// Only right clicks are handled; other buttons do nothing.
		if (SwingUtilities.isRightMouseButton(e)) {
			//Show a popup menu with the options for the clicked element or for the gap between two elements
			MyList currentList = MainClass.getCurrentAnimtionList();
			// Collects the element text objects visited on the canvas so the gap search below can
			// find neighbours by name.
			LinkedList<PTGraphicObject> list_Text = new LinkedList<PTGraphicObject>();
			foreach:for (GraphicVectorEntry o : canvas.getObjects().convertToArray()) {
				PTGraphicObject object = o.getGraphicObject();
				// Matching is by object name prefix, so rectangles and other canvas objects are
				// ignored.
				if (!object.getObjectName().equals("moveLine") && object.getObjectName().startsWith("Object_Text_ListElement_")) {
					list_Text.add(object);
					// The hit test uses the text box grown by 10 pixels per side and mapped
					// through the player to screen coordinates; the sentinel's text is excluded so
					// it cannot be removed or set.
					if (getRealBoundingBox(getRectangleArroundText(object.getBoundingBox()), canvas).contains(e.getPoint())
							&& !object.getObjectName().equals("Object_Text_ListElement_N")) {
						JPopupMenu popupMenu = new JPopupMenu();
		                String[] names = new String[]{"Remove this element",
		                		"Set this element",
		                		"Insert element before",
		                		"Insert element after"};
		                JRadioButtonMenuItem[] items = new JRadioButtonMenuItem[names.length];
		                for (int i = 0; i < items.length; i++) {
		                    items[i] = new JRadioButtonMenuItem(names[i]);
		                    popupMenu.add(items[i]);
		                }
		                items[0].addActionListener(new ActionListener() {
		                	@Override
		                	public void actionPerformed(ActionEvent e) {
		                		// The position is looked up on the current animation list at the
		                		// moment the item is chosen, not on this instance.
		                		PopUpFrame.frame.setOptionsToRemove(currentList, currentList.getPositionFrom(object));
		                	}
		                });
		                items[1].addActionListener(new ActionListener() {
		                	@Override
		                	public void actionPerformed(ActionEvent e) {
		                		PopUpFrame.frame.setOptionsToSet(currentList, currentList.getPositionFrom(object));
		                	}
		                });
		                items[2].addActionListener(new ActionListener() {
		                	@Override
		                	public void actionPerformed(ActionEvent e) {
		                		PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(object));
		                	}
		                });
		                items[3].addActionListener(new ActionListener() {
		                	@Override
		                	public void actionPerformed(ActionEvent e) {
		                		// Inserting after uses the element's index plus one, so for B in
		                		// [A, B, N] the new element goes to index 2.
		                		PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(object)+1);
		                	}
		                });
		                popupMenu.show(e.getComponent(), e.getX(), e.getY());
		                // Clearing the collected texts skips the gap search, so a click on an
		                // element never also opens the gap menu.
		                list_Text.clear();
		                break foreach;
					}
				}
			}
			if (!list_Text.isEmpty()) {
				Vector<MyListElement> vector = currentList.getVectorElements();
				// Pairs run up to the sentinel as the right neighbour, so the gap after the last
				// real element offers insertion at the sentinel's index, which appends.
				foreach:for (int i = 0; i < vector.size()-1; i++) {
					PTGraphicObject leftElement = null;
					PTGraphicObject rightElement = null;
					for (PTGraphicObject o : list_Text) {
						// Keys carry surrounding quotes for script output; removing them yields
						// the plain object names used on the canvas.
						if (o.getObjectName().equals(vector.get(i).getObject_Text_Key().replace("\"", ""))) {
							leftElement = o;
						}else if (o.getObjectName().equals(vector.get(i+1).getObject_Text_Key().replace("\"", ""))) {
							rightElement = o;
						}
					}
					if (leftElement != null && rightElement != null) {
						// The gap box starts at the right edge of the left element's padded box,
						// ends at the left edge of the right one, and takes the left box's y and
						// height: padded boxes at x 40 with width 60 and at x 140 give a gap from
						// x 100 with width 40.
						Rectangle box = new Rectangle(
								getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()), canvas).x +
								getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()), canvas).width,
								getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()), canvas).y,
								getRealBoundingBox(getRectangleArroundText(rightElement.getBoundingBox()), canvas).x -
								(getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()), canvas).x +
								getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()), canvas).width),
								getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()), canvas).height);
						if (box.contains(e.getPoint())) {
							final PTGraphicObject[] betweenElements = new PTGraphicObject[]{leftElement, rightElement};
							JPopupMenu popupMenu = new JPopupMenu();
							String[] names = new String[]{"Insert an element at index "+currentList.getPositionFrom(betweenElements[1])};
			                JRadioButtonMenuItem[] items = new JRadioButtonMenuItem[names.length];
			                for (int j = 0; j < items.length; j++) {
			                    items[j] = new JRadioButtonMenuItem(names[j]);
			                    popupMenu.add(items[j]);
			                }
			                items[0].addActionListener(new ActionListener() {
			                	@Override
			                	public void actionPerformed(ActionEvent e) {
			                		PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(betweenElements[1]));
			                	}
			                });
			                popupMenu.show(e.getComponent(), e.getX(), e.getY());
			                // Only the first gap that contains the point opens a menu.
			                break foreach;
						}
					}
				}
			}
		}
	}
	
	@Override
	public void undoLastAction() {
		// Each recorded action pushed one snapshot and one action string, so both are popped
		// together; with no snapshots the call does nothing. Undo only restores the vector and
		// writes nothing to the writer.
		if (!listInSteps.isEmpty()) {
			vectorElements = listInSteps.remove(listInSteps.size()-1);
			listActions.remove(listActions.size()-1);
		}
	}
	
	private Rectangle getRectangleArroundText(Rectangle rec) {
		// Pads 10 pixels on every side, e.g. (50, 30, 40, 20) becomes (40, 20, 60, 40).
		return new Rectangle(rec.x-10, rec.y-10, rec.width+20, rec.height+20);
	}
    
}
