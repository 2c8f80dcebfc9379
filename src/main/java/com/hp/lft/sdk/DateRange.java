package com.hp.lft.sdk;

import java.util.Date;

/**
 * A range of dates from a start date to an end date.
 */
public class DateRange {
	private final Date start;
	private final Date end;

	/**
	 * @param start The lower bound of the range.
	 * @param end The upper bound of the range.
	 */
	public DateRange(Date start, Date end) {
		// Both Date objects are kept as given, without copying or checking that start precedes
		// end.
		this.start = start;
		this.end = end;
	}

	/**
	 * @return The lower bound of the range.
	 */
	public Date getStart() {
		return start;
	}

	/**
	 * @return The upper bound of the range.
	 */
	public Date getEnd() {
		return end;
	}
}
