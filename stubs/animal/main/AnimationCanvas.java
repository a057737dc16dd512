/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;

import animal.graphics.PTGraphicObject;
import animal.gui.GraphicVector;
import animal.gui.GraphicVectorEntry;

/**
 * Draws the objects of the current step, scaled by the magnification, the deepest first.
 */
public class AnimationCanvas extends JPanel {
	private static final long serialVersionUID = 1L;
	private GraphicVector objects = new GraphicVector();
	private double magnification = 1.0;

	public AnimationCanvas() {
		setBackground(Color.WHITE);
		// Its own mouse listener: a click gives the canvas the keyboard focus.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
			}
		});
	}

	public void initSize() {
		setExplicitSize(new Dimension(640, 480));
	}

	/** Sets the preferred size, which a surrounding scroll pane scrolls over. */
	public void setExplicitSize(Dimension size) {
		setPreferredSize(size);
		revalidate();
	}

	public void setMagnification(double magnification) {
		this.magnification = magnification;
		repaint();
	}

	public double getMagnification() {
		return magnification;
	}

	public GraphicVector getObjects() {
		return objects;
	}

	public void setObjects(GraphicVector objects) {
		this.objects = objects;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.scale(magnification, magnification);
		List<PTGraphicObject> sorted = new ArrayList<PTGraphicObject>();
		for (GraphicVectorEntry entry : objects.convertToArray()) {
			sorted.add(entry.getGraphicObject());
		}
		sorted.sort(Comparator.comparingInt(PTGraphicObject::getDepth).reversed());
		for (PTGraphicObject object : sorted) {
			object.paint(g2);
		}
		g2.dispose();
	}
}
