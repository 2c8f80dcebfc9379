/*
 * Models a UI5 toggle button as a web button registered under the SAPUIToggleButton type name. It
 * reads the state and type from native properties and changes the state through the native Set
 * method. Each operation runs as an LftFunc or LftAction inside the inherited
 * operationExecutionWrapper.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebButton;
import com.hp.lft.sdk.sap.ui5.ToggleButton;

class SapUIToggleButton extends WebButton implements ToggleButton{
	static final String SapUIToggleButtonTypeName = "SAPUIToggleButton";
	
	SapUIToggleButton(Description identifier) throws GeneralLeanFtException {
		super(SapUIToggleButtonTypeName, identifier);
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				String state = getRealObjectProperty("state", String.class);
				// Only a state equal to on, ignoring case, counts as checked, and any other value,
				// such as Off, yields false.
				return state.equalsIgnoreCase("on");
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null , ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public String getType() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("type", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null , ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void set(boolean newCheckMode) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Boolean>(newCheckMode) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Translates the boolean into the native argument: true sends On and false sends
				// Off.
				String state = param1.booleanValue() ? "On" : "Off";
				executeMethod("Set", state);
			}
		};
		// Unlike the getters, this call gives no report mode and passes the requested value to the
		// wrapper.
		operationExecutionWrapper.executeWithEvents(action, null, null, newCheckMode);
	}

}
