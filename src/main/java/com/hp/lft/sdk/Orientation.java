package com.hp.lft.sdk;

/**
 * The horizontal or vertical orientation of a control.
 */
public enum Orientation {
	/**
	 * The control is oriented horizontally.
	 */
	HORIZONTAL,

	/**
	 * The control is oriented vertically.
	 */
	VERTICAL
}
