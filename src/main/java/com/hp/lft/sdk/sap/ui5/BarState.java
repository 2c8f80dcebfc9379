package com.hp.lft.sdk.sap.ui5;

/**
 * The state of a notification bar.
 */
public enum BarState {
	/**
	 * The bar is hidden.
	 */
	NONE,

	/**
	 * The bar is minimized.
	 */
	MIN,

	/**
	 * The bar has its default size.
	 */
	DEFAULT,

	/**
	 * The bar is enlarged.
	 */
	MAX
}
