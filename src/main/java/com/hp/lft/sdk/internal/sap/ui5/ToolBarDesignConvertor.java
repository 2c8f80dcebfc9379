package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.ToolBarDesign;

/**
 * Maps the native design text to ToolBarDesign. The match is case-sensitive; a null text throws
 * NullPointerException and an unrecognized one IllegalArgumentException.
 */
class ToolBarDesignConvertor {

	/**
	 * The native text must arrive unchanged. "flat" in lower case or with spaces around it throws.
	 */
	static ToolBarDesign StringToToolBarDesign(String nativeString) {
		switch (nativeString) {
		case "Flat":
			return ToolBarDesign.FLAT;
		case "Standard":
			return ToolBarDesign.STANDARD;
		case "Transparent":
			return ToolBarDesign.TRANSPARENT;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized design.");
		}
	}
}
