package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.FacetFilterMode;

/**
 * Maps the native mode text to FacetFilterMode. The match is case-sensitive; a null text throws
 * NullPointerException and an unrecognized one IllegalArgumentException.
 */
class FacetFilterModeConvertor {

	static FacetFilterMode StringToFacetFilterMode(String nativeString) {
		// Only Simple and Light map; any other text throws, and there is no UNKNOWN fallback.
		switch (nativeString) {
		case "Simple":
			return FacetFilterMode.SIMPLE;
		case "Light":
			return FacetFilterMode.LIGHT;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized mode.");
		}
	}
}
