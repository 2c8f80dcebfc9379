/*
 * Drives a Java slider or scroll bar. The getters read native properties such as value, min, max
 * and orientation inside LftFunc objects run with ReportMode.ON_ERROR_ONLY. The movers call the
 * native Drag or DragLine methods inside LftAction objects, whose arguments are passed on to
 * operationExecutionWrapper. Line movement is a signed line count: positive moves forward and
 * negative moves back.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SliderOrientation;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.Slider;

class JavaSlider extends JavaUiObjectBase implements Slider {

	static final String JavaSliderType = "JavaSlider";

	JavaSlider(final Description description) throws GeneralLeanFtException {
		super(JavaSliderType, description);
	}

	@Override
	public String getContainerAttachedText() throws GeneralLeanFtException {
		LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("container attached text", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public SliderOrientation getOrientation() throws GeneralLeanFtException {
		LftFunc<SliderOrientation> action = new LftFunc<SliderOrientation>() {
			@Override
			public SliderOrientation invoke() throws GeneralLeanFtException {
				// The orientation arrives as text and SliderOrientationConverter maps it to the
				// enum inside the wrapped function, so a conversion failure happens during the
				// wrapped call.
				String orientationString = getRealObjectProperty("orientation", String.class);
				return SliderOrientationConverter.StringToOrientation(orientationString);	
			}
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);	
	}

	@Override
	public int getPosition() throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The current position comes from the native "value" property as a numeric string.
				return getRealObjectPropertyAsIntegerFromNumericString("value");
			}
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public void setPosition(int position) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(position) {		
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Moves to an absolute position through the native Drag method, unlike nextLine
				// and previousLine, which move by a relative line count.
				executeMethod("Drag", param1);						
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, position);
	}

	@Override
	public int getMaxPosition() throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyAsIntegerFromNumericString("max");
			}
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public int getMinPosition() throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyAsIntegerFromNumericString("min");
			}
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}
     
	@Override
	public void nextLine(int numberOfLines) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(numberOfLines) {		
			@Override
			public void invoke() throws GeneralLeanFtException {
				// A positive count moves forward by that many lines.
				executeMethod("DragLine", param1);						
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
	}

	@Override
	public void nextLine() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {		
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same as nextLine(1).
				executeMethod("DragLine", 1);						
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void previousLine(int numberOfLines) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(numberOfLines) {		
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Negates the count, so previousLine(3) sends DragLine -3, and a negative argument
				// therefore moves forward.
				executeMethod("DragLine", -1 * param1);						
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);		
	}

	@Override
	public void previousLine() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {		
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same as previousLine(1).
				executeMethod("DragLine", -1);						
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);	
	}

	@Override
	public boolean isScrollBar() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new LftFunc<Boolean>() {	
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The "is_scrollbar" property is a numeric string that is converted to a boolean.
				return getRealObjectPropertyNumericStringToBool("is_scrollbar");	
			}	
		};
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();		
	}
}
