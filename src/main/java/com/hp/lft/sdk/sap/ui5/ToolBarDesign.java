package com.hp.lft.sdk.sap.ui5;

/**
 * The design of a tool bar.
 */
public enum ToolBarDesign {
	/**
	 * A flat design.
	 */
	FLAT,

	/**
	 * The standard design.
	 */
	STANDARD,

	/**
	 * A transparent design.
	 */
	TRANSPARENT
}
