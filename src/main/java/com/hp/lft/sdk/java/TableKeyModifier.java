package com.hp.lft.sdk.java;

/**
 * A key held down while a table cell is clicked or dragged.
 */
public enum TableKeyModifier {
	/**
	 * The Shift key.
	 */
	SHIFT,

	/**
	 * The Control key.
	 */
	CONTROL,

	/**
	 * The Alt key.
	 */
	ALT
}
