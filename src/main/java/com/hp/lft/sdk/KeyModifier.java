package com.hp.lft.sdk;

/**
 * A modifier key held down while keys are typed.
 */
public enum KeyModifier {
	/**
	 * The Control key.
	 */
	CTRL,

	/**
	 * The Alt key.
	 */
	ALT,

	/**
	 * The Shift key.
	 */
	SHIFT
}
