/*
 * Wraps an SAP UI5 date-time input: it reads the enabled state, placeholder, display format, date
 * type and current value, and sets a new date and time. Values in both directions use one
 * per-instance formatter with a date part and a 24-hour time part separated by a comma. The
 * current value comes from the native "GetDateTime" method rather than a property. Each operation
 * is an LftFunc or LftAction run by operationExecutionWrapper.executeWithEvents.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.DateTimeInput;
import com.hp.lft.sdk.sap.ui5.DateType;
import com.hp.lft.sdk.web.WebElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SapUIDateTimeInput extends WebElementImpl implements WebElement,
		DateTimeInput {

	static final String SapUIDateTimeInputTypeName = "SAPUIDateTimeInput";

	/**
	 * yyyyMMdd gives the date and HH:mm:ss the time on a 0–23 hour clock. The same pattern parses
	 * in getValue and formats in setDateTime.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			"yyyyMMdd,HH:mm:ss", Locale.ENGLISH);

	SapUIDateTimeInput(Description identifier) throws GeneralLeanFtException {
		super(SapUIDateTimeInputTypeName, identifier);
	}

	@Override
	public Boolean isEnabled() throws GeneralLeanFtException {

		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Enabled is reported as the inverse of the native "disabled" property.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getPlaceholder() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("placeholder", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getDisplayFormat() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("display format", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public Date getValue() throws GeneralLeanFtException {
		LftFunc<Date> func = new LftFunc<Date>() {

			@Override
			public Date invoke() throws GeneralLeanFtException {
				// The value is fetched by calling a native method with String.class as the
				// expected result type, not by reading a property.
				String nativeString = executeMethod("GetDateTime",
						String.class);
				// A missing value is not an error here: null or empty text returns null, whereas
				// SapUICalendar.getDate throws on a null response.
				if (StringUtils.isNullOrEmpty(nativeString))
					return null;

				try {
					// Text whose start does not match the pattern is rejected with a
					// GeneralServerErrorException.
					return simpleDateFormat.parse(nativeString);
				} catch (ParseException e) {
					throw new GeneralServerErrorException(
							"Invalid date format from sever");
				}
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public DateType getDateType() throws GeneralLeanFtException {
		LftFunc<DateType> func = new LftFunc<DateType>() {

			@Override
			public DateType invoke() throws GeneralLeanFtException {
				String nativeString = getRealObjectProperty("date type",
						String.class);
				// DateTypeConvertor maps the raw text to the DateType enum.
				return DateTypeConvertor.StringToDateType(nativeString);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setDateTime(final Date datetime) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(datetime) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sends param1, the value given to the constructor, formatted as yyyyMMdd,HH:mm:ss
				// to the native "SetDateTime" method.
				executeMethod("SetDateTime", simpleDateFormat.format(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				datetime);
	}
}
