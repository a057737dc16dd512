/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.graphics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A rectangle between two corners, outlined in its colour and filled when asked.
 */
public class PTRectangle extends PTGraphicObject {
	private final Rectangle box;
	private final Color fillColor;

	/** fillColor null draws the outline only. */
	public PTRectangle(String name, int x1, int y1, int x2, int y2, Color fillColor) {
		super(name);
		box = new Rectangle(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
		this.fillColor = fillColor;
	}

	@Override
	public Rectangle getBoundingBox() {
		return new Rectangle(box);
	}

	@Override
	public void paint(Graphics2D g) {
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fill(box);
		}
		g.setColor(color);
		g.draw(box);
	}
}
