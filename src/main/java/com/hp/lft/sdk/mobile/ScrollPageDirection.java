package com.hp.lft.sdk.mobile;

/**
 * The direction in which {@link Scrollable#scrollOnePage} scrolls.
 */
public enum ScrollPageDirection
{
	/**
	 * Scrolls one page up.
	 */
	UP,

	/**
	 * Scrolls one page down.
	 */
	DOWN,

	/**
	 * Scrolls one page to the left.
	 */
	LEFT,

	/**
	 * Scrolls one page to the right.
	 */
	RIGHT
}
