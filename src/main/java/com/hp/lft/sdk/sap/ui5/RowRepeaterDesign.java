package com.hp.lft.sdk.sap.ui5;

/**
 * The designs that vary the appearance of a row repeater.
 */
public enum RowRepeaterDesign {
	/**
	 * The standard design.
	 */
	STANDARD,

	/**
	 * A transparent design.
	 */
	TRANSPARENT,

	/**
	 * A design without a frame.
	 */
	BARE_SHELL
}
