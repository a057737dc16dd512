/*
 * Models a doubly linked list for the animation tool as a vector framed by two sentinel elements.
 * Each create, add, remove and set request becomes text blocks written to the shared writer, after
 * which the player reloads them. Every mutating method follows the same order: check the position,
 * log to the console, record an action string and a snapshot for undo, optionally write a
 * before-change block, change the vector, write the resulting interaction list, flush, then reload
 * the player. A list must be created through startListAnimation before adds are accepted. Right
 * clicks on the canvas open popup menus that pass list positions to the shared popup frame.
 */
package listen;

import animal.graphics.PTGraphicObject;
import animal.gui.GraphicVectorEntry;
import animal.main.AnimationCanvas;

import gui.MainClass;
import gui.PopUpFrame;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

import output.ASOutput;

public class MyDoubleLinkedList extends MyList {
	
	/**
	 * Becomes true only after startListAnimation has written and flushed its blocks without an
	 * IOException; addElementAtPosition refuses every insert until then.
	 */
	private boolean createdList;
	
	/**
	 * The vector starts with the head element "0" and the tail element "N", so user position p
	 * lives at vector index p+1 and an empty list has size 2.
	 */
	public MyDoubleLinkedList(Writer w) {
		super(w);
		createdList = false;
		vectorElements.add(new MyListElement("0","null"));
		vectorElements.add(new MyListElement("N","null"));
	}
	
	@Override
	public Vector<MyListElement> getVectorElementsWithoutNulls() {
		// Copies indexes 1 through size-2, skipping both sentinels; with only the sentinels
		// present the result is empty, which is how startListAnimation recognises an unused list.
		Vector<MyListElement> vectorWithoutNulls = new Vector<MyListElement>();
		for (int i = 1; i < vectorElements.size()-1; i++){
			vectorWithoutNulls.add(vectorElements.get(i));
		}	
		return vectorWithoutNulls;
	}
	@Override
	public String getListName() {return "DoublyLinkedList";}

	/**
	 * Accepts only user position 0 on a list without real elements. Any other request returns
	 * false before anything is logged, recorded or written.
	 */
	@Override
	public boolean startListAnimation(int pos,String key, boolean isStepByStep, boolean isGoToEnd) {
		
		//FIRST handle Error Messages from the User
		if (pos != 0 || getVectorElementsWithoutNulls().size() != 0){return false;}
		
		// Start Animation
		MainClass.printInConsole(getListName()+": Create a new List!");
		MainClass.printInConsole(getListName()+": Add element \""+key+"\" at Position \""+pos+"\"!");
		pos++; //Pos 0 -> pos 1;// Pos Last -> pos size-1;
		
		try {		
			// The action string keeps the user position and both flags; the snapshot next to it is
			// taken before the insert, so undo returns to the empty list.
			listActions.add(getListName()+": \"Create\" -> ("+(pos-1)+","+key+","+isStepByStep+","+isGoToEnd+")");
			listInSteps.add(cloneElementList()); //Save Action for undo.
			
			MyListElement newElement = new MyListElement(key);
			
			
			// The step-by-step block is written before the vector changes, so it is built from the
			// old contents; only the create case starts it with hideAll and passes false to the
			// global variable block.
			if (isStepByStep){
				writer.write("{\n");
				//Before Add new Element
				writer.write(ASOutput.hideAll());
				writer.write(ASOutput.setGlobalVaiable_DoubleLinkedList("",vectorElements,false));
				writer.write(ASOutput.addKey_DoubleLinkedList(this, pos,newElement,vectorElements));
				writer.write("}\n");
			}
			
			// After add new Element
			vectorElements.add(pos,newElement);
			// Always written, from the vector after the insert, for example [0, key, N] when
			// creating.
			writer.write("{\n");
			
			writer.write(ASOutput.createInteractionList_DoubleLinkedList(vectorElements,isStepByStep));
			writer.write("}\n");
			writer.flush();
			// Set only here, after every write and the flush succeeded.
			createdList = true;
		}catch (IOException e) {
			return false;
		}
		// Reached only when all writes succeeded; an IOException returns false earlier and skips
		// the reload.
		MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
		return true;
	}

	/**
	 * Valid user positions run from 0 to the number of real elements; the top value inserts just
	 * before the tail sentinel. Example: one real element gives size 3, so pos must be below 2;
	 * pos 1 becomes index 2, right before N.
	 */
	@Override
	public boolean addElementAtPosition(int pos, String key, boolean isStepByStep, boolean isGoToEnd) {
		
		//FIRST handle Error Messages from the User
		if (!createdList || pos < 0 || (pos >= vectorElements.size() -1 && !vectorElements.isEmpty())){ return false; }
		
		// Start Animation
		MainClass.printInConsole(getListName()+": Add element \""+key+"\" at position "+pos+"!");
		pos++; //Pos 0 -> pos 1;// Pos Last -> pos size-1;
		try {
			// The snapshot is taken before the insert, so undoing drops the new element again.
			listActions.add(getListName()+": \"Add\" -> ("+(pos-1)+","+key+","+isStepByStep+","+isGoToEnd+")");
			listInSteps.add(cloneElementList()); //Save Action for undo.
			
			MyListElement newElement = new MyListElement(key);
			
			// Unlike the create case, no hideAll is written and the global variable block gets
			// true.
			if (isStepByStep){
				writer.write("{\n");
				//Before Add new Element
				writer.write(ASOutput.setGlobalVaiable_DoubleLinkedList("",vectorElements,true));
				writer.write(ASOutput.addKey_DoubleLinkedList(this, pos,newElement,vectorElements));
				writer.write("}\n");
			}
			
			// After add new Element
			vectorElements.add(pos,newElement);
			// Written from the updated vector whether or not step-by-step output was produced.
			writer.write("{\n");
			writer.write(ASOutput.createInteractionList_DoubleLinkedList(vectorElements,isStepByStep));
			writer.write("}\n");
			writer.flush();
		}catch (IOException e) {
			return false;
		}
		MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
		return true;
	}

	/**
	 * Returns false without logging or recording anything when the shifted position is not on a
	 * real element.
	 */
	@Override
	public boolean removeElementAtPosition(int pos, boolean isStepByStep, boolean isGoToEnd) {
		//FIRST handle Error Messages from the User
		pos++;
		// Example: two real elements give size 4, so user positions 0 and 1 (indexes 1 and 2)
		// pass, while 2 (index 3, the tail) and -1 (index 0, the head) are rejected.
		if (pos <= 0 || pos >= vectorElements.size() -1){ return false; }
	
		// Start Animation
		MainClass.printInConsole(getListName()+": Remove element at position "+(pos-1)+"!");
		
		try {
			listActions.add(getListName()+": \"Remove\" -> ("+(pos-1)+","+isStepByStep+","+isGoToEnd+")");
			listInSteps.add(cloneElementList()); //Save Action for undo.
		
			// The removal frames are produced while the element is still in the vector, so they
			// are built from the list before the removal.
			if (isStepByStep){
				writer.write("{\n");
				//Before Remove Element
				writer.write(ASOutput.removeKey_DoubleLinkedList(this,pos,vectorElements));
				writer.write("}\n");
			}
			
			// After remove Element
			vectorElements.remove(pos);
			writer.write("{\n");
			writer.write(ASOutput.createInteractionList_DoubleLinkedList(vectorElements,isStepByStep));
			writer.write("}\n");
			writer.flush();
		}catch (IOException e) {
			return false;
		}
		MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
		return true;
	}

	/**
	 * Uses the same bounds as removal; only the element's name changes, so the vector size and
	 * both sentinels stay as they were.
	 */
	@Override
	public boolean setElementAtPosition(int pos, String key, boolean isStepByStep, boolean isGoToEnd) {
		//FIRST handle Error Messages from the User
		pos++;
		if (pos <= 0 || pos >= vectorElements.size() -1){ return false; }
		
		// Start Animation
		MainClass.printInConsole(getListName()+": Set element \""+key+"\" at position "+(pos-1)+"!");
		
		try {
			listActions.add(getListName()+": \"Set\" -> ("+(pos-1)+","+key+","+isStepByStep+","+isGoToEnd+")");
			listInSteps.add(cloneElementList()); //Save Action for undo.

			// The step frames receive the new key while the vector still holds the old name.
			if (isStepByStep){
				writer.write("{\n");
				//Before Set Element
				writer.write(ASOutput.setKey_DoubleLinkedList(this,key,pos,vectorElements));
				writer.write("}\n");
			}
			
			// After set Element
			vectorElements.get(pos).setName(key);
			writer.write("{\n");
			writer.write(ASOutput.createInteractionList_DoubleLinkedList(vectorElements,isStepByStep));
			writer.write("}\n");
			writer.flush();
		}catch (IOException e) {
			return false;
		}
		MainClass.getPlayer().loadNewAnimationDatas(isGoToEnd);
		return true;
	}
	/**
	 * Builds a new array of Java-style source lines for add on each call, so callers get their own
	 * copy.
	 */
	@Override
	public String[] getSourcecodeAdd() {
		String[] pseudocode = {"    public void add(int index, E element) {",
				"        if (index > size || index < 0){",
				"            throw new IndexOutOfBoundsException();",
				"        }",
				"        DoublyLinkedListElement<E> newElement = new DoublyLinkedListElement<E>(element);",
				"        DoublyLinkedListElement<E> lastElement = (index > 0) ? getElementAt(index-1) : null;",
				"        DoublyLinkedListElement<E> nextElement = (index < size) ? getElementAt(index) : null;",
				"        if (nextElement != null){",
				"            newElement.next = nextElement;",
				"            nextElement.last = newElement;",
				"        }else{",
				"            last = newElement;",
				"        }",
				"        if (lastElement != null){",
				"            newElement.last = lastElement;",
				"            lastElement.next = newElement;",
				"        }else{",
				"            first = newElement;",
				"        }",
				"        size++;",
				"    }"};
		return pseudocode;
	}

	/**
	 * Builds a new array of Java-style source lines for remove on each call, covering the four
	 * cases of neighbours being present or absent.
	 */
	@Override
	public String[] getSourcecodeRemove() {
		String[] pseudocode = {"    public E remove(int index) {",
				"        if (index >= size || index < 0){",
				"            throw new IndexOutOfBoundsException();",
				"        }",
				"        DoublyLinkedListElement<E> removeElement = getElementAt(index);",
				"        DoublyLinkedListElement<E> lastElement = removeElement.last;",
				"        DoublyLinkedListElement<E> nextElement = removeElement.next;",
				"        E retValue = removeElement.item",
				"        removeElement.item = null;",
				"        removeElement.last = null;",
				"        removeElement.next = null;",
				"        if (lastElement == null && nextElement == null){",
				"            last = null;",
				"            first = null;",
				"        }else{",
				"            if (nextElement == null){",
				"                last = lastElement;",
				"                lastElement.next = null;",
				"            }else if (lastElement == null){",
				"                first = nextElement;",
				"                nextElement.last = null;",
				"            }else{",
				"                lastElement.next = nextElement;",
				"                nextElement.last = lastElement;",
				"            }",
				"        }",
				"        size--;",
				"        return retValue;",
				"    }"};
		return pseudocode;
	}

	/**
	 * Builds a new array of Java-style source lines for set on each call.
	 */
	@Override
	public String[] getSourcecodeSet() {
		String[] pseudocode = {"    public E set(int index, E element) {",
				"        if (index >= size || index < 0){",
				"            throw new IndexOutOfBoundsException();",
				"        }",
				"        DoublyLinkedListElement<E> replaceElement = getElementAt(index);",
				"        E retValue = replaceElement.item;",
				"        replaceElement.item = element;",
				"        return retValue;",
				"    }"};
		return pseudocode;
	}
	
	/**
	 * Does nothing unless the right button is pressed. It first looks for a click on an element's
	 * padded text box and shows a four-item menu; if none matched, it looks for a click in the gap
	 * between two neighbouring element texts and offers a single insert.
	 */
	@Override
	public void handleMouseClick(MouseEvent e, final AnimationCanvas canvas) {
		
		//If right Mouse Button is pressed, open PopUp Menu
		if (SwingUtilities.isRightMouseButton(e)){
			
			// Taken from MainClass rather than this, and captured by every listener so the popup
			// frame acts on that list.
			final MyList currentList = MainClass.getCurrentAnimtionList();
			LinkedList<PTGraphicObject> list_Text = new LinkedList<PTGraphicObject>();
			// The listeners below are attached by index, so this order must match items[0] to
			// items[3].
			String[] namesRemove = {"Remove this element","Set this element","Insert element before","Insert element after"};
			String[] namesAdd;
			JRadioButtonMenuItem[] items;
			JPopupMenu popupMenu;
			
			// for all graphic Objects inside the animation Canvas, listen if we are with the mouse over a text element of the list
			for (GraphicVectorEntry o : canvas.getObjects().convertToArray()){
				final PTGraphicObject object = o.getGraphicObject();
				// Collects every element text object, sentinels included, so the gap search below
				// can find the boxes on both sides of each gap.
				if (!object.getObjectName().equals("moveLine") && object.getObjectName().startsWith("Object_Text_ListElement_")){
					list_Text.add(object);
					// If the user clicked right on a Text Element, there must be pop up a menu to add, remove or set Elements at this position.
					if (getRealBoundingBox(getRectangleArroundText(object.getBoundingBox()),canvas).contains(e.getPoint()) && !object.getObjectName().equals("Object_Text_ListElement_0") && !object.getObjectName().equals("Object_Text_ListElement_N")){
						
						// Sentinel texts never reach here, so remove, set and insert are only
						// offered for real elements.
						popupMenu = new JPopupMenu();
						items = new JRadioButtonMenuItem[namesRemove.length];
						
						for (int i = 0; i < items.length; i++) {
							items[i] = new JRadioButtonMenuItem(namesRemove[i]);
							popupMenu.add(items[i]);
						}
						items[0].addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
									// getPositionFrom counts the head sentinel, so it is
									// reduced by one to give the user position.
									PopUpFrame.frame.setOptionsToRemove(currentList, currentList.getPositionFrom(object)-1);
								}
							});
						items[1].addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
									PopUpFrame.frame.setOptionsToSet(currentList, currentList.getPositionFrom(object)-1);
								}
							});
						// Example: an element at vector index 3 is user position 2; insert before
						// passes 2 and insert after passes 3.
						items[2].addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
									// Add Element before this one.
									PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(object)-1);
								}
							});
						items[3].addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
									// Add Element after this one.
									PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(object));
								}
							});
						popupMenu.show(e.getComponent(),e.getX(),e.getY());
						// Emptying the collected texts makes the gap search below skip, so only
						// one menu opens per click.
						list_Text.clear();
						break;
					}
				}
			}
			// If we are hovering over a position, which is a place to add a Element. User get a chance to add a Eleement here.
			int proofIsOverlappedWidthPosition = 0;
			if (!list_Text.isEmpty()){
				Vector<MyListElement> vector = currentList.getVectorElements();
				// Walks pairs (i, i+1) up to size-2, so i+1 is always a valid index and the
				// sentinels take part as outer neighbours.
				left:while (proofIsOverlappedWidthPosition < vector.size()-1){
					PTGraphicObject leftElement = null, rightElement = null;
					for (PTGraphicObject pTGraphicObject : list_Text) {
							// Text objects are matched by the element's text key with its quote
							// characters removed; a pair is usable only when both objects are on
							// the canvas.
							if (pTGraphicObject.getObjectName().equals(vector.get(proofIsOverlappedWidthPosition).getObject_Text_Key().replace("\"", ""))){
								leftElement = pTGraphicObject;
							}else if (pTGraphicObject.getObjectName().equals(vector.get(proofIsOverlappedWidthPosition+1).getObject_Text_Key().replace("\"", ""))){
								rightElement = pTGraphicObject;
							}
						}
					if (leftElement != null && rightElement != null){
						// Right edge of the left element's padded box; the gap zone spans from
						// there to the left edge of the right element's padded box, using the left
						// box's y and height.
						int leftElement_corner_NE = getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()),canvas).x + getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()),canvas).width;
						Rectangle mouseZoneOverPosition = new Rectangle(leftElement_corner_NE,getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()),canvas).y,
								getRealBoundingBox(getRectangleArroundText(rightElement.getBoundingBox()),canvas).x-leftElement_corner_NE,
								getRealBoundingBox(getRectangleArroundText(leftElement.getBoundingBox()),canvas).height);
						// If the padded boxes touch or overlap, the width is zero or negative and
						// the zone contains no point, so no menu opens.
						if (mouseZoneOverPosition.contains(e.getPoint())){
							final PTGraphicObject[] element = {leftElement,rightElement};
							popupMenu = new JPopupMenu();
							// The offered index is the right element's vector index minus one,
							// which is where the new element will sit. Example: between the head
							// sentinel and the first element the right element is at index 1,
							// giving index 0.
							namesAdd = new String[]{"Insert an element at index "+(currentList.getPositionFrom(element[1])-1)};
							items = new JRadioButtonMenuItem[namesAdd.length];
							
							for (int i = 0; i < items.length; i++) {
								items[i] = new JRadioButtonMenuItem(namesAdd[i]);
								popupMenu.add(items[i]);
							}
						items[0].addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
									// Add Element between these two.
									PopUpFrame.frame.setOptionsToAdd(currentList, currentList.getPositionFrom(element[1])-1);
								}
							});
						popupMenu.show(e.getComponent(),e.getX(),e.getY());
						// Leaves the pair loop once a menu is shown.
						break left;
						}
					}
					proofIsOverlappedWidthPosition++;
				}
			}
		}
	}

	/**
	 * Restores the vector from the latest snapshot and drops the matching action string; with no
	 * snapshots it does nothing. No animation block is written and createdList keeps its value, so
	 * after undoing the create the list still accepts adds.
	 */
	@Override
	public void undoLastAction() {
		if (!(listInSteps.isEmpty())){ //List is not empty
			// Restore Last List
			this.vectorElements = listInSteps.remove(listInSteps.size()-1);
			listActions.remove(listActions.size()-1);
		}
	}
	
	/**
	 * Pads a box by 10 pixels on every side so text is easier to hit. Example: (50, 20, 30, 15)
	 * becomes (40, 10, 50, 35).
	 */
	private Rectangle getRectangleArroundText(Rectangle rec) {
		return new Rectangle(rec.x-10,rec.y-10,rec.width+20,rec.height+20);
	}
}
