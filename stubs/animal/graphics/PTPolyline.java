/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.graphics;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.List;

/**
 * Connected line segments, with an arrow head at the last point when asked.
 */
public class PTPolyline extends PTGraphicObject {
	private final Polygon points = new Polygon();
	private final boolean forwardArrow;

	public PTPolyline(String name, List<Point> points, boolean forwardArrow) {
		super(name);
		for (Point p : points) {
			this.points.addPoint(p.x, p.y);
		}
		this.forwardArrow = forwardArrow;
	}

	@Override
	public Rectangle getBoundingBox() {
		return points.getBounds();
	}

	@Override
	public void paint(Graphics2D g) {
		g.setColor(color);
		int n = points.npoints;
		g.drawPolyline(points.xpoints, points.ypoints, n);
		if (forwardArrow && n > 1) {
			double angle = Math.atan2(points.ypoints[n - 1] - points.ypoints[n - 2], points.xpoints[n - 1] - points.xpoints[n - 2]);
			Polygon head = new Polygon();
			head.addPoint(points.xpoints[n - 1], points.ypoints[n - 1]);
			for (double side : new double[] { 0.4, -0.4 }) {
				head.addPoint((int) Math.round(points.xpoints[n - 1] - 10 * Math.cos(angle + side)),
						(int) Math.round(points.ypoints[n - 1] - 10 * Math.sin(angle + side)));
			}
			g.fill(head);
		}
	}
}
