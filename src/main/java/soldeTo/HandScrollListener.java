/*
 * Lets the user drag a scroll pane's content with the left mouse button while at least one of its
 * scroll bars is visible. A press stores the screen position and shows a hand cursor. Each drag
 * moves the viewport by the mouse movement since the previous event, and a release restores the
 * default cursor. The drag source is cast to JPanel, so this listener must be registered on the
 * panel inside the scroll pane, while the pane itself is passed to the constructor.
 */
package soldeTo;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

public class HandScrollListener implements MouseMotionListener, MouseListener {
  private final Cursor defCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
  private final Cursor hndCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
  /**
   * Last mouse point in screen coordinates, set on press and after every drag step.
   */
  private final Point pp = new Point();
  private JScrollPane component;

  public HandScrollListener(JScrollPane component) {
    this.component = component;
  }

  public void mouseDragged(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e) && isScrollBarVisible()) {
      if (component.getCursor().equals(defCursor)) {
        component.setCursor(hndCursor);
      }
      JViewport vport = component.getViewport();
      Point cp = e.getLocationOnScreen();
      Point vp = vport.getViewPosition();
      // Dragging right or down moves the view left or up: a view at x 200 with the mouse moving
      // from 500 to 520 goes to 180. A negative result is clamped to 0.
      int dx = Math.max(0, vp.x + (pp.x - cp.x));
      int dy = Math.max(0, vp.y + (pp.y - cp.y));

      Dimension dim = ((JPanel) e.getSource()).getSize();

      // Keeps the view's far edge from passing the panel's: with a panel 1000 wide and a viewport
      // 400 wide, dx 700 becomes 600.
      dx = (dx + vport.getWidth() >= dim.width) ? dim.width - vport.getWidth() : dx;
      dy = (dy + vport.getHeight() >= dim.height) ? dim.height - vport.getHeight() : dy;
      vp.setLocation(new Point(dx, dy));
      vport.setViewPosition(vp);
      // Saving the point after every step means the next event moves only by its own delta. Screen
      // coordinates are used, since the panel's own coordinates shift as the view moves.
      pp.setLocation(e.getLocationOnScreen());

    }
  }

  public void mousePressed(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e) && isScrollBarVisible()) {
      component.setCursor(hndCursor);
      pp.setLocation(e.getLocationOnScreen());
    }
  }

  public void mouseReleased(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e) && isScrollBarVisible()) {
      component.setCursor(defCursor);
      component.repaint();
    }
  }

  public void mouseClicked(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mouseMoved(MouseEvent e) {
  }

  private boolean isScrollBarVisible() {
    // With neither scroll bar visible there is nothing to scroll, so the press, drag and release
    // handlers all do nothing.
    if (!(component.getHorizontalScrollBar().isVisible() || component.getVerticalScrollBar().isVisible())) {
      return false;
    } else {
      return true;
    }

  }

}
