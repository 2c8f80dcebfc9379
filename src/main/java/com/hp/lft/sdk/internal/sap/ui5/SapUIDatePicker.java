/*
 * Wraps an SAP UI5 date picker: it reads the display mode, selected dates and month names, selects
 * or deselects single dates, and steps with "Previous" and "Next". Two formatters are held per
 * instance because the directions differ. Dates sent to the control use the compact yyyyMMdd
 * pattern, while selected dates read back arrive as English text with weekday and month names.
 * List results are split on semicolons and returned unmodifiable, and every operation runs through
 * operationExecutionWrapper.executeWithEvents.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.DatePicker;
import com.hp.lft.sdk.sap.ui5.DatePickerDisplayMode;
import com.hp.lft.sdk.web.WebElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class SapUIDatePicker extends WebElementImpl implements WebElement, DatePicker {

	static final String SapUIDatePickerTypeName = "SAPUIDatePicker";

	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			"yyyyMMdd", Locale.ENGLISH);

	/**
	 * Matches an abbreviated English weekday, an abbreviated month, a two-digit day and a
	 * four-digit year separated by spaces. It is used only to parse the "selected dates" property.
	 */
	private SimpleDateFormat selectedDateFormat = new SimpleDateFormat(
			"EEE MMM dd yyyy", Locale.ENGLISH);

	SapUIDatePicker(Description identifier) throws GeneralLeanFtException {
		super(SapUIDatePickerTypeName, identifier);
	}

	@Override
	public DatePickerDisplayMode getDisplayMode()
			throws GeneralLeanFtException {

		LftFunc<DatePickerDisplayMode> func = new LftFunc<DatePickerDisplayMode>() {

			@Override
			public DatePickerDisplayMode invoke() throws GeneralLeanFtException {
				String modeString = getRealObjectProperty("display mode",
						String.class);
				// The raw text is mapped to DatePickerDisplayMode by DisplayModeConvertor.
				return DisplayModeConvertor.StringToDisplayMode(modeString);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public List<Date> getSelectedDates() throws GeneralLeanFtException {
		LftFunc<List<Date>> func = new LftFunc<List<Date>>() {

			@Override
			public List<Date> invoke() throws GeneralLeanFtException {
				String nativeString = getRealObjectProperty("selected dates",
						String.class);

				// Null or empty text means no selection and returns an empty unmodifiable list
				// without reaching split and parse.
				if (StringUtils.isNullOrEmpty(nativeString))
					return Collections.unmodifiableList(new ArrayList<Date>());

				// Entries are separated by semicolons, so a property holding two dates yields two
				// entries, each parsed on its own.
				String[] datesText = nativeString.split(";");
				List<Date> dates = new ArrayList<Date>(datesText.length);

				// The whole loop sits inside a single try, so one bad entry discards the dates
				// already parsed and fails the call with a GeneralServerErrorException.
				try {
					for (String text : datesText) {
						dates.add(selectedDateFormat.parse(text));
					}
				} catch (ParseException e) {
					throw new GeneralServerErrorException(
							"Invalid date string from sever");
				}

				return Collections.unmodifiableList(dates);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public List<String> getMonths() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {

			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String nativeString = getRealObjectProperty("months list",
						String.class);
				// Unlike SapUIAccordion.getItems, null or empty text is caught here and yields an
				// empty list rather than a list holding one empty string.
				if (StringUtils.isNullOrEmpty(nativeString))
					return Collections.unmodifiableList(new ArrayList<String>());

				return Collections.unmodifiableList(Arrays.asList(nativeString
						.split(";")));
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void select(final Date date) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(date) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The date is sent in yyyyMMdd form, not the longer pattern used when reading
				// selected dates back.
				executeMethod("SelectDate", simpleDateFormat.format(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}

	@Override
	public void deselect(final Date date) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(date) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Deselection uses the same yyyyMMdd formatter as select, so a date passed to
				// select and then to deselect reaches both native methods as identical text.
				executeMethod("DeselectDate", simpleDateFormat.format(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}

	@Override
	public void previous() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Previous");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void next() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Next");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

}
