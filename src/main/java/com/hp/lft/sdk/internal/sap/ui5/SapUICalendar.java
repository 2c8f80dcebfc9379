/*
 * Wraps an SAP UI5 calendar: it reads the enabled state, locale and date, and sets the date. Dates
 * travel to and from the native control as yyyyMMdd strings through one formatter held per
 * instance, so getDate and setDate agree on the format. Every operation is an LftFunc or LftAction
 * run through operationExecutionWrapper.executeWithEvents.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Calendar;
import com.hp.lft.sdk.web.WebElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SapUICalendar extends WebElementImpl implements WebElement, Calendar {

	static final String SapUICalendarTypeName = "SAPUICalendar";

	/**
	 * The pattern is a four-digit year, two-digit month and two-digit day with no separators.
	 * Locale.ENGLISH fixes the formatter's locale instead of using the JVM default.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			"yyyyMMdd", Locale.ENGLISH);

	SapUICalendar(Description identifier) throws GeneralLeanFtException {
		super(SapUICalendarTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getLocale() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("locale", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public Date getDate() throws GeneralLeanFtException {
		LftFunc<Date> func = new LftFunc<Date>() {

			@Override
			public Date invoke() throws GeneralLeanFtException {
				String dateString = getRealObjectProperty("date_yyyymmdd",
						String.class);
				// A missing property is reported as a server error and never reaches the parser.
				// An empty string is not caught here and fails in parse below instead.
				if (dateString == null)
					throw new GeneralServerErrorException("Empty response");

				try {
					// parse throws ParseException when the start of the text does not match the
					// pattern, and that becomes a GeneralServerErrorException.
					return simpleDateFormat.parse(dateString);
				} catch (ParseException e) {
					throw new GeneralServerErrorException(
							"Invalid date from sever");
				}
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setDate(final Date date) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(date) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// param1 is the date handed to the ActionHelper1Param constructor, formatted to
				// yyyyMMdd before reaching the native "SetDate" method.
				executeMethod("SetDate", simpleDateFormat.format(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}
}
