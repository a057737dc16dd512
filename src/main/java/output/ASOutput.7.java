package output;
import java.util.Vector;

import listen.MyList;
import listen.MyListElement;
import listen.own.ArrayList;

public class ASOutput {

	/*****************************************
	 *************** LinkedList **************
	 *****************************************/
	
	
	/**
	 * This method draw the sourcecode of the List
	 * Show the sourcecode of this method
	 * Show the method-description
	 * set Global Variables
	 * set Input Variables, if there are input_values
	 * set Local Variables, if there are local_values
	 * set Return Value, if there is an return value
	 * draw all actual List_Elements
	 * 
	 * @param list
	 * @param newKey
	 * @param position
	 * @param elements
	 * @return the result
	 */
	public static final String setKey_LinkedList(MyList list, String newKey, int position, Vector<MyListElement> elements){
		StringBuilder s = new StringBuilder();
		
		/** Show the sourcecode */
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		for (String line: list.getSourcecodeSet()){
			// Each line is put between double quotes without escaping, so a line must not contain
			// a double quote.
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\"" + "\n"));
		}
		// The steps highlight lines 0, 1, 4, 5, 6 and 7 of the listing, so the source code set
		// must keep that layout.
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		/** Show Paragraph at the right window-site. */
		s.append(printDescription("Call set(" + position + "," + newKey + ")", false));
		
		/** Global Variables*/
		s.append(setVariable_LinkedList(" - Set", elements, true));
		/** Input Variables */
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + position + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \"" + newKey + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		//focus Text Input_Variables
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)" + "\n"));
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));
				
		/** Go to the sourcecode*/
		//check if parameter index is out of bounds
		s.append(printDescription("Check whether index is out of bounds -> false", true));
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		s.append(printDescription("Get the node at position index in the list", true));
		/** assign the out replaceNode */
		/** Draw it at the local variable site */
		s.append(setCodePanelScript("text \"text_LocalVariable_ReplaceElement\" \"replaceElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// A 40 pixel arrow to the right of the label stands for the reference held by
		// replaceElement.
		s.append(setCodePanelScript("polyline \"text_LocalVariable_ReplaceElement_rec\" offset (0, 0) from \"text_LocalVariable_ReplaceElement\" E offset (40, 0) from \"text_LocalVariable_ReplaceElement\" E color (0,0,255) depth 1 fwArrow" + "\n"));
		
		/** Draw the Link */
		MyListElement replaceElement = elements.get(position);
		// elements.get(position) throws for a position outside 0..elements.size()-1. The step at
		// 63 always reports the index as in bounds, so callers must pass a valid position.
		s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + replaceElement.getObject_Rec_Key() +" S offset (0, 0) from " + replaceElement.getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
		s.append("}\n");
		s.append("{\n");
		//index value come back to black
		s.append(setCodePanelScript("color \"text_LocalVariable_ReplaceElement\" type \"color\" (0, 0, 0)" + "\n"));
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));
		s.append(printDescription("Get the item that is linked in the node", true));
		/** assign the out replaceValue */
		/** Draw it at the local variable site */
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue\" \"retValue = \" offset (80, 0) from \"text_LocalVariable_ReplaceElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// This shows the name before the set, which is the value returned at the end.
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue_value\" \"" + replaceElement.getTextName() + "\" offset (0, 0) from \"text_LocalVariable_RetValue\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("color \"text_LocalVariable_RetValue\" type \"color\" (0, 0, 0)" + "\n"));
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		s.append(printDescription("Set the node item to the element which you wanted to set", true));
		/** Change the Value at the index */
		/** Hide all ListElement-Datas */
		s.append(hideAllListElementDatas(elements, 0));
		// Elements and edges are hidden from index 0 so the redraw at 104 and 105 can reuse the
		// same object names.
		s.append(hideAllEdgesBetweenListElementDatas_LinkedList(elements, 0));
		/** Draw all ListElement-Datas with the new Value*/
		String retValue = replaceElement.getTextName();
		// The new key is set only for the redraw at 104; retValue was read just before, so the old
		// name is still available for the return step.
		replaceElement.setName(newKey);
		s.append(addAllListElementDatas_LinkedList(null, elements, 0));
		s.append(addAllEdgesBetweenListElementDatas_LinkedList(elements, 0));
		// restore the old name, only the drawing shows the new value
		replaceElement.setName(retValue);
		// The arrow is anchored to the rectangle that was just redrawn, so it is hidden and drawn
		// again to follow the new rectangle.
		s.append("hide \"arrow_ReplaceElement\"" + "\n");
		s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + replaceElement.getObject_Rec_Key() +" S offset (0, 0) from " + replaceElement.getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
		// The first/last arrows point at the redrawn nodes, so they are set again.
		s.append(setFirstLastArrow_LinkedList(elements, true));
		// The changed value is red for this step only; the next step turns it back to black.
		s.append("color " + replaceElement.getObject_Text_Key() + " type \"color\" (255, 0, 0)" + "\n");
		s.append("}\n");
		s.append("{\n");
		s.append("color " + replaceElement.getObject_Text_Key() + " type \"color\" (0, 0, 0)" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0" + "\n"));
		s.append(printDescription("Return the element that was at the index before the set", true));
		/** return the value */
		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + retValue + "\" offset (0, 20) from \"text_LocalVariable_ReplaceElement\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		return s.toString();
	}

	
	/**
	 * Draw the title and the global variables (size, elementData.length) of the ArrayList
	 * @param opcode text appended to the title
	 * @param AL
	 * @param showDescription if true, the old drawings are hidden first
	 * @return the script
	 */
	public static final String setGlobalVaiable_ArrayList(String opcode, ArrayList<MyListElement> AL, boolean showDescription) {
		StringBuilder s = new StringBuilder();
		// The same object names are drawn again below, so the old ones are hidden first when this
		// replaces an earlier header.
		if (showDescription){
			s.append("hide \"title\"\n");
			s.append("hide \"rectBackGroundTitle\"\n");
			s.append("hide \"text_GlobaleVariablen\"\n");
			s.append("hide \"text_GlobaleVariablen_Size\""+"\n");
			s.append("hide \"text_GlobaleVariablen_Size_val\""+"\n");
			s.append("hide \"text_GlobaleVariablen_Length\""+"\n");
			s.append("hide \"text_GlobaleVariablen_Length_val\""+"\n");
		}
		// The opcode is appended as is; for example " - Set" gives "Array List - Set".
		s.append("text \"title\" \"Array List" + opcode + "\" (30, 30) color (0, 0, 0) depth 1 font SansSerif size 24 bold" + "\n");
		s.append("rectangle \"rectBackGroundTitle\" offset (-10, -10) from \"title\" NW offset (10, 10) from \"title\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)" + "\n");
		s.append("text \"text_GlobaleVariablen\" \"Global Variable: \" offset (75, 0) from \"title\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
		s.append("text \"text_GlobaleVariablen_Size\" \"size = \" offset (20, 0) from \"text_GlobaleVariablen\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("text \"text_GlobaleVariablen_Size_val\" \"" + AL.size() + "\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("text \"text_GlobaleVariablen_Length\" \"elementData.length = \" offset (30, 0) from \"text_GlobaleVariablen_Size_val\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("text \"text_GlobaleVariablen_Length_val\" \"" + AL.getElementsLength() + "\" offset (0, 0) from \"text_GlobaleVariablen_Length\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		return s.toString();
	}
	
	
	/**
	 * Create an ListanimationScript
	 * 1. hide all animationScript-DrawingsObject
	 * 2. hide the sourcecode, if there is a code panel
	 * 3. show the header-field-dravings
	 * 4. show the lementData and the Index to the elementData
	 * @param AL
	 * @param showHeader
	 * @return
	 */
	public static final String createInteractionList_ArrayList(ArrayList<MyListElement> AL, boolean showHeader){
		StringBuilder s  = new StringBuilder();
		
		s.append(hideAll());
		if(showHeader)
			s.append(setCodePanelScript(hideAll()));
		// No hiding is needed here, because hideAll has already removed the header.
		s.append(setGlobalVaiable_ArrayList(" - InteractionWindow", AL, false));
		s.append(addAllListElementDatas_ArrayList(AL, 0, ""));
		return s.toString();
		
	}
	
	
	/**
	 * Draw all necessary Elements for a empty first step of the visualisation of an ArrayList
	 * @param AL
	 * @return the result
	 */
	public static String drawEmptyStartList(ArrayList<MyListElement> AL){
		StringBuilder s = new StringBuilder();
		
		s.append(addAllListElementDatas_ArrayList(AL, 0, ""));
		return s.toString();
	}


	/**
	 * Draw all elementData slots from StartSite on, with the index of each slot
	 * @param AL
	 * @param StartSite
	 * @param nextObjektPosition position of the first drawn slot, "" for the default position
	 * @return
	 */
	private static String addAllListElementDatas_ArrayList(ArrayList<MyListElement> AL, int StartSite, String nextObjektPosition){
		StringBuilder s = new StringBuilder();
		String myLastObjektKey = "";
		// The loop runs over the whole capacity. Slots below size show their element, and the rest
		// are grey NullElement placeholders.
		for (int i = StartSite; i < AL.getElementsLength(); i++){
			if (i < AL.size()){
				MyListElement z = AL.get(i);
				//Draw elementData's key and rectangular
				if (i == 0 && nextObjektPosition.equals(""))
					s.append("text " + z.getObject_Text_Key() + " " + z.getObject_Text_Name() + " (100, 150) color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else if (!nextObjektPosition.equals(""))					
					s.append("text " + z.getObject_Text_Key() + " " + z.getObject_Text_Name() + " " + nextObjektPosition + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else
					s.append("text " + z.getObject_Text_Key() + " " + z.getObject_Text_Name() + "offset (21, 0) from " + AL.get(i-1).getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				s.append("rectangle " + z.getObject_Rec_Key() + " offset (-10, -10) from " + z.getObject_Text_Key() + " NW offset (10, 10) from " + z.getObject_Text_Key() + " SE color (0, 0, 0) depth 1" + "\n");
				// This remembers where the next slot goes, for the case where it is a null slot.
				myLastObjektKey = "offset (21, 0) from "+z.getObject_Text_Key()+" NE";
			}
			else{
				if (!nextObjektPosition.equals(""))
					s.append("text \"NullElement_"+ i + "\" \"\" " + nextObjektPosition + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else if (!myLastObjektKey.equals(""))
					s.append("text \"NullElement_"+ i + "\" \"\" " + myLastObjektKey + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else if (i==StartSite && i==0)
					s.append("text \"NullElement_"+ i + "\" \"\" (100, 150) color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else{
					// No slot has been drawn yet in this call, so the anchor is slot i-1. That
					// slot must be a filled slot already drawn under its element key.
					myLastObjektKey = "offset (21, 0) from "+AL.get(i-1).getObject_Text_Key()+" NE";
					s.append("text \"NullElement_"+ i + "\" \"\" " + myLastObjektKey + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				}
				s.append("rectangle \"NullElementRec_"+ i + "\" offset (-10, -10) from \"NullElement_"+ i + "\" NW offset (10, 10) from \"NullElement_"+i+"\" SE color (190,190,190) depth 2" + "\n");
				myLastObjektKey = "offset (21, 0) from \"NullElement_"+i+"\" NE";
			}
			// A given position applies only to the first drawn slot; later slots chain to their
			// left neighbour.
			nextObjektPosition="";
		}
		//insert a puffer, for generate an complete visualisation from all List-Elements
		s.append("text \"Puffer_Start\" \"\" at (0, 0) color (0, 0, 0) depth 1 font SansSerif size 10\n");
		//insert all indexes to the elementData
		for (int i = StartSite; i < AL.getElementsLength(); i++){
			// Index labels are drawn after all slots, because each is placed 20 pixels above a
			// rectangle that must already exist.
			if (i < AL.size()){
				MyListElement z = AL.get(i);
				s.append("text \"IndexElement_" + i + "\" \"" + i + "\" at offset (0, -20) from " + z.getObject_Rec_Key() +" N centered color (0, 0, 0) depth 1 font SansSerif size 10" + "\n");
			}
			else{
				s.append("text \"IndexElement_" + i + "\" \"" + i + "\" at offset (0, -20) from \"NullElementRec_"+ i + "\" N centered color (190,190,190) depth 1 font SansSerif size 10" + "\n");
			}
		}
		//enter the end of the puffer
		s.append("text \"Puffer_End\" \"\" at (0, 0) color (0, 0, 0) depth 1 font SansSerif size 20\n");
		return s.toString();
	}
	
	
	/**
	 * hide all List-Elements with them to the drawing-Objekts
	 * @param AL
	 * @param StartIndex
	 * @return
	 */
	private static String hideAllListElementDatas_ArrayList(ArrayList<MyListElement> AL, int StartIndex){
		StringBuilder s = new StringBuilder();
		
		// This hides up to the current capacity, so it must run while size and capacity still
		// match what was drawn.
		for (int i = StartIndex; i < AL.getElementsLength(); i++){
			if (i < AL.size()){
				MyListElement z = AL.get(i);
				s.append("hide " + z.getObject_Text_Key() + "\n");
				s.append("hide " + z.getObject_Rec_Key() + "\n");
				s.append("hide \"IndexElement_"+i + "\"" + "\n");
			}
			else{
				s.append("hide \"NullElement_"+i + "\"" + "\n");
				s.append("hide \"NullElementRec_"+i + "\"" + "\n");
				s.append("hide \"IndexElement_"+i + "\"" + "\n");
			}
		}
		return s.toString();
	}

	
	/**
	 * set code to the code-panel: global variables, arguments, local variables, return value
	 * @param kind: command
	 * @param AL
	 * @param hasReturn
	 * @return the result
	 */
	private static final String setVariable_ArrayList(String kind, ArrayList<MyListElement> AL, boolean hasReturn){
		StringBuilder s = new StringBuilder();
		
		/** Global Variables*/
		s.append(setGlobalVaiable_ArrayList(kind, AL, true));
		
		/** Input and Local Variables */
		s.append(setCodePanelScript("text \"text_InputVariablen\" \"Arguments: \" offset (100, 0) from \"sourcecode\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable\" \"Local Variable: \" offset (-30, 20) from \"text_InputVariablen\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		// The return value label is only drawn for operations that return something.
		if (hasReturn)
			s.append(setCodePanelScript("text \"text_ReturnValue\" \"Return Value: \" offset (10, 20) from \"text_LocalVariable\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		return s.toString();
	}
	
	
	/**
	 * This Method draws in the Interaction-Window System.arraycopy like the javaApi in 
	 * position startIndex
	 * @param AL comes from the MyArrayList
	 * @param startIndex
	 * @return the new visualisation
	 */
	private static final String systemArraycopy(ArrayList<MyListElement> AL, int startIndex){
		StringBuilder s = new StringBuilder();
		
		/** Hide all List-Elements with all necessary Objekts */
		s.append(hideAllListElementDatas_ArrayList(AL, startIndex));
		
		// The hide above must run on the layout before the insert: afterwards slot size counts as
		// filled, and its NullElement objects would no longer be hidden.
		MyListElement e = AL.get(startIndex);
		// Inserting a copy of slot startIndex shifts every later slot right by one. Redrawing from
		// startIndex then shows the duplicate, as arraycopy does. This changes AL itself.
		AL.add(startIndex, new MyListElement("tempArrayCopyValue", e.getTextName()));
		
		s.append(addAllListElementDatas_ArrayList(AL, startIndex, ""));
		
		return s.toString();
	}
	
}
