package com.hp.lft.sdk;

/**
 * The display state of a window.
 */
public enum WindowState {
	/**
	 * The window is maximized.
	 */
	MAXIMIZED,

	/**
	 * The window is minimized.
	 */
	MINIMIZED,

	/**
	 * The window is neither maximized nor minimized.
	 */
	NORMAL
}
