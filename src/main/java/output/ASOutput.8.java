package output;

import listen.MyList;
import listen.MyListElement;
import listen.own.ArrayList;

// Builds the animation script text for the list operations add, remove and set on an array-backed list.
public class ASOutput {

	/**
	 * With hide true, the previous info text is hidden before the new one is drawn. With hide
	 * false, the "Puffer" text is added instead; this happens only for the first description of
	 * each operation.
	 */
	private static String printDescription(String text, boolean hide) {
		StringBuilder s = new StringBuilder();
		if(hide) {
			s.append(setCodePanelScript("hide \"InputText\"" + "\n"));
		} else {
			s.append(setCodePanelScript("text \"Puffer\" \"\" (0,0) color (0, 0, 0) font SansSerif size 20 bold" + "\n"));
		}
		s.append(setCodePanelScript("text \"InputText\" \"Info: " + text + "\" offset (0,-40) from \"sourcecode\" " + "NW" + " color (0, 0, 0) font SansSerif size 20 bold" + "\n"));
		return s.toString();
	}
	
	/**
	 * Produces the steps for add(key, element) and changes elements to match. The key must lie
	 * between 0 and size inclusive; the bounds check is always shown as false.
	 */
	public static final String addKey_ArrayList(MyList listOut, int key, MyListElement newListElement, ArrayList<MyListElement> elements) {
		StringBuilder s = new StringBuilder();
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1" + "\n"));
		for (String line : listOut.getSourcecodeAdd()) {
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\""+ "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		s.append(printDescription("Call add(" + key + ", " + newListElement.getTextName() + ")", false));
		s.append(setVariable_ArrayList(" - Add", elements, false));
		//Input Variables
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + key + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \"" + newListElement.getTextName() + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Each "{" … "}" pair is one animation step. The returned text starts inside a step that
		// has no opening brace here and ends with the last step still open, so the caller has to
		// supply both outer braces.
		s.append("}" + "\n");
		
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		// The check always prints false because the key is assumed to be valid. An out-of-range
		// key would make elements.get(key) fail further down.
		s.append(printDescription("Check whether index is out of bounds -> " + false, true));

		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		s.append(printDescription("Check whether there is not enough space in the reserved memory -> " + (elements.size()+1 > elements.getElementsLength()), true));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		if(elements.size()+1 > elements.getElementsLength()) {
			//Local Variable
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
			s.append(printDescription("Calculate new Capacity. Same as old Capacity multiply with " + "1.5", true));
			// Growth by half the old length, as in java.util.ArrayList. A length of 10 gives 15,
			// but a length of 1 gives 1 + 0 = 1 and a length of 0 gives 0, so the next step may
			// still have to raise it.
			int newCapacity = elements.getElementsLength()+(elements.getElementsLength() >> 1);
			s.append(setCodePanelScript("text \"text_LocalVariable_NewCapacity\" \"newCapacity = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));	
			s.append(setCodePanelScript("text \"text_LocalVariable_NewCapacity_val\" \"" + newCapacity + "\" offset (0, 0) from \"text_LocalVariable_NewCapacity\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append("}" + "\n");

			s.append("{" + "\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));	
			s.append(printDescription("Set new Capacity to size+1 if it is still not enough Space for the new element", true));
			// Raises the capacity to at least size + 1. For example, length 1 and size 1 give 1
			// from the step above, which becomes 2 here.
			newCapacity = newCapacity < elements.size()+1 ? elements.size()+1 : newCapacity;
			s.append(setCodePanelScript("hide \"text_LocalVariable_NewCapacity_val\"" + "\n"));
			s.append(setCodePanelScript("text \"text_LocalVariable_NewCapacity_val\" \"" + newCapacity + "\" offset (0, 0) from \"text_LocalVariable_NewCapacity\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append("}" + "\n");
			
			s.append("{" + "\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0" + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0" + "\n"));	
			s.append(printDescription("Copy all elements to a new Array with the size of the new Capacity", true));
			s.append(setCodePanelScript("color \"text_LocalVariable_NewCapacity\" type \"color\" (0, 0, 0)" + "\n"));
			// The shown array length switches to the new capacity before the new slots are drawn.
			s.append("hide \"text_GlobaleVariablen_Length_val\"" + "\n");	
			s.append("text \"text_GlobaleVariablen_Length_val\" \"" + newCapacity + "\" offset (0, 0) from \"text_GlobaleVariablen_Length\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
	
			// The length must be read before ensureCapacity, so that only the slots from the old
			// length onward are drawn as new.
			int oldLength = elements.getElementsLength();
			elements.ensureCapacity(newCapacity);
			s.append(addAllListElementDatas_ArrayList(elements, oldLength, ""));
			s.append("}" + "\n");
			
			
			s.append("{" + "\n");
			// The step opened above stays open, so the copy step below runs in it. Without growth,
			// the copy step shares the step opened before the capacity check instead.
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0" + "\n"));
		}
		
		// This must be highlighted in both paths: after the growth steps and when no growth was
		// needed.
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0" + "\n"));	
		s.append(printDescription("Copy all elements from the index one to the right", true));
		boolean arrayCopy = false;
		// Only positions before the end need shifting. With key == size nothing moves, and the
		// element is appended by add further down.
		if(elements.size() - key > 0) {
			s.append(systemArraycopy(elements, key));
			arrayCopy = true;
			// Marks the slot at key, which still holds the element that was shifted right and is
			// about to be overwritten.
			s.append("color " + elements.get(key).getObject_Rec_Key() +" type \"color\" (255, 0, 0)" + "\n");
		}
		
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0" + "\n"));	
		s.append(printDescription("Set the element which you wanted to insert to the index", true));
		//hide the datas from the index on before they change
		s.append(hideAllListElementDatas_ArrayList(elements, key));
		// After the shift the list already has its extra slot, so the new element replaces index
		// key. Without a shift it is inserted instead.
		if(arrayCopy) {
			s.append("color " + elements.get(key).getObject_Rec_Key() +" type \"color\" (0, 0, 0)" + "\n");
			elements.set(key, newListElement);
			
		} else {
			elements.add(key, newListElement);
		}
		//now change datas
		s.append(addAllListElementDatas_ArrayList(elements, key, ""));
		
		//set color
		s.append("color " + elements.get(key).getObject_Text_Key() +" type \"color\" (255, 0, 0)" + "\n");
		
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0" + "\n"));	
		s.append(printDescription("Increase the size of the list by one", true));
		s.append("color " + elements.get(key).getObject_Text_Key() +" type \"color\" (0, 0, 0)" + "\n");	
		//Global Variable
		s.append("hide \"text_GlobaleVariablen_Size_val\"" + "\n");	
		// At this point size already counts the new element.
		s.append("text \"text_GlobaleVariablen_Size_val\" \"" + elements.size() + "\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)" + "\n");
		
		return s.toString();
	}

	/**
	 * Produces the steps for remove(key) and removes the element from elements. The key must
	 * satisfy 0 <= key < size; the bounds check is always shown as false.
	 */
	public static final String removeKey_ArrayList(MyList listOut, int key, ArrayList<MyListElement> elements) {
		
		StringBuilder s = new StringBuilder();

		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1" + "\n"));

		for (String line : listOut.getSourcecodeRemove()) {
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\""+ "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		s.append(printDescription("Call remove(" + key + ")", false));
		s.append(setVariable_ArrayList(" - Remove", elements, true));
		//Input Variables
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + key + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");

		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(printDescription("Check whether index is out of bounds -> " + false, true));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));	
		s.append(printDescription("Get the element at position index in the array", true));
		// The name is read before the list changes, because the element at key is gone by the
		// return step.
		String retValue = elements.get(key).getTextName();
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue\" \"retValue = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));	
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue_value\" \"" + retValue + "\" offset (0, 0) from \"text_LocalVariable_RetValue\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
		s.append(printDescription("Calculate how many items are after this index in the array", true));
		s.append(setCodePanelScript("color \"text_LocalVariable_RetValue\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NumMove\" \"numMove = \" offset (60, 0) from \"text_LocalVariable_RetValue_value\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Counts the elements behind key. Size 5 with key 2 gives 2, while size 5 with key 4 gives
		// 0, so nothing is shifted.
		int numMove = elements.size() - key - 1;
		s.append(setCodePanelScript("text \"text_LocalVariable_NumMove_val\" \"" + numMove + "\" offset (0, 0) from \"text_LocalVariable_NumMove\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));	
		s.append(printDescription("Check wheather there are elements after this index in the array -> " + (numMove > 0), true));
		s.append(setCodePanelScript("color \"text_LocalVariable_NumMove\" type \"color\" (0, 0, 0)" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		if(numMove > 0) {
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0" + "\n"));	
			s.append(printDescription("Copy all elements after this index one to the left", true));
			
			//hide old list elements
			s.append(hideAllListElementDatas_ArrayList(elements, key));
			
			//System.arraycopy
			elements.remove(key);
			// After removing key, the old last value is appended once more to mimic arraycopy,
			// which leaves a duplicate in the last slot. The null-out step below removes it again,
			// so the list ends one shorter.
			elements.add(new MyListElement("tempArrayCopyValue", elements.get(elements.size() - 1).getTextName()));
			
			//show new
			s.append(addAllListElementDatas_ArrayList(elements, key, ""));
			s.append("}" + "\n");
			// The step stays open so that the null-out step shares it. When numMove is 0, the
			// null-out step continues the step opened before this check.
			s.append("{" + "\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0" + "\n"));
		}
		
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0" + "\n"));	
		s.append(printDescription("Set the last element to null because it was allready copied one to the left", true));
		
		//hide old list elements
		s.append(hideAllListElementDatas_ArrayList(elements, key));
		
		//remove last element from list
		elements.remove(elements.size() - 1);
		
		//show new
		s.append(addAllListElementDatas_ArrayList(elements, key, ""));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0" + "\n"));	
		s.append(printDescription("Decrease the size of the list by one", true));
		
		//Global Variable
		s.append("hide \"text_GlobaleVariablen_Size_val\"" + "\n");	
		// Here size already reflects the removal.
		s.append("text \"text_GlobaleVariablen_Size_val\" \"" + elements.size() + "\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)" + "\n");
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0" + "\n"));	
		s.append(printDescription("Return the element that was at the index before the remove", true));
		
		//Return Value
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (0, 0, 0)" + "\n");
		// The return value is placed below retValue and repeats the name captured before the
		// removal.
		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + retValue + "\" offset (0, 20) from \"text_LocalVariable_RetValue\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));	

		return s.toString();
	}
	
	/**
	 * Produces the steps for set(key, value). The drawn list shows the new value, but elements
	 * keeps its old name, and key must satisfy 0 <= key < size.
	 */
	public static final String setKey_ArrayList(MyList listOut, String value, int key, ArrayList<MyListElement> elements) {
		StringBuilder s = new StringBuilder();

		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1" + "\n"));
		
		for (String line : listOut.getSourcecodeSet()) {
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\""+ "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));

		s.append(printDescription("Call set(" + key + "," + value +")", false));
		s.append(setVariable_ArrayList(" - Set", elements, true));
		//Input Variables
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + key + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \"" +  value + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)" + "\n"));

		s.append(printDescription("Check whether index is out of bounds -> " + false, true));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		s.append(printDescription("Get the element at position index in the array", true));
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue\" \"retValue = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));	
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue_value\" \"" + elements.get(key).getTextName() + "\" offset (0, 0) from \"text_LocalVariable_RetValue\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("color \"text_LocalVariable_RetValue\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
		s.append(printDescription("Set the element which you wanted to set at position index in the array", true));
		s.append(hideAllListElementDatas_ArrayList(elements, key));
		// The old name is kept both to restore the element after drawing and to show as the return
		// value.
		String oldVal = elements.get(key).getTextName();
		// The element is renamed only while its labels are drawn. The next lines put the old name
		// back, so elements is left unchanged.
		elements.get(key).setName(value);
		s.append(addAllListElementDatas_ArrayList(elements, key, ""));
		elements.get(key).setName(oldVal);
		
		//set color
		s.append("color " + elements.get(key).getObject_Text_Key() +" type \"color\" (255, 0, 0)" + "\n");
		
		s.append("}" + "\n");
		s.append("{" + "\n");
		s.append("color " + elements.get(key).getObject_Text_Key() +" type \"color\" (0, 0, 0)" + "\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		s.append(printDescription("Return the element that was at the index before the set", true));
		// The returned value is the name from before the set, not the new value.
		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + oldVal + "\" offset (0, 20) from \"text_LocalVariable_RetValue\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		return s.toString();
	}
}
