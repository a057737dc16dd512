package output;
import java.util.Vector;

import listen.MyList;
import listen.MyListElement;

public class ASOutput {

	/**
	 * Builds the animation script for adding an element to a doubly linked list: the code
	 * lines, the step descriptions, and the arrows and labels that change at each step.
	 */
	public static final String addKey_DoubleLinkedList(MyList list, int position, MyListElement element, Vector<MyListElement> elements) {
		// The result is a chain of steps separated by "}\n{\n". It starts inside a step the caller
		// has opened and ends inside a step left open, so the caller must add the first "{" and
		// the last "}".
		StringBuilder s = new StringBuilder();
		// position is the list index plus one, since the description shows add(position-1, ...).
		// With elements.size() = 4, position 1 (index 0) gives no lastElement and nextElement =
		// elements.get(1). Position 3 (index 2) gives lastElement = elements.get(2) and no
		// nextElement.
		MyListElement element_next    = position < elements.size()-1 ? elements.get(position): null;
		MyListElement element_before  = position > 1? elements.get(position-1): null;
		
		// Erzeuge Methodengeruest
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		// The highlight calls below use fixed line numbers 0 to 19 of this listing, so they only
		// match while getSourcecodeAdd keeps that line order.
		for(String line: list.getSourcecodeAdd())
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\"" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0\n"));
		// Beschreibung des Schritts
		s.append(printDescription("Call add("+(position-1)+", "+element.getTextName()+")", false));
		// Initialisiere Variablen
		// lokale Variablen
		s.append(setVariable_DoubleLinkedList(" - Add", elements, false));
		// InputVariablen
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \""+(position-1)+"\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \""+element.getTextName()+"\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
		
		s.append("}\n{\n");
		// Pruefung des indexbereichs
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Check whether index is out of bounds -> false", true));
			// InputVariablen
			s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)\n"));
			// Items changed in a step are drawn red and set back to black in the following step.
			s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)\n"));
		s.append("}\n{\n");
		// Erzeuge den Objekt
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Create a new DoublyLinkedListElement node with the element as item", true));
			// lokale Variablen
			s.append(setCodePanelScript("text \"text_LocalVariable_NewElement\" \"newElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20\n"));
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NewElement\" offset (0, 0) from \"text_LocalVariable_NewElement\" E offset (40, 0) from \"text_LocalVariable_NewElement\" E color (0,0,255) depth 1 fwArrow\n"));
			// Erzeugung des Hilfsobjektes
			String object_position = "(224, 150)";
			// The new node is placed 110 below nextElement if there is one, else 90 right of and
			// 110 below lastElement. Only an empty list uses the fixed point.
			if(element_next!=null)
				object_position = "offset (0, 110) from "+element_next.getObject_Text_Key()+" NW";
			else if(element_before!= null)
				object_position = "offset (90, 110) from "+element_before.getObject_Text_Key()+" NE";
			// The new node is drawn here without a leading "setCodePanelScript" call, like the
			// other list objects below.
			s.append("text "	+ element.getObject_Text_Key()	+ " " + element.getObject_Text_Name() +" "+object_position+" color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
			s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2\n");
			// Both links of the new node start as "null" texts with arrows. The linking steps hide
			// these before drawing the real arrows.
			s.append("text \"text_NullReferenz1\" \"null\" offset (-95, 0) from " + element.getObject_Text_Key() + " NW color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
			s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from " + element.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
			s.append("polyline \"arrow_NullReferenz1\" offset (-10, 0) from " + element.getObject_Text_Key() + " W offset (10, 0) from \"text_NullReferenz1\" E color (0, 0, 0) depth 1 fwArrow\n");
			s.append("polyline \"arrow_NullReferenz2\" offset (10, 0) from " + element.getObject_Text_Key() + " E offset (-10, 0) from \"text_NullReferenz2\" W color (0, 0, 0) depth 1 fwArrow\n");
			s.append("polyline \"arrow_NewElement\" offset (0, 40) from " + element.getObject_Rec_Key() + " S offset (0, 0) from " + element.getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow\n");
			
			// Existing nodes are only shifted when the list is not empty, because an empty list
			// has nothing to move.
			if(element_before!= null || element_next!= null)
				s.append(moveAllToTheRightFromPosition_DoubleLinkedList(position, elements, element));
		
		s.append("}\n{\n");
			// Suche den lastElement, nextElement Zeiger, wenn noetig
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Get the node at position index-1 in the list if index > 0, else null", true));
			// lokale Variablen
			s.append(setCodePanelScript("color \"text_LocalVariable_NewElement\" type \"color\" (0, 0, 0)\n"));
			s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_NewElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
			// lastElement is shown either as a "null" text or as a pair of pink arrows: one from
			// the variable and one pointing up at the node.
			if(element_before==null)
				s.append(setCodePanelScript("text \"text_LocalVariable_LastElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_LastElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));
			else {
				s.append(setCodePanelScript("polyline \"arrow_LocalVariable_LastElement\" offset (0, 0) from \"text_LocalVariable_LastElement\" E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (255,20,147) depth 1 fwArrow\n"));
				s.append("polyline \"arrow_LastElement\" offset (0, 40) from " + element_before.getObject_Rec_Key() + " S offset (0, 0) from " + element_before.getObject_Rec_Key() + " S color (255,20,147) depth 1 fwArrow\n");
			}
		
		s.append("}\n{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Get the node at position index in the list if index < size, else null", true));
			// lokale Variablen
			s.append(setCodePanelScript("color \"text_LocalVariable_LastElement\" type \"color\" (0, 0, 0)\n"));
			s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
			// nextElement is shown in the same way, with dark red arrows.
			if(element_next == null)
				s.append(setCodePanelScript("text \"text_LocalVariable_NextElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_NextElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));
			else {
				s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (139,0,0) depth 1 fwArrow\n"));
				s.append("polyline \"arrow_NextElement\" offset (0, 40) from " + element_next.getObject_Rec_Key() + " S offset (0, 0) from " + element_next.getObject_Rec_Key() + " S color (139,0,0) depth 1 fwArrow\n");
			}
			
		s.append("}\n{\n");
			// Verknuepfe mit dem naechsten Knoten
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Check if there is an element after the removeElement -> "+(element_next!=null), true));
			// lokale Variablen
			s.append(setCodePanelScript("color \"text_LocalVariable_NextElement\" type \"color\" (0, 0, 0)\n"));
			
		// This step is always closed here. Each branch below opens its own steps and leaves its
		// last one open, so the highlight at line 161 lands in it.
		s.append("}\n");
		if(element_next!=null) {
			s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 8 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("Set newElement next pointer to nextElement because the newElement will be set before this", true));
				// The new node now gets a real next link, so its null next reference is removed
				// first.
				s.append("hide \"text_NullReferenz2\"\n");
				s.append("hide \"arrow_NullReferenz2\"\n");
				// Arrows are named "Arrow_<fromID>TO<toID>". An existing arrow can only be hidden
				// later if it was drawn under exactly this name.
				String 	name_bTOc = "\"Arrow_"+element.getID()+"TO"+element_next.getID()+"\"";
				s.append("polyline "+name_bTOc+" offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 10) from "+element_next.getObject_Text_Key()+" SW color (255, 0, 0) depth 1 fwArrow\n");
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 8 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0\n"));
				s.append(printDescription("Set nextElement last pointer to newElement because the newElement will be inserted after it", true));
				s.append("color "+name_bTOc+" type \"color\" (0, 0, 0)\n");
				// Without a lastElement, the target part of the name is "0". Whatever arrow
				// carries that name is hidden before nextElement's back arrow is redrawn to the
				// new node.
				String	name_cTOa = "\"Arrow_"+element_next.getID()+"TO"+(element_before==null?"0":element_before.getID())+"\"";
				s.append("hide "+name_cTOa+"\n");
				String	name_cTOb = "\"Arrow_"+element_next.getID()+"TO"+element.getID()+"\"";
				s.append("polyline "+name_cTOb+" offset (-10, 0) from "+element_next.getObject_Text_Key()+" W offset (10, -10) from "+element.getObject_Text_Key()+" NE color (255, 0, 0) depth 1 fwArrow\n");
				// Runs only on insertion at the front.
				if(element_before== null)
					s.append("hide "+elements.firstElement().getObject_Text_Key()+"\n");
				
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0\n"));
				s.append("color "+name_cTOb+" type \"color\" (0, 0, 0)\n");
		}else {
			s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("", true));
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("Set last pointer to newElement because after add of the element it will be the last element", true));
				// This branch has no nextElement, so the test holds only for an empty list. There
				// the "null" shown for last is replaced by an arrow. Otherwise the old arrow_last
				// is hidden so it can be redrawn under the same name at the new node.
				if(element_before == null && element_next== null) {
					s.append("hide \"text_GlobaleVariablen_last_null\"\n");
					s.append("color \"text_GlobaleVariablen_last\" type \"color\" (255, 0, 0)\n");
					s.append("polyline \"text_GlobaleVariablen_last_rec\" offset (0, 0) from \"text_GlobaleVariablen_last\" E offset (40, 0) from \"text_GlobaleVariablen_last\" E color (139,129,76) depth 1 fwArrow\n");
				}
				else
					s.append("hide \"arrow_last\"\n");
				s.append("polyline \"arrow_last\" offset (10, -40) from "+element.getObject_Rec_Key()+" N offset (10, 0) from "+element.getObject_Rec_Key()+" N color (139,129,76) depth 1 fwArrow\n");
				
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
				s.append("color \"text_GlobaleVariablen_last\" type \"color\" (0, 0, 0)\n");
				
		}
		// Goes into the step left open by whichever branch ran above.
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 13 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Check if there is an element before the newElement -> "+(element_before!=null), true));
		s.append("}\n");
		if(element_before!= null) {
		s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 14 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Set newElement last pointer to lastElement because the newElement will be inserted after it", true));
			// The new node now gets a real last link, so its null last reference is removed first.
			s.append("hide \"text_NullReferenz1\"\n");
			s.append("hide \"arrow_NullReferenz1\"\n");
			String name_bTOa  = "\"Arrow_"+element_before.getID()+"TO"+element.getID()+"\"";
			s.append("polyline "+name_bTOa+" offset (-10, 0) from "+element.getObject_Text_Key()+" W offset (10, 10) from "+element_before.getObject_Text_Key()+" SE color (255, 0, 0) depth 1 fwArrow\n" );

		s.append("}\n{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 14 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 15 row 0\n"));
			s.append(printDescription("Set lastElement next pointer to newElement because the newElement will be inserted after it", true));
				s.append("color "+name_bTOa+" type \"color\" (0, 0, 0)\n");
				// Without a nextElement, the target part of the name is "N".
				String name_aTOc = "\"Arrow_"+element_before.getID()+"TO"+(element_next==null?"N":element_next.getID())+"\"";
				s.append("hide "+name_aTOc+"\n");
				String name_aTOb = "\"Arrow_"+element_before.getID()+"TO"+element.getID()+"\"";
				s.append("polyline "+name_aTOb+" offset (10, 0) from "+element_before.getObject_Text_Key()+" E offset (-10, -10) from "+element.getObject_Text_Key()+" NW color (255, 0, 0) depth 1 fwArrow\n" );
				// Runs only on insertion at the end.
				if(element_next == null)
					s.append("hide "+elements.lastElement().getObject_Text_Key()+"\n");
		s.append("}\n{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 15 row 0\n"));
				s.append("color "+name_aTOb+" type \"color\" (0, 0, 0)\n");
			
		}
		else {
		s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 16 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("", true));
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 16 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 17 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("Set first pointer to newElement because after add of the element it will be the first element", true));
				
				// As for last: the test holds only for an empty list, and otherwise arrow_first is
				// hidden to be redrawn under the same name.
				if(element_before == null && element_next== null) {
					s.append("hide \"text_GlobaleVariablen_first_null\"\n");
					s.append("color \"text_GlobaleVariablen_first\" type \"color\" (255, 0, 0)\n");
					s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow\n");
				}
				else
					s.append("hide \"arrow_first\"\n");
				s.append("polyline \"arrow_first\" offset (-10, -40) from "+element.getObject_Rec_Key()+" N offset (-10, 0) from "+element.getObject_Rec_Key()+" N color (255,165,0) depth 1 fwArrow\n");
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 17 row 0\n"));
		}
		// Goes into the step left open by whichever branch ran above, which the caller then
		// closes.
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 19 row 0\n"));
		s.append(printDescription("Increase the size of the list by one", true));
		// Set to black in both branches. It is only drawn red in the empty-list case above.
		s.append("color \"text_GlobaleVariablen_first\" type \"color\" (0, 0, 0)\n");
			// The size text is removed and drawn again next to last, showing elements.size()-1 as
			// the new size.
			s.append("hide \"text_GlobaleVariablen_Size\"\n");
			s.append("text \"text_GlobaleVariablen_Size\" \"size = \" offset (80, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
			s.append("text \"text_GlobaleVariablen_Size_val\" \""+(elements.size()-1)+"\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
			s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)\n");
		
		return s.toString();
	}

}
