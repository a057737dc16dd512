/*
 * Checks what the program shows once started: the launching dialog, now hidden, the main window's
 * title, menus and toolbar, and the player at step 1 showing the welcome title and its six boxes.
 * Other tests toggle the console panel, open the About dialog and follow links in the
 * documentation panel.
 */
package gui;

import static gui.TestApp.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.ElementIterator;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The start, the console, the About dialog and the documentation. */
class StartTest {

	@BeforeEach
	void start() {
		TestApp.start();
	}

	@Test
	void startShowsTheMainWindowWithTheWelcomeScreen() {
		// The launching dialog must still be among the windows but no longer showing.
		boolean launchingShown = false;
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && "Launching VOLS".equals(((JDialog) w).getTitle())) {
				launchingShown = true;
				assertFalse(w.isShowing());
			}
		}
		assertTrue(launchingShown);
		assertEquals("Visualization of list structures", MainClass.getFrame().getTitle());
		assertTrue(console().startsWith("Application successfully launched!"));
		assertEquals(6, MainClass.getFrame().getJMenuBar().getMenuCount());
		assertNotNull(button("Open an AnimalList File"));
		assertNotNull(button("Set an element in the current list"));
		assertTrue(MainClass.getPlayer().getFrame().isShowing());
		assertEquals(1, state().getStep());
		assertNotNull(shown("StartTitle"));
		for (String box : new String[] { "rectCreate_LL", "rectCreate_DLL", "rectCreate_AL", "rectExample_LL", "rectExample_DLL", "rectExample_AL" }) {
			assertNotNull(shown(box), box);
		}
	}

	@Test
	void windowMenuSwitchesTheConsole() {
		// The console panel is the third ancestor of the first text area, the same area that
		// console() reads.
		JPanel console = (JPanel) all(MainClass.getFrame().getContentPane(), JTextArea.class).get(0).getParent().getParent().getParent();
		edt(() -> menuItem("Window", "Switch Visibility - ConsolePanel").doClick());
		assertFalse(console.isVisible());
		edt(() -> menuItem("Window", "Switch Visibility - ConsolePanel").doClick());
		assertTrue(console.isVisible());
	}

	@Test
	void aboutDialogShowsThreeLogos() {
		// The dialog is opened with later so a dialog that blocks the event thread cannot stall
		// the test.
		later(() -> menuItem("Help", "About").doClick());
		waitFor(() -> AboutFrame.frame.isShowing(), "the About dialog");
		int logos = 0;
		for (JLabel l : all(AboutFrame.frame.getContentPane(), JLabel.class)) {
			// Logos are counted as labels whose image icon is 70 pixels wide.
			if (l.getIcon() instanceof ImageIcon && l.getIcon().getIconWidth() == 70) {
				logos++;
			}
		}
		assertEquals(3, logos);
		edt(() -> AboutFrame.frame.dispose());
	}

	@Test
	void documentationLinksOpenTheirSectionInThePanel() {
		JEditorPane doc = all(MainClass.getFrame().getContentPane(), JEditorPane.class).get(0);
		waitFor(() -> doc.getDocument().getLength() > 0, "the documentation page");
		assertTrue(doc.getPage().toString().endsWith("gui/html/Doku.html"));
		HTMLDocument html = (HTMLDocument) doc.getDocument();
		List<String> links = new ArrayList<String>();
		List<String> anchors = new ArrayList<String>();
		ElementIterator it = new ElementIterator(html);
		// Each anchor element either links with an href such as "#name", whose leading # is
		// dropped, or is a named target; every link must point at a target that exists.
		for (Element e = it.next(); e != null; e = it.next()) {
			AttributeSet a = (AttributeSet) e.getAttributes().getAttribute(HTML.Tag.A);
			if (a != null && a.getAttribute(HTML.Attribute.HREF) != null) {
				links.add(a.getAttribute(HTML.Attribute.HREF).toString().substring(1));
			} else if (a != null) {
				anchors.add(a.getAttribute(HTML.Attribute.NAME).toString());
			}
		}
		assertFalse(links.isEmpty());
		assertTrue(anchors.containsAll(links), links + " " + anchors);

		// Activating the link to the examples section must scroll the panel away from the top.
		edt(() -> {
			URL link = new URL(doc.getPage(), "#examples");
			doc.fireHyperlinkUpdate(new HyperlinkEvent(doc, HyperlinkEvent.EventType.ACTIVATED, link));
		});
		waitFor(() -> doc.getVisibleRect().y > 0, "the panel to scroll to the section");
	}
}
