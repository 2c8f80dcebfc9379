/*
 * Mobile button test object of type "MobileButton"; its only added operation reads the button's
 * text.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.mobile.Button;

class MobileButton extends MobileUiObjectBase implements Button
{
	static final String MobileButtonType = "MobileButton";

	MobileButton(Description description) throws GeneralLeanFtException {
		super(MobileButtonType, description);
	}

	/**
	 * Fetches the "text" property from the real object inside the execution wrapper, with
	 * ReportMode.ON_ERROR_ONLY as in MobileApplication's getters.
	 */
	public String getText() throws GeneralLeanFtException {

		LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("text", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
