/*
 * Reads and sets a SAP GUI check box, with each operation wrapped in an LftFunc or LftAction and
 * run by the inherited operationExecutionWrapper.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.gui.CheckBox;

/**
 * Test object for a SAP GUI check box. Its state is the scripting "Selected" property, which set
 * assigns.
 */
class SapGuiCheckBox extends SapGuiElement implements CheckBox
{
	static final String SapGuiCheckBoxTypeName = "SAPGuiCheckBox";

	SapGuiCheckBox(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiCheckBoxTypeName, identifier);
	}

	public boolean isChecked() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Boolean> func = new LftFunc<java.lang.Boolean>() {
			public java.lang.Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Selected", java.lang.Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public void set(final boolean checked) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Boolean>(checked) {
			public void invoke() throws GeneralLeanFtException {
				// param1 holds the autoboxed checked value given to the ActionHelper1Param
				// constructor and goes to SetSelected unchanged; set(true) on a box that is
				// already checked still sends the call.
				executeMethod("SetSelected", param1);
			}
		};

		// Unlike isChecked, this passes no report mode, and it hands checked to the wrapper as the
		// operation's argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, checked);
	}
}
