package output;

import java.util.Vector;

import listen.MyList;
import listen.MyListElement;

/**
 * Static helpers that build AnimalScript text step by step; each step is a block wrapped in "{"
 * and "}".
 */
public class ASOutput {

	/**
	 * This function handles the output for the algorithm
	 * <code>remove(int index)</code> in a
	 * <code>MyList</code> implemented with a
	 * <code>LinkedList</code>
	 * 
	 * @param list
	 *            The
	 *            <code>MyList</code> where to do the operation.
	 * @param position
	 *            The position of the element that should be removed.
	 * @param elements
	 *            Reference to the Vector with all objects
	 * @return The output for Animal Script
	 */
	public static final String removeKey_LinkedList(MyList list,
			int position, Vector<MyListElement> elements) {
		// The first block is closed here without being opened, and the last block is opened but
		// not closed, so the surrounding output must supply the matching braces.
		StringBuilder s = new StringBuilder();
		// A negative position or one past the end throws here, before any script is produced.
		MyListElement element = elements.get(position);
		// Index 0 has no predecessor, so position 0 yields null instead of reading index -1.
		MyListElement element_before = (position <= 0 ? null : elements
				.get(position - 1));
		// elements must hold at least position + 2 entries, because the entry after the removed
		// node is always read. For the last node this is an entry whose text name is "null"; a
		// shorter Vector makes get throw ArrayIndexOutOfBoundsException.
		MyListElement element_next = elements.get(position + 1);
		// Code-panel line numbers used below (0 to 22) index into getSourcecodeRemove() in order.
		// Reordering that list requires changing every highlight and unhighlight pair.
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		for (String line : list.getSourcecodeRemove())
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \""
					+ "sourcecode" + "\"" + "\n"));
		// Initialice with first code line
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode"
				+ "\" line 0 row 0\n"));
		// Call remove()
		s.append(printDescription("Call remove(" + position + ")", false));
		s.append(setVariable_LinkedList(" - Remove", elements, true));
		// Sets Inputvariablen
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \""
				+ position + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Step 0 -> Step 1
		s.append("}\n");
		// Check whether index is out of bounds
		s.append("{\n");
		// Each step resets the colour of the previous step's new label to black, so only the
		// newest variable stays red.
		s.append(setCodePanelScript("color \"" + "text_InputVariablen_Index"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		// Each step unhighlights the previous code line before highlighting the next, so only one
		// line is red at a time.
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 0 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+"\" line 1 row 0\n"));
		s.append(printDescription("Check whether index is out of bounds -> false", true));
		// Step 1 -> Step 2
		s.append("}\n");
		// Create text LocalVariable removeElement
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 1 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 4 row 0\n"));
		s.append(printDescription("Get the node at position index in the list", true));
		s.append(setCodePanelScript("text \"text_LocalVariable_RemoveElement\" \"removeElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("polyline \"arrow_LocalVariable_RemoveElement\" offset (0, 0) from \"text_LocalVariable_RemoveElement\" E offset (40, 0) from \"text_LocalVariable_RemoveElement\" E color (0,0,255) depth 1 fwArrow" + "\n"));
		// The arrow is 40 units long and points up onto the bottom of the node, the same shape as
		// the other node pointers.
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, "
				+ 40 + ") from " + element.getObject_Rec_Key()
				+ " S " + "offset (0, 0) from "
				+ element.getObject_Rec_Key() + " S "
				+ ("color (0, 0, 255) depth 1 fwArrow" + "\n"));
		// Step 2 -> Step 3
		s.append("}\n");
		// Create text LocalVariable LastElement
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 4 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 5 row 0\n"));
		s.append(printDescription("Get the node at position index-1 in the list if index > 0, else null", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_RemoveElement"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_RemoveElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// A predecessor counts as absent either at position 0 or when its text name is "null". The
		// same test is repeated at the later check so the printed result and the chosen branch
		// agree.
		if (element_before == null
				|| element_before.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \""
					+ "text_LocalVariable_LastElement" + "_val"
					+ "\" \"null\" offset (0, 0) from \""
					+ "text_LocalVariable_LastElement" + "\" "
					+ "NE "
					+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		} else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_LastElement\" offset (0, 0) from \"text_LocalVariable_LastElement\" E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (139,0,0) depth 1 fwArrow" + "\n"));
			s.append("polyline \"" + "arrow_LastElement" + "\" offset (0, "
					+ 40 + ") from "
					+ element_before.getObject_Rec_Key() + " S "
					+ "offset (0, 0) from "
					+ element_before.getObject_Rec_Key() + " S "
					+ ("color (139,0,0) depth 1 fwArrow" + "\n"));
		}
		// Step 3 -> Step 4
		s.append("}\n");
		// Create text LocalVariable NextElement
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 5 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 6 row 0\n"));
		s.append(printDescription("Get the linked next Node that from the removeElement", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_LastElement"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// An entry named "null" means the removed node was the last one, so a null label is shown
		// instead of an arrow.
		if (element_next.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \""
					+ "text_LocalVariable_NextElement"
					+ "_val" + "\" \"null\" offset (0, 0) from \""
					+ "text_LocalVariable_NextElement" + "\" "
					+ "NE "
					+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		} else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (255,20,147) depth 1 fwArrow"
					+ "\n"));
			s.append("polyline \"" + "arrow_NextElement" + "\" offset (0, "
					+ 40 + ") from "
					+ element_next.getObject_Rec_Key() + " S "
					+ "offset (0, 0) from "
					+ element_next.getObject_Rec_Key() + " S "
					+ ("color (255,20,147) depth 1 fwArrow" + "\n"));
		}
		// Step 4 -> Step 5
		s.append("}\n");
		// Create text LocalVariable retValue
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 6 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 7 row 0\n"));
		s.append(printDescription("Get the linked item from the removeElement", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_NextElement"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_retValue\" \"retValue = \" offset (80, 0) from \"text_LocalVariable_NextElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// The value is read before setName("null") at step 6 changes the name; reading it later
		// would return "null".
		String retValue = element.getTextName();
		s.append(setCodePanelScript("text \""
				+ "text_LocalVariable_retValue" + "_val"
				+ "\" \"" + retValue + "\" " + "offset (0, 0) from \"text_LocalVariable_retValue\" NE "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Step 5 -> Step 6
		s.append("}\n");
		// Set linked item to null
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 7 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 8 row 0\n"));
		s.append(printDescription("Set the linked item from the removeElement to null", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_retValue"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setLocationElement_LinkedList(position, elements, 0, 110, "null"));
		s.append(setFirstLastArrow_LinkedList(elements, true));
		// From here on element reports the name "null". Only retValue still holds the removed
		// value.
		element.setName("null");
		// Edit Pending Arrow
		s.append("hide \"" + "arrow_RemoveElement" + "\"\n");
		// After the node's name changes, the pointer arrow is hidden and drawn again from the same
		// node key.
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, "
				+ 40 + ") from "
				+ element.getObject_Rec_Key() + " S offset (0, 0) from "
				+ element.getObject_Rec_Key() + " S "
				+ ("color (0, 0, 255) depth 1 fwArrow" + "\n"));
		// Edit Text
		s.append("hide " + element.getObject_Text_Key() + "\n");
		s.append("text " + element.getObject_Text_Key() + " "
				+ element.getObject_Text_Name() + " offset (0, 0) from "
				+ element.getObject_Text_Key() + " "
				+ ("color (255, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		// Change color of Text
		s.append("color " + element.getObject_Text_Key()
				+ " type \"color\" " + "(255, 0, 0)" + "\n");
		// Step 6 -> Step 7
		s.append("}\n");
		// Set NextElement ref to null
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 8 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 9 row 0\n"));
		s.append(printDescription("Set the linked next Node from the removeElement to null", true));
		s.append("color " + element.getObject_Text_Key()
				+ " type \"color\" " + "(0, 0, 0)" + "\n");
		// The name must match the arrow already drawn between the two nodes, or hide has no effect
		// and a second arrow appears.
		String name_bTOc = "\"Arrow_" + element.getID() + "TO"
				+ element_next.getID() + "\"";
		// When the next entry's ID is "N", its text is hidden before the "null" label is drawn
		// next to the removed node.
		if (element_next.getID().equals("N"))
			s.append("hide " + element_next.getObject_Text_Key()+ "\n");
		s.append("hide " + name_bTOc + "\n");
		// The fixed name means this label can exist only once per script; the redrawn arrow ends
		// at its west side.
		s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from " + element.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
		s.append("polyline "
				+ name_bTOc
				+ " "
				+ ("offset (10, 0) from " + element.getObject_Text_Key() + " E offset (-10, 0) from \""
						+ "text_NullReferenz2") + "\" W "
						+ ("color (255, 0, 0) depth 1 fwArrow" + "\n"));
		// Step 7 -> Step 8
		s.append("}\n");
		// Check whether this element was the last element in list
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 9 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 10 row 0\n"));
		// Two entries means the removed node plus the trailing "null" entry, so the list becomes
		// empty.
		s.append(printDescription("Check wheather remove element is the last element in the list -> "
				+ (elements.size() == 2), true));
		s.append("color " + name_bTOc
				+ " type \"color\" " + "(0, 0, 0)" + "\n");
		s.append("}\n");
		// Every path below ends with an opened but unclosed block. The size step after the
		// branches runs inside that block, and the "}" after the size text closes it.
		if(elements.size() == 2){
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 11 row 0\n"));
			s.append(printDescription("Set first pointer to null because after remove of the element there will be no elements in the list", true));
			s.append("color \""+"text_GlobaleVariablen_first"+"\" type \"color\" "+ "(255, 0, 0)" +"\n");
			s.append("hide \""+"arrow_first"+"\"\n");
			s.append("hide \""+"text_GlobaleVariablen_first"+ "_rec\"\n");
			s.append("text \""+"text_GlobaleVariablen_first"+"_null"+"\""+ " \"null\""+ " "+ "offset (0, 0) from \"text_GlobaleVariablen_first\" NE " + "color (0, 0, 0) depth 1 font SansSerif size 20" +"\n");
			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 11 row 0\n"));
			s.append("color \""+"text_GlobaleVariablen_first"+"\" type \"color\" " + "(0, 0, 0)" +"\n");
		} else{
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 12 row 0\n"));
			s.append(printDescription("", true));
			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 12 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 13 row 0\n"));
			// The printed value is true when the next entry is "null", meaning no element follows;
			// that selects the line-14 branch.
			s.append(printDescription("Check if there is an element after the removeElement -> "
					+ (element_next.getTextName().equals("null")),true));
			s.append("}\n");
			// The name is empty only when there is no predecessor. The branches that draw this
			// arrow also read element_before directly, so they need a predecessor to exist.
			String name_aTOb = (element_before == null?"":"\"Arrow_" + element_before.getID()+ "TO" + element.getID() + "\"");
			if(element_next.getTextName().equals("null")){
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 13 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 14 row 0\n"));
				s.append(printDescription("Set lastElement next pointer to null because after remove of the element there will be no element after the lastElement", true));
				s.append("hide "+name_aTOb+"\n");
				// The "null" text of the trailing entry is moved to sit 90 units right of
				// lastElement, so the redrawn arrow ends at it.
				s.append("text "+ element_next.getObject_Text_Key()+ " "+ element_next.getObject_Text_Name()+ " offset (90, 0) from " + element_before.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold"+"\n");
				s.append("polyline "+name_aTOb+" "+"offset (10, 0) from "+element_before.getObject_Text_Key()+ " E offset (-10, 0) from " + element_next.getObject_Text_Key()+ " W "+ ("color (255, 0, 0) depth 1 fwArrow" + "\n"));
				s.append("}\n");
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 14 row 0\n"));
				s.append("color "+ name_aTOb+" type \"color\" "+ "(0, 0, 0)" +"\n");
			} else{
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 13 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 15 row 0\n"));
				s.append(printDescription("Check if there is an element before the removeElement -> "
						+ (element_before == null || element_before.getTextName().equals("null")), true));
				s.append("}\n");
				// With no predecessor, the first pointer moves to nextElement instead of relinking
				// an arrow.
				if(element_before == null || element_before.getTextName().equals("null")){
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 15 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 16 row 0\n"));
					s.append(printDescription("Set first pointer to nextElement because after remove of the element it will be the first element", true));
					s.append("hide \""+"arrow_first"+"\"\n");
					// The arrow is redrawn rather than moved: it starts 40 units above nextElement
					// and points down onto it.
					s.append("polyline \""+"arrow_first"+"\" offset (0, -" + 40+") from "+ element_next.getObject_Rec_Key() + " N offset (0, 0) from "+element_next.getObject_Rec_Key()+" N "+("color (255,165,0) depth 1 fwArrow" + "\n"));
					s.append("}\n");
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 16 row 0\n"));
				} else{
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 15 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 17 row 0\n"));
					s.append(printDescription("", true));
					s.append("}\n");
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 17 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 18 row 0\n"));
					s.append(printDescription("Set lastElement next pointer to nextElement because after remove of the element it will be the element after lastElement", true));
					s.append("hide "+name_aTOb+"\n");
					s.append("polyline "+name_aTOb+" "+"offset (10, 0) from "+element_before.getObject_Text_Key()+ " E offset (-10, 0) from " + element_next.getObject_Text_Key()+ " W "+ ("color (255, 0, 0) depth 1 fwArrow" + "\n"));
					s.append("}\n");
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 18 row 0\n"));
					s.append("color "+ name_aTOb+" type \"color\" "+ "(0, 0, 0)" +"\n");
				}
			}
		}	
		// Decrease the size of the list
		s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 21 row 0\n"));
		s.append(printDescription("Decrease the size of the list by one", true));
		s.append("hide " + "\"" + "text_GlobaleVariablen_Size"
				+ "\"\n");
		// The label is hidden and redrawn, not recoloured, so that its value text can be placed
		// again relative to it.
		s.append("text \"" + "text_GlobaleVariablen_Size"
				+ "\" \"size = \" offset (80, 0) from \""
				+ "text_GlobaleVariablen_first" + "\" "+"NE "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		// Set size value text
		s.append("text \"" + "text_GlobaleVariablen_Size"
				+ "_val" + "\" \"" + (elements.size() - 2) + "\" "
				+ "offset (0, 0) from \"text_GlobaleVariablen_Size\" NE "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");	
		s.append("color " + "\"" + "text_GlobaleVariablen_Size"
				+ "\" type \"color\" " + "(255, 0, 0)" + "\n");
		s.append("}\n");
		// Return value
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 21 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 22 row 0\n"));
		s.append(printDescription("Return the element that was at the index before the set", true));
		s.append("color " + "\"" + "text_GlobaleVariablen_Size"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n");
		// The return value is drawn 20 units below the removeElement label, and the block stays
		// open for the caller to close.
		s.append(setCodePanelScript("text \"" + "text_ReturnValue" + "_value" + "\" \""
				+ retValue + "\" " + "offset (0, 20) from \"text_LocalVariable_RemoveElement\" SW "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		return s.toString();
	}
}
