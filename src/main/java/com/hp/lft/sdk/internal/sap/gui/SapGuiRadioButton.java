/*
 * Reads and sets one SAP GUI radio button through two wrapped calls: isChecked runs an LftFunc
 * that reads a boolean property and returns its result, and set runs an LftAction with no
 * arguments.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.gui.RadioButton;

/**
 * Test object for a SAP GUI radio button. Its state is the scripting "Selected" property, and set
 * runs the scripting Select method.
 */
class SapGuiRadioButton extends SapGuiElement implements RadioButton
{
	/**
	 * Also the factory's key that maps this type name back to RadioButton.
	 */
	static final String SapGuiRadioButtonTypeName = "SAPGuiRadioButton";

	SapGuiRadioButton(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiRadioButtonTypeName, identifier);
	}

	public boolean isChecked() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Boolean> func = new LftFunc<java.lang.Boolean>() {
			public java.lang.Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Selected", java.lang.Boolean.class);
			}
		};

		// The read passes ReportMode.ON_ERROR_ONLY to the wrapper, as the other property getters
		// in this package do.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public void set() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}
