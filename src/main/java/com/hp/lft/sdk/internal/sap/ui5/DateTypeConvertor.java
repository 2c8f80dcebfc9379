package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.DateType;

/**
 * Maps the native date type text to DateType. The match is case-sensitive; a null text throws
 * NullPointerException and an unrecognized one IllegalArgumentException.
 */
class DateTypeConvertor {

	static DateType StringToDateType(String nativeString) {
		// "DateTime" must match exactly as one word; any other spelling or case throws.
		switch (nativeString) {
		case "Date":
			return DateType.DATE;
		case "Time":
			return DateType.TIME;
		case "DateTime":
			return DateType.DATE_TIME;
		default:
			throw new IllegalArgumentException("failed to convert unrecognized date type.");
		}
	}
}
