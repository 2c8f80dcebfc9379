package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.SelectType;

/**
 * Maps the native select type text to SelectType. The match is case-sensitive; a null text throws
 * NullPointerException and an unrecognized one IllegalArgumentException.
 */
class SelectTypeConvertor {

	/**
	 * "SingleSelect" becomes SINGLE_SELECTION and "MultiSelect" becomes EXTENDED_SELECTION. The
	 * constant names differ from the native ones.
	 */
	static SelectType StringToSelectType(String nativeString) {
		switch (nativeString) {
		case "None":
			return SelectType.NONE;
		case "SingleSelect":
			return SelectType.SINGLE_SELECTION;
		case "MultiSelect":
			return SelectType.EXTENDED_SELECTION;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized select type.");
		}
	}
}
