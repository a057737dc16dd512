package gui;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import animal.graphics.PTGraphicObject;
import animal.gui.GraphicVectorEntry;
import animal.main.AnimationCanvas;
import animal.main.AnimationState;
import listen.MyList;
import listen.MyListElement;

/**
 * Starts the program once, the way its main method does, and drives it from the tests.
 */
public final class TestApp {

	public interface Action {
		void run() throws Exception;
	}

	private TestApp() {
	}

	/** Starts the program on first use; later calls only put it back to the welcome screen. */
	public static void start() {
		if (MainClass.getFrame() == null) {
			MainClass.main(new String[0]);
			waitFor(() -> MainClass.getFrame() != null && MainClass.getFrame().isShowing()
					&& console().startsWith("Application successfully launched!"), "the main window");
		}
		edt(() -> {
			for (Window w : Window.getWindows()) {
				if (w != MainClass.getFrame() && w.isShowing()) {
					w.dispose();
				}
			}
			while (MainClass.getPlayer().removeLastAction()) {
			}
			MainClass.getPlayer().loadNewAnimationDatas(true);
		});
		// Lets the events the reload queued run before the test goes on.
		edt(() -> {
		});
	}

	public static void edt(Action action) {
		get(() -> {
			action.run();
			return null;
		});
	}

	public static <T> T get(Callable<T> callable) {
		AtomicReference<T> result = new AtomicReference<T>();
		try {
			if (SwingUtilities.isEventDispatchThread()) {
				return callable.call();
			}
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.set(callable.call());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result.get();
	}

	/** Runs on the event thread without waiting, for actions that open a modal dialog. */
	public static void later(Action action) {
		SwingUtilities.invokeLater(() -> {
			try {
				action.run();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	public static void waitFor(BooleanSupplier condition, String what) {
		long end = System.currentTimeMillis() + 15000;
		while (!get(() -> condition.getAsBoolean())) {
			if (System.currentTimeMillis() > end) {
				fail("Timed out waiting for " + what);
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static String console() {
		List<JTextArea> areas = all(MainClass.getFrame().getContentPane(), JTextArea.class);
		return areas.isEmpty() ? "" : areas.get(0).getText();
	}

	/** Waits for a message dialog, closes it and returns its message. */
	public static String closeMessage() {
		AtomicReference<String> message = new AtomicReference<String>();
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !all((JDialog) w, JOptionPane.class).isEmpty()) {
					message.set(String.valueOf(all((JDialog) w, JOptionPane.class).get(0).getMessage()));
					w.dispose();
					return true;
				}
			}
			return false;
		}, "a message dialog");
		return message.get();
	}

	public static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(all((Container) c, type));
			}
		}
		if (root instanceof JMenu) {
			found.addAll(all(((JMenu) root).getPopupMenu(), type));
		}
		return found;
	}

	/** The button with this tool tip, in the main window. */
	public static AbstractButton button(String toolTip) {
		for (AbstractButton b : all(MainClass.getFrame().getContentPane(), AbstractButton.class)) {
			if (toolTip.equals(((JComponent) b).getToolTipText())) {
				return b;
			}
		}
		throw new AssertionError("No button " + toolTip);
	}

	public static JMenuItem menuItem(String menu, String item) {
		for (JMenuItem i : all(MainClass.getFrame().getJMenuBar(), JMenuItem.class)) {
			if (i.getText().equals(item) && i.getParent() instanceof JPopupMenu
					&& ((JMenu) ((JPopupMenu) i.getParent()).getInvoker()).getText().equals(menu)) {
				return i;
			}
		}
		throw new AssertionError("No menu item " + menu + " - " + item);
	}

	/** Clicks the action popup's "Perform action" button, without waiting: it may show an error. */
	public static void perform() {
		later(() -> {
			for (JButton b : all(PopUpFrame.frame.getContentPane(), JButton.class)) {
				if (b.getText().equals("Perform action")) {
					b.doClick();
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object target, String name) {
		try {
			Field f = target.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static AnimationCanvas listCanvas() {
		return field(MainClass.getPlayer(), "animationCanvas_List");
	}

	public static AnimationState state() {
		return get(() -> ((animal.main.AnimationController) field(MainClass.getPlayer(), "controller_List")).getAnimationState());
	}

	/** The object of this name shown on the list canvas, or null. */
	public static PTGraphicObject shown(String name) {
		return get(() -> {
			for (GraphicVectorEntry e : listCanvas().getObjects().convertToArray()) {
				if (e.getGraphicObject().getObjectName().equals(name)) {
					return e.getGraphicObject();
				}
			}
			return null;
		});
	}

	/** Clicks the middle of a shown object on the list canvas, with the left or right button. */
	public static void click(String name, boolean right) {
		Rectangle box = shown(name).getBoundingBox();
		clickAt(box.x + box.width / 2, box.y + box.height / 2, right);
	}

	/** Clicks a point of the list canvas, given unzoomed, with the left or right button. */
	public static void clickAt(int x, int y, boolean right) {
		double zoom = listCanvas().getMagnification();
		later(() -> {
			AnimationCanvas c = listCanvas();
			int button = right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
			int mask = right ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK;
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), mask, (int) (x * zoom), (int) (y * zoom), 1, right, button));
		});
	}

	/** Chooses an item of the popup menu a right click opened. */
	public static void choose(String item) {
		waitFor(() -> MenuSelectionManager.defaultManager().getSelectedPath().length > 0, "a popup menu");
		edt(() -> {
			MenuElement popup = MenuSelectionManager.defaultManager().getSelectedPath()[0];
			for (JMenuItem i : all((JPopupMenu) popup, JMenuItem.class)) {
				if (i.getText().equals(item)) {
					MenuSelectionManager.defaultManager().clearSelectedPath();
					i.doClick();
					return;
				}
			}
			throw new AssertionError("No item " + item);
		});
	}

	public static List<String> keys(MyList list) {
		return get(() -> {
			List<String> keys = new ArrayList<String>();
			for (MyListElement e : list.getVectorElementsWithoutNulls()) {
				keys.add(e.getTextName());
			}
			return keys;
		});
	}
}
