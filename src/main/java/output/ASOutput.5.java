package output;

import java.util.Vector;

import listen.MyList;
import listen.MyListElement;

/**
 * Builds the animation script text for the linked-list operations.
 */
public class ASOutput {

	//Einen Schlüssel an einer bestimmten Stelle hinzufügen
	public static final String addKey_LinkedList(MyList list, int position, MyListElement element, Vector<MyListElement> elements) {
		StringBuilder s = new StringBuilder();
		// Successor and predecessor are taken from elements by index. For elements.size()=4 and
		// position=2, next is elements.get(2) and before is elements.get(1). Next is null once
		// position >= size-1, and before is null at position 0.
		MyListElement element_next = position<(elements.size()-1)?elements.get(position):null;
		MyListElement element_before = position> 0 ? elements.get(position-1):null;
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		for(String line:list.getSourcecodeAdd()) {
			s.append(setCodePanelScript("addCodeLine \""+line+"\" to \"sourcecode\""+"\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0\n"));
		
		s.append(printDescription("Call add("+position+", "+element.getTextName()+")", false));
		
		s.append(setVariable_LinkedList(" - Add", elements, false));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \""+   position + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \""+   element.getTextName() + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
	
		// This closes the caller's opening step and starts the next one. Each "}" "{" pair marks
		// one animation step.
		s.append("}\n");
		s.append("{\n");
		
		//Add Method
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0\n"));
		
		// The out-of-bounds check is always shown as false, so only in-range positions are
		// animated.
		s.append(printDescription("Check whether index is out of bounds -> false", true));
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)\n"));
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0\n"));
		
		s.append(printDescription("Create a new SinglyLinkedListElement node with the element as item", true));
		s.append(setCodePanelScript("text \"text_LocalVariable_NewElement\" \"newElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NewElement\" offset (0, 0) from \"text_LocalVariable_NewElement\" E offset (40, 0) from \"text_LocalVariable_NewElement\" E color (0,0,255) depth 1 fwArrow\n"));
		String object_position = "(100, 150)";
		// The new node is drawn below its future successor, or to the right of its predecessor. It
		// only falls back to the fixed point when the list is empty.
		if(element_next!=null)object_position="offset (0, 110) from "+element_next.getObject_Text_Key()+" NW";
		else if(element_before!=null) object_position = "offset (90, 110) from "+element_before.getObject_Text_Key()+" NE";
		s.append("text " + element.getObject_Text_Key() + " "+element.getObject_Text_Name() + " "+object_position+" color (0, 0, 0) depth 1 font SansSerif size 20 bold"+"\n");		
		s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from "+element.getObject_Text_Key()+" NW offset (10, 10) from "+element.getObject_Text_Key()+" SE color (0, 0, 0) depth 2"+"\n");
		// These null label and arrow names are fixed, so only one such pair can exist at a time.
		// They are hidden again once a successor is linked.
		s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from "+element.getObject_Text_Key()+" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold"+"\n");
		s.append("polyline \"arrow_NullReferenz2\" offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 0) from \"text_NullReferenz2\" W color (0, 0, 0) depth 1 fwArrow"+"\n");
		s.append("polyline \"arrow_NewElement\" offset (0, 40) from "+element.getObject_Rec_Key()+" S offset (0, 0) from "+element.getObject_Rec_Key()+" S color (0, 0, 255) depth 1 fwArrow"+"\n");
		//Movement of all elements from position to the right to give place for the new element
		if(element_before!= null||element_next!=null) s.append(moveAllToTheRightFromPosition_LinkedList(position, elements, element));
			
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0\n"));
		s.append(printDescription("Get the node at position index-1 in the list if index > 0, else null", true));
		s.append(setCodePanelScript("color \"text_LocalVariable_NewElement\" type \"color\" (0, 0, 0)\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_NewElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		
		if(element_before== null) {
			s.append(setCodePanelScript("text \"text_LocalVariable_LastElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_LastElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));

		}else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_LastElement\" offset (0, 0) from \"text_LocalVariable_LastElement\" E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (255,20,147) depth 1 fwArrow"+"\n"));
			s.append("polyline \"arrow_LastElement\" offset (0, 40) from "+element_before.getObject_Rec_Key()+" S offset (0, 0) from "+element_before.getObject_Rec_Key()+" S color (255,20,147) depth 1 fwArrow"+"\n");

		}
		s.append("}\n");
		s.append("{\n");
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0\n"));
		
		s.append(printDescription("Get the node at position index in the list if index < size, else null", true));
		s.append(setCodePanelScript("color \"text_LocalVariable_LastElement\" type \"color\" (0, 0, 0)\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		if(element_next== null) {
			s.append(setCodePanelScript("text \"text_LocalVariable_NextElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_NextElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));
		}else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (139,0,0) depth 1 fwArrow"+"\n"));
			s.append("polyline \"arrow_NextElement\" offset (0, 40) from "+element_next.getObject_Rec_Key()+" S offset (0, 0) from "+element_next.getObject_Rec_Key()+" S color (139,0,0) depth 1 fwArrow"+"\n");

		}
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0\n"));
		
		s.append(printDescription("Check if there is an element after the newElement -> "+String.valueOf(element_next!= null), true));
		
		s.append(setCodePanelScript("color \"text_LocalVariable_NextElement\" type \"color\" (0, 0, 0)\n"));
		s.append("}\n");
		
	
		// Both branches leave a block open, so the before-check at the next steps lands in the
		// same animation step.
		if(element_next!= null) {
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 8 row 0\n"));
			s.append(printDescription("Set newElement next pointer to nextElement because the newElement will be set before this", true));
			s.append("hide \"text_NullReferenz2\"\n");
			s.append("hide \"arrow_NullReferenz2\"\n");
			// Arrow names follow "Arrow_<id>TO<id>". Later hide and color commands find an arrow
			// only by this exact name.
			String name_bTOc="\"Arrow_"+element.getID()+"TO"+element_next.getID()+"\"";
			// With a predecessor, the arrow ends at the successor's SW corner. Otherwise it ends
			// at its W side.
			if(element_before!=null) s.append("polyline " + name_bTOc + " offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 10) from "+element_next.getObject_Text_Key()+" SW color (255, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element b to c
			else s.append("polyline " + name_bTOc + " offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 0) from "+element_next.getObject_Text_Key()+" W color (255, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element b to c

			
			s.append("}\n");
			s.append("{\n");
	
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 8 row 0\n"));
			// The arrow is drawn red in one step and turned black in the next to mark the change.
			s.append("color " + name_bTOc+ " type \"color\" (0, 0, 0)"+"\n"); //Next Arrow from Element b to c

		}else {
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));

		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0\n"));
		s.append(printDescription("Check if there is an element before the newElement -> "+String.valueOf(element_before!= null), true));
		s.append("}\n");
		
		if(element_before!= null) {
			s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0\n"));
			s.append(printDescription("Set lastElement next pointer to newElement because the newElement will be inserted after it", true));
			// "N" stands for a null successor. The predecessor's old outgoing arrow must carry
			// this exact name to be hidden.
			String name_aTOc="\"Arrow_"+element_before.getID()+ "TO" + (element_next==null?"N":element_next.getID()) + "\"";
			s.append("hide " + name_aTOc+"\n"); //Next Arrow from Element a to c
			String name_aTOb="\"Arrow_"+element_before.getID()+ "TO" + element.getID() + "\"";
			s.append("polyline " + name_aTOb + " offset (10, 0) from "+element_before.getObject_Text_Key()+" E offset (-10, 0) from "+element.getObject_Text_Key()+" W color (255, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element a to new element
					
			if(element_next!=null) {
				MyListElement element_c=element_next==null?elements.lastElement():element_next;
				String name_bTOc="\"Arrow_"+element.getID()+"TO"+element_c.getID()+"\"";
				s.append("hide " + name_bTOc+"\n"); //Next Arrow from Element b to c
					
				// The red b-to-c arrow is replaced under the same name, now black and ending at
				// the successor's W side.
				s.append("polyline " + name_bTOc + " offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 0) from "+element_c.getObject_Text_Key()+" W color (0, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element b to c
							
			}else {
					
				s.append("hide " + elements.lastElement().getObject_Text_Key()+"\n"); //Null reference of element c
							
			}
			s.append("}\n");
			s.append("{\n");
	
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
			s.append("color " + name_aTOb+ " type \"color\" (0, 0, 0)"+"\n"); //Next Arrow from Element a to new element
					
				
		}else {
			s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 12 row 0\n"));
			s.append(printDescription("", true));

			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 12 row 0\n"));
			// Line 13 is highlighted, then the step text is added in the same step.
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 13 row 0\n"));			s.append(printDescription("Set first pointer to newElement because after add of the element it will be the first element", true));
			// element_before is always null in this branch, so this only tests for an empty list.
			// In that case first showed null and gets its first arrow here.
			if(element_before== null && element_next==null) {
				s.append("hide \"text_GlobaleVariablen_first_null\"\n");
				s.append("color \"text_GlobaleVariablen_first\" type \"color\" (255, 0, 0)"+"\n");
				s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow"+"\n");
			}else {
				// The old first arrow is hidden so it can be redrawn under the same name, pointing
				// at the new node.
				s.append("hide \"arrow_first\""+"\n");
			}
			s.append("polyline \"arrow_first\" offset (0, -40) from "+element.getObject_Rec_Key()+" N offset (0, 0) from "+element.getObject_Rec_Key()+" N color (255,165,0) depth 1 fwArrow"+"\n");
		
			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));

		}
		// Every path reaches here with a block open. The size update shares that step, and the
		// method returns with the block still open.
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 15 row 0\n"));
		s.append(printDescription("Increase the size of the list by one", true));

		
		s.append("color \"text_GlobaleVariablen_first\" type \"color\" (0, 0, 0)"+"\n");
		
		// The size label is hidden and recreated under the same name to show the new value.
		s.append("hide \"text_GlobaleVariablen_Size\""+"\n");
		
		s.append("text \"text_GlobaleVariablen_Size\" \"size = \" offset (80, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
		// The displayed size is elements.size(), so elements must already count the inserted
		// element.
		s.append("text \"text_GlobaleVariablen_Size_val\" \""+ elements.size()+"\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
	
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)"+"\n");


		return s.toString();
	}
}
