/*
 * Drives a SAP GUI button: two getters each read one string scripting property, and click runs the
 * scripting Press method. Each operation is wrapped in an LftFunc or LftAction and run through the
 * inherited operationExecutionWrapper. The reads pass ReportMode.ON_ERROR_ONLY; the click passes
 * no report mode and no arguments.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.gui.Button;

/**
 * Test object for a SAP GUI button.
 */
class SapGuiButton extends SapGuiElement implements Button
{
	/**
	 * Type name handed to the SapGuiElement constructor.
	 */
	static final String SapGuiButtonTypeName = "SAPGuiButton";

	SapGuiButton(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiButtonTypeName, identifier);
	}

	public String getContainerName() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("ContainerName", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getTooltip() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Tooltip", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public void click() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// The button is pressed through the scripting Press method with no arguments; no
				// coordinates are involved.
				executeMethod("Press");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}
