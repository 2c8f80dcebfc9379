package com.hp.lft.sdk;

/**
 * The direction of a swipe gesture.
 */
public enum SwipeDirection {
	/**
	 * Swipe up.
	 */
	UP(0),

	/**
	 * Swipe down.
	 */
	DOWN(1),

	/**
	 * Swipe left.
	 */
	LEFT(2),

	/**
	 * Swipe right.
	 */
	RIGHT(3);

	/**
	 * The value, not the ordinal, is reported, so reorder freely but never renumber.
	 */
	private final int value;

	SwipeDirection(int value) {
		this.value = value;
	}

	/**
	 * @return The value sent to the runtime engine for this direction.
	 */
	public int getValue() {
		return value;
	}
}
