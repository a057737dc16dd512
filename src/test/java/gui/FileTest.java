/*
 * Drives saving, opening and the examples through the running program's GUI. Each test starts from
 * the welcome screen and queues a toolbar or menu action with later, because that action blocks on
 * a modal file chooser. The test thread then finds the showing chooser and answers it with
 * answerFileDialog, which must come after the action that opens it. Results are checked in the
 * console text, the written files and the keys of the list that becomes current.
 */
package gui;

import static gui.TestApp.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import listen.MyList;

/** Saving, opening action files and loading the examples. */
class FileTest {

	/**
	 * Each test begins with no recorded actions and no current list, so a list left by an earlier
	 * test cannot leak in.
	 */
	@BeforeEach
	void start() {
		TestApp.start();
	}

	/** Answers the file dialog that is open: picks the file and the filter, or cancels with null. */
	static void answerFileDialog(File file, String filter) {
		// The dialog may not be open yet when this is called, so the code polls until chooser
		// finds one rather than acting on nothing.
		waitFor(() -> chooser() != null, "a file dialog");
		edt(() -> {
			JFileChooser chooser = chooser();
			if (file == null) {
				chooser.cancelSelection();
				return;
			}
			// Filters are matched by description, and every match is set, so the last match wins;
			// with no match the chooser keeps the filter it had.
			for (FileFilter f : chooser.getChoosableFileFilters()) {
				if (f.getDescription().equals(filter)) {
					chooser.setFileFilter(f);
				}
			}
			// The file is selected before approving so that approveSelection hands this file back
			// to the code waiting on the dialog.
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	/**
	 * Scans all windows for a showing dialog that holds a JFileChooser and returns the first
	 * chooser found. It returns null when none shows, which waitFor treats as "not yet".
	 */
	static JFileChooser chooser() {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof JDialog && !all((JDialog) w, JFileChooser.class).isEmpty()) {
				return all((JDialog) w, JFileChooser.class).get(0);
			}
		}
		return null;
	}

	/**
	 * The same three doubly linked list actions are saved twice: as an action file, written to
	 * "list.vols" when "list" is chosen, and as AnimalScript in "list.asu". The action file has
	 * one line per action, giving the position, the key and the two flags passed to the action.
	 * Here that is Create at 0, Add at 1 and Set at 0 with a false first flag.
	 */
	@Test
	void saveAsActionFileAndAsAnimalScriptThenOpenAgain() throws Exception {
		MyList dll = MainClass.getAnimtion_DoubleLinkedList();
		ListActionTest.create(dll, "A");
		ListActionTest.add(dll, "B");
		edt(() -> assertTrue(dll.setElementAtPosition(0, "Z", false, true)));
		File dir = Files.createTempDirectory("saved").toFile();
		// A file already named "list" must keep its text afterwards, which shows that the save
		// wrote to the name with the extension.
		Files.writeString(new File(dir, "list").toPath(), "another file");

		later(() -> button("Save in an Animal File").doClick());
		answerFileDialog(new File(dir, "list"), "Visualization of list structures (.vols)");
		waitFor(() -> console().endsWith("Save List Animation File was successfull!"), "the save");
		assertEquals("another file", Files.readString(new File(dir, "list").toPath()));
		assertEquals("Title: \"Visualization of list structures [EN]\"\nAuthor: \"Sam Placeholder\"\n###Actions###\n"
				+ "DoublyLinkedList: \"Create\" -> (0,A,true,true)\nDoublyLinkedList: \"Add\" -> (1,B,true,true)\n"
				+ "DoublyLinkedList: \"Set\" -> (0,Z,false,true)\n", Files.readString(new File(dir, "list.vols").toPath()));

		later(() -> menuItem("File", "Save Animation").doClick());
		answerFileDialog(new File(dir, "list"), "Animal Script File (.asu)");
		waitFor(() -> new File(dir, "list.asu").length() > 0, "the AnimalScript file");
		String script = Files.readString(new File(dir, "list.asu").toPath());
		assertTrue(script.startsWith("%Animal 2 800*600\ntitle \"Visualization of list structures [EN]\"\n"));
		assertTrue(script.contains("\"Doubly Linked List - Add\""));
		assertFalse(script.contains("##CodePanel##"));

		// Restarting removes every action, so the list checked below can only have been rebuilt
		// from the file.
		TestApp.start();
		later(() -> button("Open an AnimalList File").doClick());
		answerFileDialog(new File(dir, "list.vols"), "Visualization of list structures (.vols)");
		waitFor(() -> console().endsWith("Open List Animation File was successfull!"), "the opened file");
		// Opening refills the program's one doubly linked list object; it does not make a new one.
		assertSame(dll, MainClass.getCurrentAnimtionList());
		assertEquals(List.of("Z", "B"), keys(dll));
	}

	/**
	 * The Remove action names position 3 of a one-element list, so replaying it fails. An error
	 * dialog shows and the console logs the parse failure, yet the console still ends with the
	 * success line. Afterwards no list is current and the animation is back to one step.
	 */
	@Test
	void openRefusesAFileThatIsNotAnActionFileAndLogsACancel() throws Exception {
		File bad = File.createTempFile("bad", ".vols");
		bad.deleteOnExit();
		Files.writeString(bad.toPath(), "Title: \"Visualization of list structures [EN]\"\nAuthor: \"Sam Placeholder\"\n###Actions###\n"
				+ "SinglyLinkedList: \"Create\" -> (0,A,true,true)\nSinglyLinkedList: \"Remove\" -> (3,true,true)\n");
		later(() -> menuItem("File", "Open Animation").doClick());
		answerFileDialog(bad, "Visualization of list structures (.vols)");
		// The error dialog is closed first; the console check below then waits for the line the
		// parsing still writes after it.
		assertEquals("Something went wrong while parsing Actions", closeMessage());
		waitFor(() -> console().endsWith("Open List Animation File was successfull!"), "the end of the parsing");
		assertTrue(console().contains("Something went wrong while parsing Actions from .vols File!"));
		assertNull(MainClass.getCurrentAnimtionList());
		assertEquals(1, state().getLastStep());

		Files.writeString(bad.toPath(), "no action file\n");
		later(() -> menuItem("File", "Open Animation").doClick());
		answerFileDialog(bad, "Visualization of list structures (.vols)");
		assertEquals("Something went wrong while parsing Actions", closeMessage());

		later(() -> menuItem("File", "Open Animation").doClick());
		// A null file makes answerFileDialog cancel the chooser instead of picking a file.
		answerFileDialog(null, null);
		waitFor(() -> console().endsWith("Can't open List Animation File!"), "the cancel message");
	}

	/**
	 * Each list kind has an Examples menu entry named after the list and a welcome-screen box, and
	 * both must load the keys E, C, D into that same list. After the menu load, the player's
	 * allCodeList field, read by reflection, must hold seven entries.
	 */
	@Test
	void examplesReplayTheirActions() {
		String[][] examples = { { "SinglyLinkedList", "rectExample_LL" }, { "DoublyLinkedList", "rectExample_DLL" }, { "ArrayList", "rectExample_AL" } };
		MyList[] lists = { MainClass.getAnimtion_LinkedList(), MainClass.getAnimtion_DoubleLinkedList(), MainClass.getAnimtion_ArrayList() };
		for (int i = 0; i < examples.length; i++) {
			MyList list = lists[i];
			// The console length is taken before the load so that only the text written by this
			// example is searched for an error.
			int logged = console().length();
			edt(() -> menuItem("Examples", list.getListName()).doClick());
			assertSame(list, MainClass.getCurrentAnimtionList());
			assertEquals(List.of("E", "C", "D"), keys(list), examples[i][0]);
			assertEquals(7, get(() -> ((List<?>) field(MainClass.getPlayer(), "allCodeList")).size()));
			assertFalse(console().substring(logged).contains("Something went wrong"));

			TestApp.start();
			// The click is queued and not waited on, so the wait that follows covers the example's
			// replay.
			click(examples[i][1], false);
			waitFor(() -> MainClass.getCurrentAnimtionList() == list && keys(list).size() == 3, "the example from the welcome screen");
			assertEquals(List.of("E", "C", "D"), keys(list), examples[i][1]);
			// Resetting again lets the next list kind, and the file check after the loop, start
			// from the welcome screen.
			TestApp.start();
		}
		// Under a folder with a space, the path of the example's URL names no readable file.
		later(() -> MainClass.getPlayer().parseActionsFromActionFile(new File("/opt/list%20visualization/listen/examples/Example_ArrayList.vols")));
		// This passes only if the player, having failed to read that path, still finds the example
		// among the class resources and replays its three keys.
		waitFor(() -> keys(MainClass.getAnimtion_ArrayList()).size() == 3, "the example read as a class resource");
	}
}
