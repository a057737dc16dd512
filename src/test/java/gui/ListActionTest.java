/*
 * Exercises creating a list and the Add, Remove and Set actions. They are reached through the
 * action popup, the Action menu, the icon bar, right-click menus on the list canvas, and direct
 * calls on the list objects. The static helpers create and add change a list on the event thread
 * without the popup, and FileTest and PlayerTest reuse them. answerAdd finishes an Add popup that
 * a menu or click has already opened. Tests check the keys shown, the console text, the number of
 * recorded actions and the animation's steps.
 */
package gui;

import static gui.TestApp.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import listen.MyArrayList;
import listen.MyList;

/** Creating a list and the Add, Remove and Set actions, and the positions they take. */
class ListActionTest {

	/**
	 * Every test starts from the welcome screen with no recorded actions.
	 */
	@BeforeEach
	void start() {
		TestApp.start();
	}

	static void create(MyList list, String key) {
		edt(() -> {
			// As the action popup does, the actions of the current list are undone first.
			while (MainClass.getPlayer().removeLastAction()) {
			}
			MainClass.setCurrentAnimtionList(list);
			// startListAnimation returns false for a position other than 0 or when the list
			// already holds an element, so this assertion also checks that the undo loop emptied
			// it.
			assertTrue(list.startListAnimation(0, key, true, true));
		});
	}

	/**
	 * Appends each key at the current element count, so keys land at the end in the order given.
	 * For example, after create with A, add(list, "B", "C") uses position 1 and then position 2.
	 */
	static void add(MyList list, String... keys) {
		edt(() -> {
			for (String key : keys) {
				// Only real elements are counted, so an array list's empty slots do not push the
				// position past the end.
				assertTrue(list.addElementAtPosition(list.getVectorElementsWithoutNulls().size(), key, true, true));
			}
		});
	}

	/** Types the key into the open Add popup, performs it and waits for the list to grow. */
	static void answerAdd(MyList list, String key) {
		// The count is taken before the action runs, so the wait below can expect exactly one more
		// element.
		int size = list.getVectorElementsWithoutNulls().size();
		waitFor(() -> PopUpFrame.frame.isShowing(), "the action popup");
		edt(() -> PopUpFrame.frame.textField_add.setText(key));
		perform();
		waitFor(() -> list.getVectorElementsWithoutNulls().size() == size + 1, "the new element");
	}

	/**
	 * A key containing a comma is rejected with a message listing the forbidden characters, and no
	 * list is made. The key A then creates the singly linked list, logs both the create and the
	 * add of A, and leaves the view at the last step.
	 */
	@Test
	void createFromTheWelcomeScreenChecksTheKey() {
		click("rectCreate_LL", false);
		waitFor(() -> PopUpFrame.frame.isShowing(), "the action popup");
		edt(() -> PopUpFrame.frame.textField_create.setText(""));
		perform();
		edt(() -> PopUpFrame.frame.textField_create.setText("a,b"));
		perform();
		assertTrue(closeMessage().startsWith("Please don't use following characters: "));
		assertNull(MainClass.getCurrentAnimtionList());

		edt(() -> PopUpFrame.frame.textField_create.setText("A"));
		perform();
		waitFor(() -> MainClass.getCurrentAnimtionList() != null, "the new list");
		assertSame(MainClass.getAnimtion_LinkedList(), MainClass.getCurrentAnimtionList());
		assertEquals(List.of("A"), keys(MainClass.getAnimtion_LinkedList()));
		assertTrue(console().endsWith("SinglyLinkedList: Create a new List!\nSinglyLinkedList: Add element \"A\" at position 0!"));
		// Creating a list takes more than two animation steps, and the view ends on the last of
		// them.
		assertTrue(state().getLastStep() > 2);
		assertEquals(state().getLastStep(), state().getStep());
		assertNotNull(shown("Object_Text_ListElement_N"));
	}

	@Test
	void addWithoutAListAsksForOne() {
		// The menu item is queued with later because the message it shows blocks the event thread
		// until closeMessage closes it.
		later(() -> menuItem("Action", "Add").doClick());
		assertEquals("Please create a list first!", closeMessage());
	}

	/**
	 * Right-click menus fill in the popup's position. On the doubly linked list's B at index 1,
	 * "before" selects 1 and "after" selects 2. A click in the gap after the singly linked list's
	 * A offers index 1. On the array list with five elements, the empty slot 5 offers an append.
	 */
	@Test
	void rightClickMenusAddAtTheChosenPosition() {
		MyList dll = MainClass.getAnimtion_DoubleLinkedList();
		create(dll, "A");
		add(dll, "B");
		// The key text carries quote marks; with them removed it is the name of the canvas object
		// to click.
		String b = dll.getVectorElementsWithoutNulls().get(1).getObject_Text_Key().replace("\"", "");
		click(b, true);
		choose("Insert element before");
		waitFor(() -> PopUpFrame.frame.isShowing(), "the action popup");
		assertEquals(1, get(() -> PopUpFrame.frame.comboBox_Add.getSelectedItem()));
		click(b, true);
		choose("Insert element after");
		// The second right click changes the popup that is already open, so the test waits for the
		// combo box to read 2 rather than for the popup to show.
		waitFor(() -> Integer.valueOf(2).equals(PopUpFrame.frame.comboBox_Add.getSelectedItem()), "position 2");
		answerAdd(dll, "C");
		assertEquals(List.of("A", "B", "C"), keys(dll));

		MyList ll = MainClass.getAnimtion_LinkedList();
		create(ll, "A");
		add(ll, "B");
		// A click between A and B.
		Rectangle a = shown(ll.getVectorElementsWithoutNulls().get(0).getObject_Text_Key().replace("\"", "")).getBoundingBox();
		// The point is given unzoomed, 30 to the right of A's box; clickAt scales it by the canvas
		// zoom.
		clickAt(a.x + a.width + 30, a.y + 5, true);
		choose("Insert an element at index 1");
		answerAdd(ll, "X");
		assertEquals(List.of("A", "X", "B"), keys(ll));

		MyList al = MainClass.getAnimtion_ArrayList();
		create(al, "A");
		add(al, "B", "C", "D", "E");
		// Five elements in an array of length 6 leave slot 5 free, and that free slot is drawn as
		// NullElement_5.
		click("NullElement_5", true);
		choose("Add element here");
		answerAdd(al, "F");
		assertEquals(List.of("A", "B", "C", "D", "E", "F"), keys(al));
	}

	@Test
	void removeFromTheActionMenu() {
		MyList dll = MainClass.getAnimtion_DoubleLinkedList();
		create(dll, "A");
		add(dll, "B", "C");
		edt(() -> menuItem("Action", "Remove").doClick());
		// Position 1 of A, B, C is B, so A and C remain.
		edt(() -> PopUpFrame.frame.comboBox_Remove.setSelectedItem(1));
		perform();
		waitFor(() -> dll.getVectorElementsWithoutNulls().size() == 2, "the removal");
		assertEquals(List.of("A", "C"), keys(dll));
		assertTrue(console().endsWith("DoublyLinkedList: Remove element at position 1!"));
	}

	@Test
	void setFromTheIconBar() {
		MyList al = MainClass.getAnimtion_ArrayList();
		create(al, "A");
		add(al, "B");
		edt(() -> button("Set an element in the current list").doClick());
		edt(() -> {
			PopUpFrame.frame.comboBox_Set.setSelectedItem(1);
			PopUpFrame.frame.textField_set.setText("Z");
		});
		perform();
		waitFor(() -> keys(al).equals(List.of("A", "Z")), "the new key");
	}

	/**
	 * The popup's first combo box picks the action, and each index changes the label of the first
	 * label that does not sit directly on the content pane. The order 1, 2, 3, 0 ends back on
	 * index 0, labeled "First Key:", where the Set combo box is hidden.
	 */
	@Test
	void comboBoxSwitchesTheAction() {
		create(MainClass.getAnimtion_LinkedList(), "A");
		edt(() -> PopUpFrame.frame.setOptionsToCreate(MainClass.getAnimtion_LinkedList()));
		@SuppressWarnings("unchecked")
		JComboBox<String> actions = all(PopUpFrame.frame.getContentPane(), JComboBox.class).get(0);
		String[] labels = { "First Key:", "New Key:", "Key at index:", "New Key:" };
		for (int i : new int[] { 1, 2, 3, 0 }) {
			edt(() -> actions.setSelectedIndex(i));
			assertEquals(labels[i], get(() -> all(PopUpFrame.frame.getContentPane(), JLabel.class).stream()
					.filter(l -> l.getParent() != PopUpFrame.frame.getContentPane()).findFirst().get().getText()));
		}
		assertFalse(get(() -> PopUpFrame.frame.comboBox_Set.isShowing()));
	}

	/**
	 * With no current list, the test-element button makes the array list current, and its keys are
	 * numbered from 1 on each press.
	 */
	@Test
	void testElementButtonCreatesAnArrayListThenAppends() {
		edt(() -> button("Add a test element to the current List").doClick());
		assertSame(MainClass.getAnimtion_ArrayList(), MainClass.getCurrentAnimtionList());
		assertEquals(List.of("Key_1"), keys(MainClass.getAnimtion_ArrayList()));
		edt(() -> button("Add a test element to the current List").doClick());
		assertEquals(List.of("Key_1", "Key_2"), keys(MainClass.getAnimtion_ArrayList()));
	}

	/**
	 * For each list kind, the refused calls must record nothing and the accepted ones must all be
	 * kept. Starting from A, adding B at 1 gives A, B. Adding C at 0 gives C, A, B. Setting 2 to D
	 * gives C, A, D, and removing 0 leaves A, D. That is five recorded actions: the create and
	 * four accepted changes.
	 */
	@Test
	void eachListKindRefusesPositionsOutsideTheList() {
		for (MyList list : new MyList[] { MainClass.getAnimtion_LinkedList(), MainClass.getAnimtion_DoubleLinkedList(), MainClass.getAnimtion_ArrayList() }) {
			// Resetting for each kind means the action count covers only that kind's own actions.
			TestApp.start();
			edt(() -> MainClass.setCurrentAnimtionList(list));
			edt(() -> assertFalse(list.startListAnimation(1, "A", false, true), list.getListName()));
			create(list, "A");
			edt(() -> {
				String name = list.getListName();
				assertFalse(list.startListAnimation(0, "B", false, true), name);
				assertFalse(list.addElementAtPosition(2, "B", false, true), name);
				assertFalse(list.addElementAtPosition(-1, "B", false, true), name);
				assertFalse(list.removeElementAtPosition(1, false, true), name);
				assertFalse(list.removeElementAtPosition(-1, false, true), name);
				assertFalse(list.setElementAtPosition(1, "B", false, true), name);
				assertFalse(list.setElementAtPosition(-1, "B", false, true), name);
				assertTrue(list.addElementAtPosition(1, "B", false, true), name);
				assertTrue(list.addElementAtPosition(0, "C", true, true), name);
				assertTrue(list.setElementAtPosition(2, "D", true, true), name);
				assertTrue(list.removeElementAtPosition(0, true, true), name);
			});
			assertEquals(List.of("A", "D"), keys(list), list.getListName());
			assertEquals(5, list.getListAction().size());
		}
	}

	/**
	 * After one create and four adds, the array list shows size 5 in an array of length 6, with
	 * slot 5 drawn empty. Undoing the set and then the add of E leaves A, B, C, D with a length of
	 * 4, not 6. So undo brings back the earlier array length rather than only dropping an element.
	 */
	@Test
	void arrayListGrowsAsItsSourceCodeShowsAndUndoRestoresIt() {
		MyArrayList al = MainClass.getAnimtion_ArrayList();
		create(al, "A");
		add(al, "B", "C", "D", "E");
		assertEquals("5", get(() -> field(shown("text_GlobaleVariablen_Size_val"), "text")));
		assertEquals("6", get(() -> field(shown("text_GlobaleVariablen_Length_val"), "text")));
		assertNotNull(shown("NullElement_5"));
		assertTrue(MainClass.getPlayer().getAnimationCodes()[2].contains("\"B\" offset (21, 0) from"));
		edt(() -> assertTrue(al.setElementAtPosition(0, "Z", true, true)));
		edt(() -> MainClass.getPlayer().getButton_Reload().doClick());
		edt(() -> MainClass.getPlayer().getButton_Reload().doClick());
		assertEquals(List.of("A", "B", "C", "D"), keys(al));
		assertEquals("4", get(() -> field(shown("text_GlobaleVariablen_Length_val"), "text")));
		assertNull(shown("NullElement_4"));
	}
}
