package com.pelvofen.widget.imagemap;

/**
 * One clickable region of an image map: a polygon with the id and name it stands for. The points
 * are in the coordinate space of the map file.
 */
public class PolyArea {

	public final long id;
	public final String name;

	private final float[] xs;
	private final float[] ys;

	PolyArea(long id, String name, float[] xs, float[] ys) {
		this.id = id;
		this.name = name;
		// The arrays are held as given, and xs and ys must have the same length.
		this.xs = xs;
		this.ys = ys;
	}

	/**
	 * Even-odd test: a ray from the point to the right crosses the edges an odd number of times
	 * exactly when the point lies inside.
	 */
	public boolean isInArea(float x, float y) {
		boolean inside = false;
		for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
			// The edge must straddle y, so ys[j] differs from ys[i] and the division below never
			// divides by zero. The x test asks whether the crossing lies right of the point.
			if ((ys[i] > y) != (ys[j] > y)
					&& x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
				inside = !inside;
			}
		}
		// Fewer than 3 corners always give false.
		return inside;
	}
}
