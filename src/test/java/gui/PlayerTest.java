/*
 * Checks the player window while it plays a singly linked list holding A, B and C, built before
 * each test. The tests cover step and action navigation, the step field and slider, zoom, the
 * slide show, undo with the reload button, cutting later actions and dragging a zoomed view. They
 * also run and dump a separate AnimalScript file. Private player fields are reached by reflection
 * with field, and reads go through get so they run on the event thread.
 */
package gui;

import static gui.TestApp.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import animal.main.AnimationCanvas;
import animal.main.AnimationController;
import jaldeTix.MiniAnimationPlayer;
import listen.MyList;

/** Playing, undo, cut, dragging a view and the player's calls. */
class PlayerTest {
	MiniAnimationPlayer player;
	MyList list;

	/**
	 * B and C are added after the create, so the animation ends on the last step of the third
	 * action.
	 */
	@BeforeEach
	void start() {
		TestApp.start();
		player = MainClass.getPlayer();
		list = MainClass.getAnimtion_LinkedList();
		ListActionTest.create(list, "A");
		ListActionTest.add(list, "B", "C");
	}

	@AfterEach
	void resetZoom() {
		edt(() -> {
			zoomSlider("Zoom - ListAnimation").setValue(100);
			zoomSlider("Zoom - CodeAnimation").setValue(100);
		});
	}

	/**
	 * The slider is found by the title of its parent panel's border; an AssertionError names the
	 * title when no slider matches.
	 */
	static JSlider zoomSlider(String title) {
		for (JSlider s : all(MainClass.getPlayer().getFrame(), JSlider.class)) {
			if (((TitledBorder) ((JComponent) s.getParent()).getBorder()).getTitle().equals(title)) {
				return s;
			}
		}
		throw new AssertionError(title);
	}

	boolean codeShown() {
		return get(() -> ((JScrollPane) field(player, "panel_Animation_Code")).isVisible());
	}

	/** The step field and the code view show the list view's step, all read at one moment. */
	void assertControlsFollowTheList() {
		// The list view's step, the number in the step field and the code view's step must all be
		// equal.
		int[] steps = get(() -> new int[] { state().getStep(),
				Integer.parseInt(((JTextField) field(player, "textField_Step")).getText()),
				((AnimationController) field(player, "controller_Code")).getAnimationState().getStep() });
		assertArrayEquals(new int[] { steps[0], steps[0], steps[0] }, steps);
	}

	@Test
	void navigationStepFieldSliderZoomAndSlideShow() throws Exception {
		int last = state().getLastStep();
		assertEquals(last, state().getStep());
		assertFalse(codeShown());
		// One step back from the end shows the code panel, and stepping forward to the last step
		// hides it again.
		edt(() -> button("Go one step back").doClick());
		assertEquals(last - 1, state().getStep());
		assertTrue(codeShown());
		edt(() -> button("Go one step forward").doClick());
		assertEquals(last, state().getStep());
		assertFalse(codeShown());

		// The first press goes from the end to the end of the add of B; the second goes to an
		// earlier step, and forward returns to the end of the add of B.
		edt(() -> button("Go one action back").doClick());
		int endOfSecond = state().getStep();
		assertTrue(endOfSecond < last - 1);
		edt(() -> button("Go one action back").doClick());
		assertTrue(state().getStep() < endOfSecond);
		edt(() -> button("Go one action forward").doClick());
		assertEquals(endOfSecond, state().getStep());

		JTextField field = get(() -> field(player, "textField_Step"));
		edt(() -> {
			field.setText("5");
			field.postActionEvent();
		});
		assertEquals(5, state().getStep());
		assertControlsFollowTheList();
		edt(() -> {
			// A step past the last one is refused, and the field falls back to the current step
			// written with three digits, as "005".
			field.setText("999");
			field.postActionEvent();
		});
		assertEquals("005", get(() -> field.getText()));
		// A fourth character is refused by the field's document, so the text stays three
		// characters long.
		edt(() -> field.getDocument().insertString(3, "1", null));
		assertEquals("005", get(() -> field.getText()));
		JSlider steps = get(() -> field(player, "slider_Step"));
		edt(() -> steps.setValue(3));
		assertEquals(3, state().getStep());
		assertControlsFollowTheList();

		edt(() -> zoomSlider("Zoom - ListAnimation").setValue(150));
		assertEquals(1.5, listCanvas().getMagnification());
		edt(() -> zoomSlider("Zoom - CodeAnimation").setValue(200));
		assertEquals(2.0, ((AnimationCanvas) field(player, "animationCanvas_Code")).getMagnification());

		edt(() -> button("Start slideshow").doClick());
		assertTrue(button("Pause slideshow").isEnabled());
		waitFor(() -> state().getStep() > 3, "the slide show to move on");
		assertControlsFollowTheList();
		edt(() -> button("Pause slideshow").doClick());
		assertTrue(button("Start slideshow").isEnabled());
		int paused = state().getStep();
		// No step change over 1.3 seconds shows the pause held, while the running show moved past
		// step 3 within the wait above.
		Thread.sleep(1300);
		assertEquals(paused, state().getStep());
	}

	/**
	 * Each reload press removes the last action: the first leaves A and B, and two more remove the
	 * add and the create. That leaves no current list and disables the button.
	 */
	@Test
	void undoRemovesTheLastAction() {
		edt(() -> player.getButton_Reload().doClick());
		assertEquals(List.of("A", "B"), keys(list));
		assertTrue(console().endsWith("Undo last Action!"));
		assertEquals(state().getLastStep(), state().getStep());
		edt(() -> player.getButton_Reload().doClick());
		edt(() -> player.getButton_Reload().doClick());
		assertNull(MainClass.getCurrentAnimtionList());
		assertFalse(player.getButton_Reload().isEnabled());
	}

	@Test
	void cutDeletesTheActionsAfterTheCurrentStep() {
		// Two action steps back from the end land on the end of the create; cutting there drops
		// both adds and makes that step the last.
		edt(() -> button("Go one action back").doClick());
		edt(() -> button("Go one action back").doClick());
		int endOfCreate = state().getStep();
		edt(() -> button("Delete all actions after this step").doClick());
		assertEquals(List.of("A"), keys(list));
		assertEquals(endOfCreate, state().getLastStep());
	}

	@Test
	void dragScrollsALargeView() {
		edt(() -> zoomSlider("Zoom - ListAnimation").setValue(300));
		// The canvas is resized for the 300% zoom so that the scroll pane has something to scroll.
		edt(() -> player.setAnimationCanvasDimension(listCanvas()));
		JScrollPane pane = get(() -> field(player, "panel_Animation_List"));
		waitFor(() -> pane.getHorizontalScrollBar().isVisible(), "a scroll bar");
		edt(() -> {
			AnimationCanvas c = listCanvas();
			// Pressing at x 300 and dragging to x 240 moves the viewport 60 to the right, so the
			// content follows the mouse.
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 300, 100, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 240, 100, 1, false, MouseEvent.BUTTON1));
		});
		assertEquals(new Point(60, 0), get(() -> pane.getViewport().getViewPosition()));
		// 10 more to the left on screen: the moved view puts the mouse at 290 on the canvas.
		edt(() -> {
			AnimationCanvas c = listCanvas();
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 290, 100, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 290, 100, 1, false, MouseEvent.BUTTON1));
		});
		assertEquals(new Point(70, 0), get(() -> pane.getViewport().getViewPosition()));
	}

	/**
	 * A script with two braced blocks gives two steps. dumpAnimation writes each command of the
	 * loaded animation to System.err, and the commands are compared without the header lines or
	 * braces. zoom then sets a factor that getZoom reads back.
	 */
	@Test
	void runAnimationDumpAndZoomForOtherCode() throws Exception {
		File script = File.createTempFile("animation", ".asu");
		script.deleteOnExit();
		Files.writeString(script.toPath(), "%Animal 2 800*600\ntitle \"T\"\nauthor \"U\"\n{\n"
				+ "text \"hello\" \"Hello\" (10, 10) color (0, 0, 0) depth 1 font SansSerif size 12\n}\n{\n"
				+ "hide \"hello\"\nrectangle \"box\" (0, 0) (20, 20) color (0, 0, 0)\n}\n");
		edt(() -> player.runAnimation(script.getPath()));
		assertEquals(2, state().getLastStep());
		assertNotNull(shown("hello"));

		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.err is swapped for a buffer and restored in finally, so a failing dump still
		// leaves the real stream in place.
		System.setErr(new PrintStream(out, true));
		try {
			player.dumpAnimation(player.getAnimation());
		} finally {
			System.setErr(err);
		}
		assertEquals("text \"hello\" \"Hello\" (10, 10) color (0, 0, 0) depth 1 font SansSerif size 12\nhide \"hello\"\n"
				+ "rectangle \"box\" (0, 0) (20, 20) color (0, 0, 0)", out.toString().trim());

		edt(() -> player.zoom(2.0));
		assertEquals(2.0, player.getZoom());
	}
}
