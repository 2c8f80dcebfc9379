package com.hp.lft.sdk;

/**
 * A mouse button.
 */
public enum MouseButton {
	/**
	 * The left mouse button.
	 */
	LEFT(0),

	/**
	 * The right mouse button.
	 */
	RIGHT(2),

	/**
	 * The middle mouse button.
	 */
	MIDDLE(1);

	/**
	 * The codes do not follow declaration order, so use getValue, never ordinal().
	 */
	private final int value;

	MouseButton(int value) {
		this.value = value;
	}

	/**
	 * @return The native button code: LEFT 0, MIDDLE 1, RIGHT 2.
	 */
	public int getValue() {
		return value;
	}
}
