/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.graphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * A named object drawn on a canvas. Coordinates are unscaled; the canvas applies the zoom.
 */
public abstract class PTGraphicObject {
	/** Measures text the same way on every machine, with or without a screen. */
	protected static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	private final String name;
	protected Color color = Color.BLACK;
	private int depth = 1;
	private boolean visible = true;

	protected PTGraphicObject(String name) {
		this.name = name;
	}

	public String getObjectName() {
		return name;
	}

	public abstract Rectangle getBoundingBox();

	public abstract void paint(Graphics2D g);

	public void setColor(Color color) {
		this.color = color;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Width of the text in the font, rounded up. */
	protected static int textWidth(Font font, String text) {
		return (int) Math.ceil(font.getStringBounds(text, FRC).getWidth());
	}

	/** Height of one line of the font: ascent plus descent, rounded up. */
	protected static int lineHeight(Font font) {
		LineMetrics metrics = font.getLineMetrics("Xg", FRC);
		return (int) Math.ceil(metrics.getAscent() + metrics.getDescent());
	}

	protected static int ascent(Font font) {
		return Math.round(font.getLineMetrics("Xg", FRC).getAscent());
	}
}
