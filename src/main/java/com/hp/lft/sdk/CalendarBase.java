package com.hp.lft.sdk;

import java.util.Date;

/**
 * A test object that shows and sets a date.
 */
public interface CalendarBase {
	/**
	 * @return The date set in the calendar.
	 */
	Date getDate() throws GeneralLeanFtException;

	/**
	 * Sets the calendar's date.
	 *
	 * @param date The date to set.
	 */
	void setDate(Date date) throws GeneralLeanFtException;
}
