/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animalscript.core;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import animal.graphics.PTCodeGroup;
import animal.graphics.PTGraphicObject;
import animal.graphics.PTPolyline;
import animal.graphics.PTRectangle;
import animal.graphics.PTText;

/**
 * One script command, applied to the objects of a scene by name. Positions are (x, y), at (x, y)
 * or [at] offset (dx, dy) from "name" [A], A a compass point of that object's box (NW when left out).
 */
public class ScriptCommand {
	static final Set<String> KEYWORDS = Set.of("text", "rectangle", "polyline", "codegroup", "addCodeLine",
			"highlightCode", "unhighlightCode", "color", "hide", "hideAll");
	private static final Set<String> ANCHORS = Set.of("NW", "N", "NE", "E", "SE", "S", "SW", "W");

	/** A token as the StreamTokenizer read it. */
	record Token(int type, String text, double number) {
		boolean isWord(String word) {
			return type == StreamTokenizer.TT_WORD && text.equals(word);
		}

		@Override
		public String toString() {
			if (type == StreamTokenizer.TT_WORD) {
				return text;
			} else if (type == '"') {
				return "\"" + text + "\"";
			} else if (type == StreamTokenizer.TT_NUMBER) {
				return number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
			}
			return String.valueOf((char) type);
		}
	}

	private final List<Token> tokens;

	ScriptCommand(List<Token> tokens) {
		this.tokens = tokens;
	}

	public void apply(Map<String, PTGraphicObject> scene) {
		try {
			new Reading(scene).run();
		} catch (RuntimeException e) {
			// A command that cannot be read is passed over.
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		Token last = null;
		for (Token t : tokens) {
			if (last != null && last.type() != '(' && t.type() != ')' && t.type() != ',') {
				s.append(' ');
			}
			s.append(t);
			last = t;
		}
		return s.toString();
	}

	/** Reads the tokens of the command from left to right while applying it. */
	private class Reading {
		private final Map<String, PTGraphicObject> scene;
		private int next = 1;

		Reading(Map<String, PTGraphicObject> scene) {
			this.scene = scene;
		}

		void run() {
			String keyword = tokens.get(0).text();
			switch (keyword) {
			case "text": {
				String name = string();
				String text = string();
				Point p = position();
				Map<String, Object> o = options();
				put(new PTText(name, text, p.x, p.y, o.containsKey("centered"), font(o)), o);
				break;
			}
			case "rectangle": {
				String name = string();
				Point a = position();
				Point b = position();
				Map<String, Object> o = options();
				Color fill = o.containsKey("filled") ? (Color) o.getOrDefault("fillColor", Color.BLACK) : null;
				put(new PTRectangle(name, a.x, a.y, b.x, b.y, fill), o);
				break;
			}
			case "polyline": {
				String name = string();
				List<Point> points = new ArrayList<Point>();
				while (atPosition()) {
					points.add(position());
				}
				Map<String, Object> o = options();
				put(new PTPolyline(name, points, o.containsKey("fwArrow")), o);
				break;
			}
			case "codegroup": {
				String name = string();
				Point p = position();
				Map<String, Object> o = options();
				put(new PTCodeGroup(name, p.x, p.y, font(o), (Color) o.getOrDefault("highlightColor", Color.RED)), o);
				break;
			}
			case "addCodeLine": {
				String line = string();
				word("to");
				((PTCodeGroup) find(string())).addLine(line);
				break;
			}
			case "highlightCode":
			case "unhighlightCode": {
				word("on");
				PTCodeGroup group = (PTCodeGroup) find(string());
				word("line");
				group.setHighlighted(number(), keyword.equals("highlightCode"));
				break;
			}
			case "color": {
				PTGraphicObject object = find(string());
				if (peek().isWord("type")) {
					next++;
					string();
				}
				object.setColor(color());
				break;
			}
			case "hide":
				while (next < tokens.size()) {
					find(string()).setVisible(false);
				}
				break;
			default: // hideAll
				for (PTGraphicObject object : scene.values()) {
					object.setVisible(false);
				}
			}
		}

		/** A new object replaces one of the same name and is drawn after the others. */
		private void put(PTGraphicObject object, Map<String, Object> o) {
			object.setColor((Color) o.getOrDefault("color", Color.BLACK));
			object.setDepth((Integer) o.getOrDefault("depth", 1));
			scene.remove(object.getObjectName());
			scene.put(object.getObjectName(), object);
		}

		/** The rest of the command: colours, numbers, a font name and flags such as bold. */
		private Map<String, Object> options() {
			Map<String, Object> o = new HashMap<String, Object>();
			while (next < tokens.size()) {
				String key = word(null);
				if (key.equals("color") || key.endsWith("Color")) {
					o.put(key, color());
				} else if (key.equals("depth") || key.equals("size")) {
					o.put(key, number());
				} else if (key.equals("font")) {
					o.put(key, word(null));
				} else {
					o.put(key, Boolean.TRUE);
				}
			}
			return o;
		}

		private Font font(Map<String, Object> o) {
			int style = (o.containsKey("bold") ? Font.BOLD : 0) | (o.containsKey("italic") ? Font.ITALIC : 0);
			return new Font((String) o.getOrDefault("font", "SansSerif"), style, (Integer) o.getOrDefault("size", 12));
		}

		private boolean atPosition() {
			return next < tokens.size() && (peek().type() == '(' || peek().isWord("at") || peek().isWord("offset"));
		}

		private Point position() {
			if (peek().isWord("at")) {
				next++;
			}
			if (!peek().isWord("offset")) {
				return pair();
			}
			next++;
			Point d = pair();
			word("from");
			Rectangle b = find(string()).getBoundingBox();
			// Without a compass point the offset counts from the top left corner.
			String anchor = next < tokens.size() && peek().type() == StreamTokenizer.TT_WORD && ANCHORS.contains(peek().text()) ? word(null) : "NW";
			int x = anchor.contains("W") ? b.x : anchor.contains("E") ? b.x + b.width : b.x + b.width / 2;
			int y = anchor.startsWith("N") ? b.y : anchor.startsWith("S") ? b.y + b.height : b.y + b.height / 2;
			return new Point(x + d.x, y + d.y);
		}

		private Point pair() {
			int[] n = numbers(2);
			return new Point(n[0], n[1]);
		}

		private Color color() {
			int[] n = numbers(3);
			return new Color(n[0], n[1], n[2]);
		}

		/** Reads "(n, n, ...)" holding the given count of numbers. */
		private int[] numbers(int count) {
			int[] n = new int[count];
			expect('(');
			for (int i = 0; i < count; i++) {
				if (i > 0) {
					expect(',');
				}
				n[i] = number();
			}
			expect(')');
			return n;
		}

		private PTGraphicObject find(String name) {
			PTGraphicObject object = scene.get(name);
			if (object == null) {
				throw new IllegalArgumentException("Unknown object " + name);
			}
			return object;
		}

		private Token peek() {
			return tokens.get(next);
		}

		private Token take(int type) {
			Token t = tokens.get(next++);
			if (t.type() != type) {
				throw new IllegalArgumentException("Unexpected " + t);
			}
			return t;
		}

		private void expect(char c) {
			take(c);
		}

		private String string() {
			return take('"').text();
		}

		private int number() {
			return (int) Math.round(take(StreamTokenizer.TT_NUMBER).number());
		}

		/** Reads a word; a given word must match. */
		private String word(String expected) {
			String w = take(StreamTokenizer.TT_WORD).text();
			if (expected != null && !expected.equals(w)) {
				throw new IllegalArgumentException("Expected " + expected);
			}
			return w;
		}
	}
}
