package com.hp.lft.sdk.sap.ui5;

/**
 * Tells whether a control is a desktop or a mobile control, and so which of its behaviors applies.
 */
public enum ControlType {
	/**
	 * The control type is not known.
	 */
	UNKNOWN,

	/**
	 * A desktop control.
	 */
	DESKTOP,

	/**
	 * A mobile control.
	 */
	MOBILE
}
