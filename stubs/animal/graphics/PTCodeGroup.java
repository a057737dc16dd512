/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.graphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Lines of source code below each other, starting at a top left corner. Highlighted lines are
 * drawn in the highlight colour.
 */
public class PTCodeGroup extends PTGraphicObject {
	private final int x, y;
	private final Font font;
	private final Color highlightColor;
	private final List<String> lines = new ArrayList<String>();
	private final List<Integer> highlighted = new ArrayList<Integer>();

	public PTCodeGroup(String name, int x, int y, Font font, Color highlightColor) {
		super(name);
		this.x = x;
		this.y = y;
		this.font = font;
		this.highlightColor = highlightColor;
	}

	public void addLine(String line) {
		lines.add(line);
	}

	public void setHighlighted(int line, boolean on) {
		highlighted.remove(Integer.valueOf(line));
		if (on) {
			highlighted.add(line);
		}
	}

	@Override
	public Rectangle getBoundingBox() {
		int width = 0;
		for (String line : lines) {
			width = Math.max(width, textWidth(font, line));
		}
		return new Rectangle(x, y, width, lines.size() * lineHeight(font));
	}

	@Override
	public void paint(Graphics2D g) {
		g.setFont(font);
		int lineHeight = lineHeight(font);
		int ascent = ascent(font);
		for (int i = 0; i < lines.size(); i++) {
			g.setColor(highlighted.contains(i) ? highlightColor : color);
			g.drawString(lines.get(i), x, y + i * lineHeight + ascent);
		}
	}
}
