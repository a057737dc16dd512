package output;
import java.util.Vector;

import listen.MyList;
import listen.MyListElement;

public class ASOutput {

    /**
     * Builds the animation script for removing the element at the given position from the
     * double-linked list, step by step along the highlighted source code.
     */
    public static final String removeKey_DoubleLinkedList(MyList list, int index, Vector<MyListElement> currentElement_Name_BeforSwap) {
        StringBuilder s = new StringBuilder();
        // All three lookups happen before any step is written. An index at either boundary throws
        // here rather than producing a partial script.
        MyListElement curren_name = currentElement_Name_BeforSwap.get(index);
        MyListElement before_name = currentElement_Name_BeforSwap.get(index - 1);
        MyListElement next_name = currentElement_Name_BeforSwap.get(index + 1);
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (" + 25 + ", " + 50 + ") color " + "(" + 0 + ", " + 0 + ", " + 0 + ")"
				+ " highlightColor (255, 0, 0)" + " contextColor (0, 0, 0)" + " font SansSerif" + " size 14"
				+ " depth " + "1" + "\n"));
		// Every later highlight refers to these lines by zero-based position, so the order of
		// getSourcecodeRemove must match the numbers used below.
		for (String line : list.getSourcecodeRemove()) {
			s.append(setCodePanelScript("addCodeLine" + " \"" + line + "\" to \"sourcecode\"" + "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + "0" + " row " + "0" + "\n"));
		// Shows index - 1 because vector position 0 is the boundary entry, not a list element.
		s.append(printDescription("Call remove(" + (index - 1) + ")", false));

        s.append(setVariable_DoubleLinkedList(" - Remove", currentElement_Name_BeforSwap, true));
        s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth "
				+ "1"
        		+ " font SansSerif"
        		+ " size 20" + "\n"));
        s.append(setCodePanelScript(
                "text \"text_InputVariablen_Index_val\"" + " \"" + (index - 1) + "\"" + " offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth "
						+ "1"
                		+ " font SansSerif"
                		+ " size 20" + "\n"));
        // Closes the first step. No matching "{" is written in this method, so the returned text
        // starts inside a step that is already open.
        s.append("}\n");

        s.append("{\n");
		// Each step turns the previous step's red label back to black and moves the highlight.
		// Exactly one source line stays red at a time.
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0\n"));

		s.append(printDescription("Check whether index is out of bounds -> false", true));

        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0\n"));

		s.append(printDescription("Get the node at position index in the list", true));
        s.append(setCodePanelScript("text \"text_LocalVariable_RemoveElement\" \"removeElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth "
				+ "1"
        		+ " font SansSerif"
        		+ " size 20" + "\n"));
        s.append(setCodePanelScript(
                "polyline \"arrow_LocalVariable_RemoveElement\" offset (0, 0) from \"text_LocalVariable_RemoveElement\" E offset (40, 0) from \"text_LocalVariable_RemoveElement\" E color (0,0,255) depth "
						+ "1" + " fwArrow" + "\n"));
		// Draws an arrow that starts 40 px below the node's rectangle and points up at its bottom
		// edge. The same shape is reused for lastElement and nextElement.
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, 40) from " + curren_name.getObject_Rec_Key()
				+ " S offset (0, 0) from " + curren_name.getObject_Rec_Key() + " S color (0, 0, 255)" + " depth " + "1"
				+ " fwArrow" + "\n");
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0\n"));

		s.append(printDescription("Get the linked last Node that from the removeElement", true));
        s.append(setCodePanelScript("color \"text_LocalVariable_RemoveElement\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_RemoveElement\" NE color (255, 0, 0)"
				+ " depth " + "1" + " font SansSerif"
        		+ " size 20" + "\n"));
        // A neighbour whose text is "null" means there is no real node on that side. A literal
        // null label replaces the arrow.
        if (before_name.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \"text_LocalVariable_LastElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_LastElement\" NE color (0, 0, 0) depth "
					+ "1" + " font SansSerif"
            		+ " size 20" + "\n"));
        } else {
			s.append(setCodePanelScript("polyline " + "\"" + "arrow_LocalVariable_LastElement" + "\"" + " offset (0, 0) from " + "\"" + "text_LocalVariable_LastElement" + "\"" + " E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (139,0,0)" + " depth " + "1" + " fwArrow" + "\n"));
			s.append("polyline " + "\"" + "arrow_LastElement" + "\"" + " offset (0, 40) from " + before_name.getObject_Rec_Key() + " S offset (0, 0) from " + before_name.getObject_Rec_Key() + " S color (139,0,0)" + " depth " + "1"
					+ " fwArrow" + "\n");
        }
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0\n"));

		s.append(printDescription("Get the linked next Node that from the removeElement", true));
        s.append(setCodePanelScript("color \"text_LocalVariable_LastElement\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0)"
				+ " depth " + "1" + " font SansSerif"
        		+ " size 20" + "\n"));
        if (next_name.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \"text_LocalVariable_NextElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_NextElement\" NE color (0, 0, 0) depth "
					+ "1" + " font SansSerif"
            		+ " size 20" + "\n"));
        } else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (255,20,147)" + " depth " + "1"
					+ " fwArrow" + "\n"));
			s.append("polyline " + "\"" + "arrow_NextElement" + "\"" + " offset (0, 40) from " + next_name.getObject_Rec_Key() + " S offset (0, 0) from " + next_name.getObject_Rec_Key() + " S color (255,20,147)" + " depth " + "1" + " fwArrow"
					+ "\n");
        }
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0\n"));

		s.append(printDescription("Get the linked item from the removeElement", true));
        s.append(setCodePanelScript("color \"text_LocalVariable_NextElement\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_retValue\" \"retValue = \" offset (80, 0) from \"text_LocalVariable_NextElement\" NE color "
				+ "(255, 0, 0)" + " depth " + "1" + " font SansSerif" + " size 20" + "\n"));

        // The value must be read before setName("null") below. After that call the element reports
        // "null", and the final return step would show it.
        String retValue = curren_name.getTextName();
		s.append(setCodePanelScript("text \"text_LocalVariable_retValue_val\" \"" + retValue + "\" offset (0, 0) from \"text_LocalVariable_retValue\" NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
				+ " size 20" + "\n"));
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 8 row 0\n"));

		s.append(printDescription("Set the linked item from the removeElement to null", true));

		s.append(setCodePanelScript("color \"text_LocalVariable_retValue\" type \"color\" (0, 0, 0)" + "\n"));
		// Passes the removed node's position with offsets 0 and 110 and a null name. The boundary
		// arrows are rebuilt right after it.
		s.append(setLocationElement(index, currentElement_Name_BeforSwap, 0, 110, "null"));
		s.append(setFirstLastArrow_DoubleLinkedList(currentElement_Name_BeforSwap, true));
        // Changes the shared element in the caller's vector. Its later text objects and any later
        // use of the vector see "null".
        curren_name.setName("null");

        // Hidden and drawn again so the arrow is rebuilt against the node after the repositioning
        // above.
        s.append("hide \"arrow_RemoveElement\"" + "\n");
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, 40) from " + curren_name.getObject_Rec_Key()
				+ " S offset (0, 0) from " + curren_name.getObject_Rec_Key() + " S color (0, 0, 255)" + " depth " + "1"
				+ " fwArrow" + "\n");
        // Recreated under the same key so the label shows the new name in red bold.
        s.append("hide " + curren_name.getObject_Text_Key() + "\n");
		s.append("text " + curren_name.getObject_Text_Key() + " " + curren_name.getObject_Text_Name()
				+ " offset (0, 0) from " + curren_name.getObject_Text_Key() + " color (255, 0, 0)" + " depth " + "1" + " font SansSerif"
				+ " size 20" + " bold"
        		+ "\n");
		s.append("color " + curren_name.getObject_Text_Key() + " type \"color\" (255, 0, 0)" + "\n");
        s.append("}\n");

        s.append("{\n");
        s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 8 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0\n"));
		s.append(printDescription("Set the linked last Node from the removeElement to null", true));

        s.append("color " + curren_name.getObject_Text_Key() + " type \"color\" (0, 0, 0)" + "\n");
		// Arrow names follow "Arrow_<fromID>TO<toID>". hide only affects an object with exactly
		// this name, so both directions must be built the same way as when the arrows were
		// created.
		String name_aTOb = "\"Arrow_" + before_name.getID() + "TO" + curren_name.getID() + "\"";// Pfeil von
		// vorgänger
		// auf mich
		String name_bTOa = "\"Arrow_" + curren_name.getID() + "TO" + before_name.getID() + "\"";// Pfeil von
		// mir auf vorgänger

        if (!before_name.getID().equals("0")) {

            s.append("hide " + name_aTOb + "\n");
			s.append(
					"polyline " + name_aTOb + " offset (10, 0) from " + before_name.getObject_Text_Key()
							+ " E offset (-10, 0)" +
                    " from " + curren_name.getObject_Text_Key() + " NW color (0, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");

		} else {
			s.append("hide " + before_name.getObject_Text_Key() + "\n");
		}


		s.append("hide " + name_bTOa + "\n");
		// Places a null label 95 px left of the removed node and points its back arrow at it. This
		// shows the cleared predecessor link.
		s.append("text \"text_NullReferenz1\" \"null\" offset (-95, 0) from " + curren_name.getObject_Text_Key()
				+ " NW color (0, 0, 0)" + " depth " + "1" + " font SansSerif" + " size 20" + " bold"
        		+ "\n");
		s.append("polyline " + name_bTOa + " offset (-10, 0) from " + curren_name.getObject_Text_Key()
				+ " W offset (10, 0) from \"text_NullReferenz1\" E color (255, 0, 0)" + " depth " + "1" + " fwArrow"
				+ "\n");
        s.append("}\n");


        s.append("{\n");

        s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0\n"));
		s.append(printDescription("Set the linked next Node from the removeElement to null", true));

		s.append("color " + name_bTOa + " type \"color\" (0, 0, 0)" + "\n");
		String name_bTOc = "\"Arrow_" + curren_name.getID() + "TO" + next_name.getID() + "\"";// Pfeil von mir
		// auf nachfolger
		String name_cTOb = "\"Arrow_" + next_name.getID() + "TO" + curren_name.getID() + "\"";// Pfeil von
		// nachfolger auf
		// mich

        if (!next_name.getID().equals("N")) {
            s.append("hide " + name_cTOb + "\n");
			s.append("polyline " + name_cTOb + " offset (-10, 0) from " + next_name.getObject_Text_Key()
					+ " W offset (10, 0)" +
                    " from " + curren_name.getObject_Text_Key() + " NE color (0, 0, 0)" + " depth " + "1" + " fwArrow"
					+ "\n");
		} else {
			s.append("hide " + next_name.getObject_Text_Key() + "\n");
		}


		s.append("hide " + name_bTOc + "\n");
		// Mirrors the left side: a null label 60 px to the right receives the cleared forward
		// arrow.
		s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from " + curren_name.getObject_Text_Key()
				+ " NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif" + " size 20" + " bold"
        		+ "\n");
		s.append("polyline " + name_bTOc + " offset (10, 0) from " + curren_name.getObject_Text_Key()
				+ " E offset (-10, 0) from \"text_NullReferenz2\" W color (255, 0, 0)" + " depth " + "1" + " fwArrow"
				+ "\n");

        s.append("}\n");


        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0\n"));
		// Prints true or false. A size of 3 means the vector holds the two boundary entries plus
		// only the node being removed.
		s.append(printDescription("Check wheather remove element is the last element in the list -> " + (currentElement_Name_BeforSwap.size() == 3), true));

        s.append("color " + name_bTOc + " type \"color\" (0, 0, 0)" + "\n");

        s.append("}\n");


        // Only-element case: both last and first become null. No neighbour arrows are touched,
        // because both neighbours are boundary entries.
        if (currentElement_Name_BeforSwap.size() == 3) {// remove des einzigen
            // elements
            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 12 row 0\n"));
			s.append(printDescription("Set last pointer to null because after remove of the element there will be no elements in the list", true));
            s.append("color \"text_GlobaleVariablen_last\" type \"color\" (255, 0, 0)" + "\n");
            s.append("hide \"arrow_last\"" + "\n");
            s.append("hide \"text_GlobaleVariablen_last_rec\"\n");
            s.append(
                    "text \"text_GlobaleVariablen_last_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
					+ " size 20" + "\n");
            s.append("}\n");


            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 12 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 13 row 0\n"));
			s.append(printDescription("Set first pointer to null because after remove of the element there will be no elements in the list", true));

			s.append("color \"text_GlobaleVariablen_last\" type \"color\" (0, 0, 0)" + "\n");
			s.append("color \"text_GlobaleVariablen_first\" type \"color\" (255, 0, 0)" + "\n");
            s.append("hide \"arrow_first\"" + "\n");
            s.append("hide \"text_GlobaleVariablen_first_rec\"\n");
            s.append("text \"text_GlobaleVariablen_first_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
					+ " size 20" + "\n");
            s.append("}\n");


            // This step is left open on purpose. The size-decrease lines after the branches are
            // written into it and it closes there. Each branch ends the same way.
            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));

			s.append("color \"text_GlobaleVariablen_first\" type \"color\" (0, 0, 0)" + "\n");

        } else {

            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
			// The highlight jumps from line 11 to 14, skipping the lines of the branch not taken.
			// The same skipping happens at 15→18 and 18→21.
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 14 row 0\n"));
			s.append(printDescription("", true));
            s.append("}\n");
            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 14 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 15 row 0\n"));

			s.append(printDescription("Check if there is an element after the removeElement -> " + (next_name.getTextName().equals("null")), true));
            s.append("}\n");
            // remove das letzte element in der liste
            if (next_name.getTextName().equals("null")) {
                // Arrow verschieben auf das vorgänger von curren_name.name
                s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 15 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 16 row 0\n"));
				s.append(printDescription("Set last pointer to lastElement because after remove of the element it will be the last element", true));
                s.append("hide \"arrow_last\"" + "\n");
				// Offset by 10 px so the last arrow sits beside the first arrow when both point at
				// the same node.
				s.append("polyline \"arrow_last\" offset (10, -40) from " + before_name.getObject_Rec_Key()
						+ " N offset (10, 0) from " + before_name.getObject_Rec_Key() + " N color (139,129,76)"
						+ " depth " + "1" + " fwArrow" + "\n");
                s.append("}\n");

                s.append("{\n");

				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 16 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 17 row 0\n"));
				s.append(printDescription("Set lastElement next pointer to null because after remove of the element there will be no element after the lastElement", true));

                s.append("hide " + name_aTOb + "\n");
				// Shows the end-marker label again 90 px right of the new last node. It was hidden
				// above when the removed node was last, so the redrawn arrow needs it as a target.
				s.append("text " + next_name.getObject_Text_Key() + " " + next_name.getObject_Text_Name()
						+ " offset (90, 0) from " + before_name.getObject_Text_Key() + " NE color (0, 0, 0)"
						+ " depth " + "1" + " font SansSerif" + " size 20" + " bold"
						+ "\n");
                s.append(
                        "polyline " + name_aTOb + " offset (10, 0) from " + before_name.getObject_Text_Key() + " E" +
                        " offset (-10, 0) from " + next_name.getObject_Text_Key()
                    			+ " W color (255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
                s.append("}\n");
                s.append("{\n");

				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 17 row 0\n"));
				s.append("color " + name_aTOb + " type \"color\" (0, 0, 0)" + "\n");
            } else {
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 15 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 18 row 0\n"));
				s.append(printDescription("Check if there is an element after the removeElement -> " + (before_name.getTextName().equals("null")), true));

				s.append("}\n");

                // remove das erste element in der liste
                if (before_name.getTextName().equals("null")) {
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 18 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 19 row 0\n"));

					s.append(printDescription("Set first pointer to nextElement because after remove of the element it will be the first element", true));

                    // Arrow verschieben auf das nachfolger von curren_name.name
                    s.append("hide \"arrow_first\"" + "\n");
					s.append("polyline \"arrow_first\" offset (-10, -40) from " + next_name.getObject_Rec_Key()
							+ " N offset (-10, 0) from " + next_name.getObject_Rec_Key() + " N color (255,165,0)"
							+ " depth " + "1" + " fwArrow" + "\n");
					s.append("}\n");
                    s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 19 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 20 row 0\n"));
					s.append(printDescription("Set nextElement last pointer to null because after remove of the element there will be no element before the nextElement", true));

                    s.append("hide " + name_cTOb + "\n");
					// Shows the start-marker label again 130 px left of the new first node. This
					// mirrors the end-marker case.
					s.append("text " + before_name.getObject_Text_Key() + " " + before_name.getObject_Text_Name()
							+ " offset (-130, 0) from " + next_name.getObject_Text_Key() + " NW color (0, 0, 0)"
							+ " depth " + "1" + " font SansSerif" + " size 20" + " bold"
					+ "\n");
					s.append("polyline " + name_cTOb + " offset (-10, 0) from " + next_name.getObject_Text_Key()
							+ " W offset (10, 0) from " + before_name.getObject_Text_Key() + " E" +
                            " color (255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
                    s.append("}\n");
                    s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 20 row 0\n"));
					s.append("color " + name_cTOb + " type \"color\" (0, 0, 0)" + "\n");

                } else {
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 18 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 21 row 0\n"));
					s.append(printDescription("", true));
					s.append("}\n");
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 21 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 22 row 0\n"));
					s.append(printDescription("Set lastElement next pointer to nextElement because after remove of the element it will be the element after lastElement", true));
					// Arrow von vorgenger auf das nachfolger, von nachfolger auf
                    // vorgänger
                    s.append("hide " + name_aTOb + "\n");
					// Middle case: both links now skip the removed node. The forward arrow runs
					// along the top corners (NE to NW) and the back arrow along the bottom corners
					// (SW to SE). This keeps the two from overlapping.
					s.append(
							"polyline " + name_aTOb + " offset (10, 0) from " + before_name.getObject_Text_Key()
									+ " NE offset (-10, 0)" +
                            " from " + next_name.getObject_Text_Key()
									+ " NW color (255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
					s.append("}\n");
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 22 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 23 row 0\n"));
					s.append(printDescription("Set nextElement last pointer to lastElement because after remove of the element it will be the element before nextElement", true));

					s.append("color " + name_aTOb + " type \"color\" (0, 0, 0)" + "\n");
					s.append("hide " + name_cTOb + "\n");
					s.append("polyline " + name_cTOb + " offset (-10, 0) from " + next_name.getObject_Text_Key()
							+ " SW offset (10, 0) from " + before_name.getObject_Text_Key() + " SE color "
							+ "(255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
					s.append("}\n");
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 23 row 0\n"));
					s.append("color " + name_cTOb + " type \"color\" (0, 0, 0)" + "\n");
                }

            }

        }

        // No "{" here. This continues the step left open at the end of whichever branch ran, so
        // the last highlighted line (13, 17, 20 or 23) is cleared in the same step that highlights
        // line 26.
        s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 26 row 0\n"));
        s.append(printDescription("Decrease the size of the list by one", true));
		s.append("hide \"text_GlobaleVariablen_Size\"\n");
		s.append("text \"text_GlobaleVariablen_Size\" \"size = \"" + " offset (80, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0) depth "
				+ "1" + " font SansSerif" + " size 20" + "\n");
        // New size equals the vector size minus the two boundary entries and the removed node. For
        // example, 5 entries (3 nodes) gives 2.
        s.append(
                "text \"text_GlobaleVariablen_Size_val\"" + " \"" + (currentElement_Name_BeforSwap.size() - 3) + "\"" + " offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth "
						+ "1" + " font SansSerif"
                		+ " size 20" + "\n");
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)" + "\n");
        s.append("}\n");

        // This final step is not closed here, so the returned text ends inside an open step.
        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 26 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 27 row 0\n"));
		s.append(printDescription("Return the element that was at the index before the remove", true));

        // The return value is drawn 20 px below the removeElement label. It uses the name saved
        // before the node was renamed to "null".
        s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (0, 0, 0)" + "\n");// Size-Farbe
        // zurücksetzen

		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + retValue + "\" offset (0, " + "20"
				+ ") from \"text_LocalVariable_RemoveElement\" SW color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
				+ " size 20" + "\n"));

        return s.toString();
    }
}
