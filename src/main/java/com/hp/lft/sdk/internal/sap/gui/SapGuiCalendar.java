/*
 * Reads and sets the focused date and the selected range of a SAP GUI calendar, converting between
 * Date and text with a single formatter. The getters fetch the raw text inside an LftFunc and
 * parse it. The setters format their Date arguments inside the action, so formatting happens only
 * when the wrapper runs the action, and they also pass the Dates to the wrapper as arguments.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.gui.Calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Test object for a SAP GUI calendar. Dates travel as "yyyyMMdd" text, as SAP GUI scripting gives
 * them: the date is the scripting "FocusDate" property, and the date range is the
 * "SelectionInterval" property, its two dates separated by ','.
 */
class SapGuiCalendar extends SapGuiElement implements Calendar
{
	static final String SapGuiCalendarTypeName = "SAPGuiCalendar";
	/**
	 * Shared by every call on this object; SimpleDateFormat is not thread-safe.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

	SapGuiCalendar(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiCalendarTypeName, identifier);
	}

	/**
	 * Turns a ParseException into GeneralServerErrorException carrying only a message. The parse
	 * reads from the start of the text and may leave trailing characters unread. The formatter is
	 * lenient by default, so out-of-range fields roll over instead of failing.
	 */
	private Date parseDate(String date) throws GeneralLeanFtException
	{
		try {
			return simpleDateFormat.parse(date);
		} catch (ParseException e) {
			throw new GeneralServerErrorException("Invalid date from server");
		}
	}

	public DateRange getDateRange() throws GeneralLeanFtException
	{
		LftFunc<DateRange> func = new LftFunc<DateRange>() {
			public DateRange invoke() throws GeneralLeanFtException {
				String[] dates = getRealObjectProperty("SelectionInterval", java.lang.String.class).split(",");
				// Only the first two parts are used. Text with no ',' leaves dates[1] missing, and
				// the resulting ArrayIndexOutOfBoundsException is not turned into
				// GeneralServerErrorException.
				return new DateRange(parseDate(dates[0]), parseDate(dates[1]));
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public Date getDate() throws GeneralLeanFtException
	{
		LftFunc<Date> func = new LftFunc<Date>() {
			public Date invoke() throws GeneralLeanFtException {
				return parseDate(getRealObjectProperty("FocusDate", java.lang.String.class));
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public void setDate(final Date date) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Date>(date) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetFocusDate", simpleDateFormat.format(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}

	/**
	 * Runs the scripting SelectRange method with the two bounds.
	 */
	public void setDateRange(final Date start, final Date end) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Date, Date>(start, end) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRange", simpleDateFormat.format(param1), simpleDateFormat.format(param2));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, start, end);
	}

	public void setDateRange(DateRange dateRange) throws GeneralLeanFtException
	{
		// Delegates, so the wrapper receives start and end as two arguments rather than the
		// DateRange; a null dateRange throws NullPointerException before anything runs.
		setDateRange(dateRange.getStart(), dateRange.getEnd());
	}
}
