package com.hp.lft.sdk;

/**
 * The mouse button and the location of a click. By default the left button clicks the center of
 * the object.
 */
public class ClickArgs {
	private final MouseButton button;
	private final Location location;

	/**
	 * A left-button click at the center of the object.
	 */
	public ClickArgs() {
		// Delegates so that every default is defined once, in the two-argument constructor.
		this(MouseButton.LEFT);
	}

	/**
	 * @param button The mouse button; the click is at the center of the object.
	 */
	public ClickArgs(MouseButton button) {
		this(button, new Location(Position.CENTER));
	}

	/**
	 * @param button The mouse button.
	 * @param location The location of the click within the object.
	 */
	public ClickArgs(MouseButton button, Location location) {
		// Both are stored as given; a null is not replaced by a default.
		this.button = button;
		this.location = location;
	}

	/**
	 * @return The mouse button.
	 */
	public MouseButton getButton() {
		return button;
	}

	/**
	 * @return The location of the click within the object.
	 */
	public Location getLocation() {
		return location;
	}
}
