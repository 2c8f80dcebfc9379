package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Orientation;

/**
 * Maps the native orientation text to Orientation. The match is case-sensitive; a null text throws
 * NullPointerException and an unrecognized one IllegalArgumentException.
 */
class OrientationConvertor {

	static Orientation StringToOrientation(String nativeString) {
		// Only the two exact texts map; "horizontal" in lower case throws
		// IllegalArgumentException.
		switch (nativeString) {
		case "Horizontal":
			return Orientation.HORIZONTAL;
		case "Vertical":
			return Orientation.VERTICAL;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized orientation.");
		}
	}
}
