package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.NumericField;

import java.text.DecimalFormat;

class WebNumericField extends WebEdit implements NumericField {

	 static final String WebNumberType = "WebNumber";
	 /**
	  * The format is per instance and uses the default locale. The decimal separator may therefore
	  * be a comma.
	  */
	 private final DecimalFormat decimalFormat = new DecimalFormat();
	
	 WebNumericField(Description description) throws GeneralLeanFtException {
		super(WebNumberType, description);
		}

	/**
	 * For subclasses that register under their own type name instead of "WebNumber".
	 */
	protected WebNumericField(String className, Description id) throws GeneralLeanFtException {
		super(className, id);
	}

	@Override
	public double getNumericValue() throws GeneralLeanFtException {
		LftFunc<Double> func = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				// An empty or non-numeric field value makes parseDouble throw
				// NumberFormatException.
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
				// Without this, 1234567.5 would be typed as "1,234,567.5". The default pattern
				// keeps at most three fraction digits, so 0.12345 becomes "0.123".
				decimalFormat.setGroupingUsed(false);
				// The formatted text goes to the String overload. Events still receive the
				// original double.
				setValue(decimalFormat.format(param1)); 
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, value);				
	}
}
