/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.graphics;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * One line of text. Its position is the top left corner of its box, or the top centre when it is
 * centered.
 */
public class PTText extends PTGraphicObject {
	private final String text;
	private final Font font;
	private final Rectangle box;

	public PTText(String name, String text, int x, int y, boolean centered, Font font) {
		super(name);
		this.text = text;
		this.font = font;
		int width = textWidth(font, text);
		box = new Rectangle(centered ? x - width / 2 : x, y, width, lineHeight(font));
	}

	@Override
	public Rectangle getBoundingBox() {
		return new Rectangle(box);
	}

	@Override
	public void paint(Graphics2D g) {
		g.setColor(color);
		g.setFont(font);
		g.drawString(text, box.x, box.y + ascent(font));
	}
}
