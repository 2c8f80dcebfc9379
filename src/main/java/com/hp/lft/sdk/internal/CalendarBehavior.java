/*
 * Reads a calendar's date by fetching the "date_yyyymmdd" property and parsing it. Sets a date by
 * formatting it with the same pattern and passing the text to "SetDate".
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and sets the date of a calendar as "yyyyMMdd" text: property "date_yyyymmdd" and
 * operation "SetDate".
 */
class CalendarBehavior implements CalendarBase {

	private final TestObjectBase testObject;
	/**
	 * getDate and setDate share this pattern: eight digits, year then month then day.
	 * Locale.ENGLISH keeps the text independent of the default locale.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

	CalendarBehavior(TestObjectBase testObject) {
		this.testObject = testObject;
	}

	@Override
	public Date getDate() throws GeneralLeanFtException {
		String date = testObject.getRealObjectProperty("date_yyyymmdd", String.class);
		// A missing property gives null instead of a parse error.
		if (date == null) {
			return null;
		}
		try {
			return dateFormat.parse(date);
		} catch (ParseException e) {
			// Text that doesn't fit the pattern surfaces as the SDK's checked exception, with the
			// ParseException kept as its cause.
			throw new GeneralLeanFtException(e.getMessage(), e);
		}
	}

	@Override
	public void setDate(Date date) throws GeneralLeanFtException {
		testObject.executeMethod("SetDate", dateFormat.format(date));
	}
}
