package com.hp.lft.sdk.sap.ui5;

/**
 * The mode of a facet filter.
 */
public enum FacetFilterMode {
	/**
	 * The filter lists are shown.
	 */
	SIMPLE,

	/**
	 * The filter lists are reached through a dialog.
	 */
	LIGHT
}
