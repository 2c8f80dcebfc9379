package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.CheckBox;

/**
 * Check box test object, registered under the "WebCheckBox" type unless a subclass passes its own
 * type name.
 */
public class WebCheckBox extends WebElementImpl implements CheckBox {
	static final String WebCheckBoxType = "WebCheckBox";
	
	WebCheckBox(Description description) throws GeneralLeanFtException {
		super(WebCheckBoxType, description);
	}

	/**
	 * Lets subclasses reuse the check box behaviour under a different test object type name.
	 */
	protected WebCheckBox(String checkBoxtype,  Description description)throws GeneralLeanFtException {
		super(checkBoxtype, description);
	}

	/**
	 * Returns indication whether box is checked (selected) 
	 * @return True if checked, false otherwise
	 * @throws GeneralLeanFtException
	 */
	public boolean isChecked() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// The "checked" property is an integer flag, and any non-zero value counts as
				// checked.
				int checkedStatus = getRealObjectProperty(
						"checked", Integer.class);
				return checkedStatus != 0;
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	/**
	 * Returns indication whether is a disabled web check box (true if a check box is enabled, false if not).
	 * @return True if enabled, false otherwise
	 * @throws GeneralLeanFtException
	 */
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// The property records whether the box is disabled, so the result is inverted: 0
				// means enabled.
				int isDisabled = getRealObjectProperty(
						"disabled", Integer.class);
				return isDisabled == 0;
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	/**
	 * Returns type identifier string of the underlying HTML object (button, checkbox, radio, submit or reset).
	 * @return The type property
	 * @throws GeneralLeanFtException
	 */
	public String getType() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(
						"type", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}
	
	/**
	 * Set the check box state. Checks the check box when state Checked, unchecks other wise.
	 * @param state – True for on, false for Off
	 * @throws GeneralLeanFtException
	 */
	public void set(final boolean state) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Boolean>(state)
		{
			public void invoke() throws GeneralLeanFtException
			{
				// The runtime "Set" method expects the strings "On" or "Off", not a boolean.
				String modeInStr = param1 ? "On" : "Off";
				executeMethod("Set", modeInStr);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null,
				null, state);
	}

}
