package output;

import java.util.List;
import java.util.Vector;

import listen.MyList;
import listen.MyListElement;

/*
 * Generators for the set operation and the singly linked list drawing helpers,
 * which build script text for the animation panel.
 */
public class ASOutput {

	/**
	 * Builds the script for a set call. The displayed index is position - 1, so
	 * elements.get(position) is the node being replaced: position 3 prints "set(2, ...)". The text
	 * starts by closing a step the caller opened and ends inside an open step, so the caller must
	 * close it.
	 */
	public static final String setKey_DoubleLinkedList(MyList list, String newKey, int position, Vector<MyListElement> elements){
		StringBuilder s = new StringBuilder();
		{
			// draw Code
			int depth = 1;
			s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth " + depth + "\n"));
			for (String line: list.getSourcecodeSet())
				s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\"" + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 0 + " row " + 0 + "\n"));
		}
		{
			// draw beschreibung text
			s.append(printDescription("Call set(" + (position - 1) + "," + newKey + ")", false));
		}
		{
			// draw Variablen
			s.append(setVariable_DoubleLinkedList(" - Set", elements, true));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Index_val\" \"" + (position - 1) + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Element_val\" \"" + newKey + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		}
		// Closes the step the caller opened before this text; each later step is wrapped in its
		// own "{" ... "}".
		s.append("}" + "\n");
		{
			// check whether index is out of bounds
			s.append("{" + "\n");
			{								
				// uncheck input variablen
				s.append(setCodePanelScript("color \"" + "text_InputVariablen_Index" + "\" type \"color\" (0, 0, 0)" + "\n"));
				s.append(setCodePanelScript("color \"" + "text_InputVariablen_Element" + "\" type \"color\" (0, 0, 0)" + "\n"));
			}
			// uncheck und markiere neue code zeile
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 0 + " row " + 0 + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 1 + " row " + 0 + "\n"));						
			// print beschreibung
			s.append(printDescription("Check whether index is out of bounds -> false", true));
		}
		s.append("}" + "\n");
		{
			// get item at node
			s.append("{" + "\n");
			{
				// uncheck und markiere neue code zeile
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 1 + " row " + 0 + "\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 4 + " row " + 0 + "\n"));	
			}
			// print beschreibung
			s.append(printDescription("Get the node at position index in the list", true));
			{
				// draw local variable
				s.append(setCodePanelScript("text \"" + "text_LocalVariable_ReplaceElement" + "\" \"replaceElement = \" offset (0, 20) from \"" + "text_InputVariablen_Index" + "\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
				s.append(setCodePanelScript("polyline \"" + "text_LocalVariable_ReplaceElement_rec" + "\" offset (0, 0) from \"" + "text_LocalVariable_ReplaceElement" + "\" E offset (40, 0) from \"" + "text_LocalVariable_ReplaceElement" + "\" E color (0,0,255) depth 1 fwArrow" + "\n"));
				// Appended without setCodePanelScript, unlike the code panel texts above, because
				// the arrow is anchored on the list rectangle of the node at position.
				s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + elements.get(position).getObject_Rec_Key() + " S offset (0, 0) from " + elements.get(position).getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
			}
		}
		s.append("}" + "\n");
		{
			// get item that is linked in the node
			s.append("{" + "\n");
			{// uncheck local variable replaceElement
				s.append(setCodePanelScript("color \"" + "text_LocalVariable_ReplaceElement" + "\" type \"color\" (0, 0, 0)" + "\n"));
			}
			// uncheck und markiere neue code zeile
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 4 + " row " + 0 + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 5 + " row " + 0 + "\n"));					
			// print beschreibung
			s.append(printDescription("Get the item that is linked in the node", true));
			{
				// draw local variable
				s.append(setCodePanelScript("text \"" + "text_LocalVariable_RetValue" + "\" \"retValue = \" offset (80, 0) from \"" + "text_LocalVariable_ReplaceElement" + "\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
				s.append(setCodePanelScript("text \"" + "text_LocalVariable_RetValue_value" + "\" \"" + elements.get(position).getTextName() + "\" offset (0, 0) from \"" + "text_LocalVariable_RetValue" + "\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			}
		}
		s.append("}" + "\n");
		// Holds the node's text before the set, so the return value shown at the end is the
		// replaced key.
		String retValue;
		{
			// set the node item to the element which you wanted to set
			s.append("{" + "\n");
			{
				// uncheck und markiere neue code zeile
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 5 + " row " + 0 + "\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 6 + " row " + 0 + "\n"));					
			}
			// print beschreibung
			s.append(printDescription("Set the node item to the element which you wanted to set", true));
			{
				// liste neu neu zeichnen
				
				// hideAll
				s.append(hideAllListElementDatas(elements, 0));
				s.append(hideAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, 0));
				
				// redraw with the new key, then restore the old name
				retValue = elements.get(position).getTextName();
				// The new key is set only so the redraw shows it.
				elements.get(position).setName(newKey);
				s.append(addAllListElementDatas_DoubleLinkedList(null, elements, 0));
				s.append(addAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, 0));
				// Restores the value read at the capture above, so the element list is unchanged
				// after this call. The caller has to apply the real change to elements.
				elements.get(position).setName(retValue);
				
				// before
				s.append("hide \"arrow_ReplaceElement\"" + "\n");
				s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + elements.get(position).getObject_Rec_Key() + " S offset (0, 0) from " + elements.get(position).getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
				s.append(setFirstLastArrow_DoubleLinkedList(elements, true));
				s.append("color " + elements.get(position).getObject_Text_Key() + " type \"color\" (255, 0, 0)" + "\n");
			}
		}
		s.append("}" + "\n");
		{
			// return old value, uncheck everything
			s.append("{" + "\n");
			{
				// uncheck liste designe
				s.append("color " + elements.get(position).getObject_Text_Key() + " type \"color\" (0, 0, 0)" + "\n");
			}
			// uncheck und markiere neue code zeile
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 6 + " row " + 0 + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 7 + " row " + 0 + "\n"));
			// print beschreibung
			s.append(printDescription("Return the element that was at the index before the set", true));
			{
				// draw return value
				s.append(setCodePanelScript("text \"" + "text_ReturnValue_value" + "\" \"" + retValue + "\" offset (0, 20) from \"text_LocalVariable_ReplaceElement" + "\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			}
		}
	
		return s.toString();
	}

	/**
	 * Requires position + 1 < elements.size(), because the arrow to the next element is always
	 * drawn. A null keyValue keeps the current text name.
	 */
	private static final String setLocationElement_LinkedList(int position, Vector<MyListElement> elements, int horizontalPixel, int verticalPixel, String keyValue){
		StringBuilder s = new StringBuilder();
		MyListElement element = elements.get(position);
		element.setName((keyValue == null)? element.getObject_Text_Name():keyValue);
		
		s.append("hide " + element.getObject_Text_Key() + "\n");
		s.append("text " + element.getObject_Text_Key() + " " + element.getObject_Text_Name() + " offset (" + horizontalPixel +", " + verticalPixel + ") from " + element.getObject_Text_Key() + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
		// Elements with ID "0" or "N" are drawn as text only, without a rectangle.
		if(!element.getID().equals("0") && !element.getID().equals("N")){
			s.append("hide " + element.getObject_Rec_Key() + "\n");
			s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2" + "\n");
		}
		
		// Position 0 has no predecessor, so no incoming arrow is redrawn.
		final MyListElement element_before = (position <= 0)? null:elements.get(position - 1);
		final MyListElement element_next = elements.get(position + 1);
		
		String name_bTOc = "\"Arrow_" + element.getID() + "TO" + element_next.getID() + "\"";
		// No arrow is drawn out of the element with ID "0".
		if(element_before != null && !element_before.getID().equals("0")){
			String name_aTOb = "\"Arrow_" + element_before.getID() + "TO" + element.getID() + "\"";
			s.append("hide " + name_aTOb + "\n");
			s.append("polyline " + name_aTOb + " offset (10, 0) from " + element_before.getObject_Text_Key() + " E offset (-10, 0) from " + element.getObject_Text_Key() + " W color (0, 0, 0) depth 1 fwArrow" + "\n");			
		}
		s.append("hide " + name_bTOc + "\n");
		s.append("polyline " + name_bTOc + " offset (10, 0) from " + element.getObject_Text_Key() + " E offset (-10, 0) from " + element_next.getObject_Text_Key() + " W color (0, 0, 0) depth 1 fwArrow" + "\n");
		
		return s.toString();
	}
	private static final String setVariable_LinkedList(String kind, Vector<MyListElement> elements, boolean hasReturn){
		StringBuilder s = new StringBuilder();
		{
			// draw passive global and local variable
			s.append(setGlobalVaiable_LinkedList(kind, elements, true));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen" + "\" \"Arguments: \" offset (100, 0) from \"sourcecode" + "\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_LocalVariable" + "\" \"Local Variable: \" offset (-30, 20) from \"text_InputVariablen" + "\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
			if(hasReturn)
				s.append(setCodePanelScript("text \"" + "text_ReturnValue" + "\" \"Return Value: \" offset (10, 20) from \"text_LocalVariable" + "\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		}
		return s.toString();
	}

	public static final String hideAllEdgesBetweenListElementDatas_LinkedList(List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		// The start is clamped to 0, so callers may pass position - 1 for position 0. The last
		// element has no outgoing arrow, hence size() - 1.
		for(int i = Math.max(0, fromPosition); i < elements.size() - 1; i++){
			MyListElement current = elements.get(i);
			MyListElement next = elements.get(i + 1);
			String name_aTOb = "\"Arrow_" + current.getID() + "TO" + next.getID() + "\"";
			s.append("hide " + name_aTOb + "\n");
		}
		return s.toString();
	}
	
	/**
	 * Moves the element at position 90 px right and 110 px up from newElement's NE corner. All
	 * later elements are then laid out again, chained from it.
	 */
	public static final String moveAllToTheRightFromPosition_LinkedList(int position, Vector<MyListElement> elements, MyListElement newElement){
		StringBuilder s = new StringBuilder();
		MyListElement element = elements.get(position);
		{
			s.append("hide " + element.getObject_Text_Key() + "\n");
			s.append("text " + element.getObject_Text_Key() + " " + element.getObject_Text_Name() + " offset (90, -110) from " + newElement.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
			// Only ID "N" skips the rectangle here. ID "0" still gets one, unlike in the other
			// drawing helpers.
			if(!element.getID().equals("N")){
				s.append("hide " + element.getObject_Rec_Key() + "\n");
				s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2" + "\n");
			}
		}
		s.append(hideAllListElementDatas(elements, position + 1));
		s.append(addAllListElementDatas_LinkedList(element, elements, position + 1));
		// Starts at position - 1 so the arrow into the moved element is redrawn too.
		s.append(hideAllEdgesBetweenListElementDatas_LinkedList(elements, position - 1));
		s.append(addAllEdgesBetweenListElementDatas_LinkedList(elements, position - 1));
		s.append(setFirstLastArrow_LinkedList(elements, true));
		return s.toString();
	}
	/**
	 * Draws nothing when elements holds one entry or fewer. With last_Element null, the first
	 * element goes at (100, 150). Each next one goes 90 px right of the previous one's NE corner,
	 * because last_Element is advanced on every pass.
	 */
	public static final String addAllListElementDatas_LinkedList(MyListElement last_Element, List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		if(elements.size() > 1)
			for(int i = fromPosition; i < elements.size(); i++){
				MyListElement element = elements.get(i);
				{
					// Only the first element drawn can get the absolute position. After that,
					// last_Element is never null.
					String object_position = (last_Element == null)? "(100, 150)":"offset (90, 0) from " + last_Element.getObject_Text_Key() + " NE";
					s.append("text " + element.getObject_Text_Key() + " " + element.getObject_Text_Name() + " " + object_position + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
					if(!element.getID().equals("0") && !element.getID().equals("N"))
						s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2" + "\n");
				}
				last_Element = element;
			}
		return s.toString();
	}
	public static final String addAllEdgesBetweenListElementDatas_LinkedList(List<MyListElement> elements, int fromPosition){
		java.lang.StringBuilder s = new java.lang.StringBuilder();
		// Arrow names use the pattern "Arrow_<id>TO<id>", which must match the names hidden by
		// hideAllEdgesBetweenListElementDatas_LinkedList. Otherwise old arrows stay visible.
		for(int i = Math.max(0, fromPosition); i < elements.size() - 1; i++){
			MyListElement current = elements.get(i);
			MyListElement next = elements.get(i + 1);
			String name_bTOc = "\"Arrow_" + current.getID() + "TO" + next.getID() + "\"";
			s.append("polyline " + name_bTOc + " offset (10, 0) from " + current.getObject_Text_Key() + " E offset (-10, 0) from " + next.getObject_Text_Key() + " W color (0, 0, 0) depth 1 fwArrow" + "\n");
		}
		return s.toString();
	}


	public static final String setFirstLastArrow_LinkedList(Vector<MyListElement> elements, boolean hide){
		StringBuilder s = new StringBuilder();
		{
			if(hide)
				s.append("hide \"arrow_first\"" + "\n");
			// The "first" arrow is drawn only when the list has more than one entry. It points at
			// element 0's rectangle.
			if(elements.size() > 1){
				s.append("polyline \"arrow_first\" offset (0, -40) from " + elements.get(0).getObject_Rec_Key() + " N offset (0, 0) from " + elements.get(0).getObject_Rec_Key() + " N color (255,165,0) depth 1 fwArrow" + "\n");
			}
		}
		return s.toString();
	}
	
	public static final String createInteractionList_LinkedList(Vector<MyListElement> elements, boolean haveCode){
		StringBuilder s = new StringBuilder();
		s.append(hideAll());
		// The code panel is cleared separately, through setCodePanelScript.
		if(haveCode) s.append(setCodePanelScript(hideAll()));
		{// draw global _ passive
			s.append(setGlobalVaiable_LinkedList(" - InteractionWindow", elements, false));
			s.append(addAllListElementDatas_LinkedList(null, elements, 0));
			s.append(addAllEdgesBetweenListElementDatas_LinkedList(elements, 0));
			s.append(setFirstLastArrow_LinkedList(elements, false));
		}
		return s.toString();
	}
		
	public static final String setGlobalVaiable_LinkedList(String kind, Vector<MyListElement> elements, boolean hide){
		StringBuilder s = new StringBuilder();
		if(hide){
			s.append("hide \"title\"" + "\n");
			s.append("hide \"rectBackGroundTitle\"" + "\n");
			s.append("hide \"text_GlobaleVariablen" + "\"" + "\n");
			s.append("hide \"text_GlobaleVariablen_first" + "\"" + "\n");
			// Hides whichever of the null text or the arrow was drawn. Both use the same size() <=
			// 1 test as the drawing below, so the two must stay in step.
			if(elements.size() <= 1)
				s.append("hide \"text_GlobaleVariablen_first_null" + "\"" + "\n");
			else
				s.append("hide \"text_GlobaleVariablen_first_rec" + "\"" + "\n");
			s.append("hide \"text_GlobaleVariablen_Size" + "\"" + "\n");
		}
		{
			s.append("text \"title\" \"Singly Linked List" + kind + "\" (30, 30) color (0, 0, 0) depth 1 font SansSerif size 24 bold" + "\n");
			s.append("rectangle \"rectBackGroundTitle\" offset (-10, -10) from \"title\" NW offset (10, 10) from \"title\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)" + "\n");
			s.append("text \"text_GlobaleVariablen\" \"Global Variable: \" offset (75, 0) from \"title\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
			s.append("text \"text_GlobaleVariablen_first\" \"first = \" offset (20, 0) from \"text_GlobaleVariablen\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
			if(elements.size() <= 1)
				s.append("text \"text_GlobaleVariablen_first_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
			else
				s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow" + "\n");
			// One entry is not counted as a list element: 4 entries show "size = 3".
			s.append("text \"text_GlobaleVariablen_Size\" \"size = " + (elements.size() - 1) + "\" offset (80, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		}
		return s.toString();
	}
	
}
