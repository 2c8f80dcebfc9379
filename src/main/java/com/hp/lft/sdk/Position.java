package com.hp.lft.sdk;

/**
 * The anchor point of a location within a test object.
 */
public enum Position {
	/**
	 * The center of the object.
	 */
	CENTER(0),

	/**
	 * The top-left corner of the object.
	 */
	TOP_LEFT(1),

	/**
	 * The top-right corner of the object.
	 */
	TOP_RIGHT(2),

	/**
	 * The bottom-left corner of the object.
	 */
	BOTTOM_LEFT(3),

	/**
	 * The bottom-right corner of the object.
	 */
	BOTTOM_RIGHT(4);

	/**
	 * These values happen to equal the ordinals, but getValue is what is sent, so keep them
	 * explicit.
	 */
	private final int value;

	Position(int value) {
		this.value = value;
	}

	/**
	 * @return The value sent to the runtime engine as the anchor.
	 */
	public int getValue() {
		return value;
	}
}
