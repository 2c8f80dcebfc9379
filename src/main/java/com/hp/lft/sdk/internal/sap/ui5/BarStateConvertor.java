package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.BarState;

/**
 * Maps the native state text to BarState. The match is case-sensitive; a null text throws
 * NullPointerException and an unrecognized one IllegalArgumentException.
 */
class BarStateConvertor {

	static BarState StringToBarState(String nativeString) {
		// A native text with no case here throws, so a new state needs a case added here.
		switch (nativeString) {
		case "None":
			return BarState.NONE;
		case "Min":
			return BarState.MIN;
		case "Default":
			return BarState.DEFAULT;
		case "Max":
			return BarState.MAX;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized state.");
		}
	}
}
