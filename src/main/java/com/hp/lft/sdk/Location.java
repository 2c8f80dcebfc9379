package com.hp.lft.sdk;

import java.awt.Point;

/**
 * A point within a test object: an anchor position plus an offset from it, in pixels.
 */
public class Location {
	private final Position anchor;
	private final Point offset;

	/**
	 * Creates a location at the anchor itself, with a zero offset.
	 *
	 * @param anchor The anchor position.
	 */
	public Location(Position anchor) {
		// Each call builds its own zero Point, so locations never share an offset.
		this(anchor, new Point(0, 0));
	}

	/**
	 * @param anchor The anchor position.
	 * @param offset The offset from the anchor, in pixels.
	 */
	public Location(Position anchor, Point offset) {
		this.anchor = anchor;
		// The Point is kept as given and returned as is, so later changes to it show through.
		this.offset = offset;
	}

	/**
	 * @return The anchor position.
	 */
	public Position getAnchor() {
		return anchor;
	}

	/**
	 * @return The offset from the anchor, in pixels.
	 */
	public Point getOffset() {
		return offset;
	}
}
