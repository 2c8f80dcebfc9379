/*
 * Base for web text-entry elements. Each method wraps one remote property read or one "Set" call
 * in an LftFunc or LftAction and runs it through operationExecutionWrapper.executeWithEvents. The
 * reads pass ReportMode.ON_ERROR_ONLY, while setValue passes the entered text as the trailing
 * argument.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.EditFieldBase;

class WebEditFieldBase extends WebElementImpl implements EditFieldBase {

	/**
	 * The subtype becomes the object's type name in the superclass; for example, WebEdit passes
	 * "WebEdit".
	 */
	protected WebEditFieldBase(String subType, Description description) throws GeneralLeanFtException {
		super(subType, description);
	}
	/**
	 * Enter value in the described WebEdit
	 * @param  text The text to be set
	 * @throws GeneralLeanFtException
	 */
	public void setValue(final String text) throws GeneralLeanFtException {
		// The text is held as param1 so that invoke sends it when the wrapper runs the action.
		LftAction action = new ActionHelper1Param<String>(text)
		{
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Set", this.param1);	
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null,
				null, text);
	}
	public String getValue() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(
						"value", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}
	public boolean isReadOnly() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// The readonly flag arrives as an integer, and any nonzero value counts as
				// read-only: 1 gives true and 0 gives false.
				int readOnly = getRealObjectProperty(
						"readonly", Integer.class);
				return readOnly != 0;
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	public boolean isRequired() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// Unlike readonly, the required flag is fetched directly as a Boolean, which
				// booleanValue below unboxes.
				return getRealObjectProperty(
						"required", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	public int getMaxCharsInLine() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(
						"width in characters", Integer.class);
			}
		};
		// The Integer result is auto-unboxed to the int return type.
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}

}
