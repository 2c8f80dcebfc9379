/*
 * Wraps a SAP UI5 rating indicator so tests can read and set it. Each getter builds an LftFunc
 * that reads one property of the live object, converts it, and runs it through
 * operationExecutionWrapper with ReportMode.ON_ERROR_ONLY. setRating instead wraps a native
 * "SetLevel" call in an action and passes no report mode. Apart from what WebElementImpl holds,
 * the class keeps no state.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Orientation;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.RatingIndicator;

class SapUIRatingIndicator extends WebElementImpl implements RatingIndicator {

	/**
	 * Passed to the WebElementImpl constructor as the type name of this element kind.
	 */
	static final String SapUIRatingIndicatorTypeName = "SAPUIRatingIndicator";

	SapUIRatingIndicator(Description description) throws GeneralLeanFtException {
		super(SapUIRatingIndicatorTypeName, description);
	}

	/**
	 *  Returns whether the rating indicator is enabled.
	 */
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The live object exposes "disabled", so the value is negated to give "enabled". A
				// null property value would throw NullPointerException when the Boolean is unboxed
				// by the negation.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	/**
	 *  Returns the rating.
	 */
	public double getRating() throws GeneralLeanFtException {
		LftFunc<Double> action = new LftFunc<Double>() {
			@Override
			public Double invoke() throws GeneralLeanFtException {
				// The rating is read as text and parsed as a double, so "3.5" yields 3.5. A
				// non-numeric string throws NumberFormatException.
				return Double.valueOf(getRealObjectProperty("rating", String.class));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).doubleValue();
	}

	/**
	 *  Returns the maximum allowed rating.
	 */
	public int getMaxRating() throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Parsed with Integer.valueOf, so "5" yields 5, while "5.0" or an empty string
				// throws NumberFormatException.
				return Integer.valueOf(getRealObjectProperty("maximum rating", String.class));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	/**
	 *  Returns the orientation.
	 */
	public Orientation getOrientation() throws GeneralLeanFtException {
		LftFunc<Orientation> action = new LftFunc<Orientation>() {
			@Override
			public Orientation invoke() throws GeneralLeanFtException {
				String orientationString = getRealObjectProperty("orientation", String.class);
				// OrientationConvertor maps the native orientation string to the Orientation
				// value.
				return OrientationConvertor.StringToOrientation(orientationString);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 *  Sets the rating.
	 */
	public void setRating(final int fioRatingValue) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(fioRatingValue) { 
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetLevel", param1);
			}
		};
		
		// The rating goes both into the action, as param1, and to the wrapper as a trailing
		// argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, fioRatingValue);
	}
	
	
}
