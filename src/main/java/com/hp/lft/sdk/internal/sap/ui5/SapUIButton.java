/*
 * Adapts an SAP UI5 button to both the generic web Button and the SAP Button interfaces. It builds
 * on WebButton and adds an enabled check and a menu-opening action, each run through
 * operationExecutionWrapper.executeWithEvents.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebButton;
import com.hp.lft.sdk.web.Button;

class SapUIButton extends WebButton implements Button,
		com.hp.lft.sdk.sap.ui5.Button {

	static final String SapUIButtonTypeName = "SAPUIButton";

	SapUIButton(Description identifier) throws GeneralLeanFtException {
		super(SapUIButtonTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Enabled is the negation of the native "disabled" property, so a disabled value
				// of true reports false.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void openMenu() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Invokes the native "OpenMenu" method with no arguments, and the action is handed
				// to the wrapper with no extra value.
				executeMethod("OpenMenu");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

}
