/*
 * Exposes a numeric input element. Its value, default value, min and max are read as strings and
 * parsed into doubles, each through the operation wrapper with ReportMode.ON_ERROR_ONLY. setValue
 * turns a double into text and passes it to the inherited string-based setter. The wrapper
 * receives the number itself as the argument.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.NumericField;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class WebNumericField extends WebEdit implements NumericField {

	 static final String WebNumberType = "WebNumber";
	 /**
	  * The format is per instance. Its fixed locale keeps the decimal separator a point whatever
	  * the default locale.
	  */
	 private final DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	
	 /**
	  * This constructor fixes the subtype to WebNumber; the protected one lets subclasses supply
	  * their own type name.
	  */
	 WebNumericField(Description description) throws GeneralLeanFtException {
		super(WebNumberType, description);
		}

	protected WebNumericField(String className, Description id) throws GeneralLeanFtException {
		super(className, id);
	}

	@Override
	public double getNumericValue() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				// parseDouble throws NumberFormatException for empty or non-numeric text and
				// NullPointerException for null, inside the function.
				return Double.parseDouble(getRealObjectProperty("value", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	@Override
	public double getDefaultNumericValue() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				return Double.parseDouble(getRealObjectProperty("default value", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	@Override
	public double getMin() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				// Parsed like the value, so a min of "0" gives 0.0; max follows the same path.
				return Double.parseDouble(getRealObjectProperty("min", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	@Override
	public double getMax() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				return Double.parseDouble(getRealObjectProperty("max", String.class));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	@Override
	public void setValue(final double value) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Double>(value) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// No grouping, so 1234567.5 is typed as "1234567.5", and every fraction digit is
				// kept, so 0.12345 stays "0.12345".
				decimalFormat.setGroupingUsed(false);
				// Besides keeping long fractions, the "0" pattern has no minimum fraction digits,
				// so 5.0 is typed as "5" rather than "5.0".
				decimalFormat.setMaximumFractionDigits(340);
				// The formatted text goes to the String overload of setValue, which does the
				// actual typing.
				setValue(decimalFormat.format(param1)); 
			}
		};
		// The wrapper receives the raw double, not the formatted text.
		operationExecutionWrapper.executeWithEvents(action, null, null, value);				
	}
}
