package com.hp.lft.sdk.sap.ui5;

/**
 * How many items of a list box can be selected.
 */
public enum SelectType {
	/**
	 * No item can be selected.
	 */
	NONE,

	/**
	 * One item can be selected.
	 */
	SINGLE_SELECTION,

	/**
	 * Several items can be selected.
	 */
	EXTENDED_SELECTION
}
