package com.hp.lft.sdk.sap.ui5;

/**
 * The period that a date picker shows.
 */
public enum DatePickerDisplayMode {
	/**
	 * The days of a month.
	 */
	DAY,

	/**
	 * The months of a year.
	 */
	MONTH,

	/**
	 * A range of years.
	 */
	YEAR
}
