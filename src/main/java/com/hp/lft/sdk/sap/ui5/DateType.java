package com.hp.lft.sdk.sap.ui5;

/**
 * The values a date time input takes.
 */
public enum DateType {
	/**
	 * A date.
	 */
	DATE,

	/**
	 * A time of day.
	 */
	TIME,

	/**
	 * A date and a time of day.
	 */
	DATE_TIME
}
