package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebEdit;
import com.hp.lft.sdk.sap.ui5.Password;

/**
 * A SAPUI5 password field, found under the "SAPUIPassword" type name and built on WebEdit.
 */
class SapUIPassword extends WebEdit implements Password {

	/**
	 * The factory maps this name back to Password, so renaming it here changes that lookup too.
	 */
	static final String SapUIPasswordTypeName = "SAPUIPassword";

	SapUIPassword(Description identifier) throws GeneralLeanFtException {
		super(SapUIPasswordTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The control exposes "disabled", so it is negated.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};

		// A successful read is not reported, only a failure.
		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}
}
