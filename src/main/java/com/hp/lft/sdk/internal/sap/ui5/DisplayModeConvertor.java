package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.DatePickerDisplayMode;

/**
 * Maps the native display mode text to DatePickerDisplayMode. The match is case-sensitive; a null text throws
 * NullPointerException and an unrecognized one IllegalArgumentException.
 */
class DisplayModeConvertor {

	static DatePickerDisplayMode StringToDisplayMode(String nativeString) {
		// Only Day, Month and Year are recognized; any other native mode throws instead of mapping
		// to a default.
		switch (nativeString) {
		case "Day":
			return DatePickerDisplayMode.DAY;
		case "Month":
			return DatePickerDisplayMode.MONTH;
		case "Year":
			return DatePickerDisplayMode.YEAR;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized display mode.");
		}
	}
}
