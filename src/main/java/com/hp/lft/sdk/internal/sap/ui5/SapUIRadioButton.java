/*
 * Reads a radio button's state from live properties and drives it through named remote methods.
 * Each call is wrapped for operationExecutionWrapper in the same way as the other controls here.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebButton;
import com.hp.lft.sdk.sap.ui5.RadioButton;

class SapUIRadioButton extends WebButton implements RadioButton {
	
	static final String SapUIRadioButtonTypeName = "SAPUIRadioButton";

	SapUIRadioButton(Description identifier) throws GeneralLeanFtException {
		super(SapUIRadioButtonTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The property holds the opposite flag, so the value is negated: disabled true
				// gives isEnabled false.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				String state = getRealObjectProperty("state", String.class);
				// Checked only when the state text equals "on", ignoring case. "ON" gives true,
				// while "off" or any other text gives false.
				return state.equalsIgnoreCase("on");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isReadOnly() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("readonly", Boolean.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void set() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// set maps to the remote Select method, not to a method named Set.
				executeMethod("Select");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void activate() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Activate is a separate remote method from Select, and nothing here checks the
				// checked state before or after it runs.
				executeMethod("Activate");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}
}
