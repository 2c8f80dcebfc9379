/*
 * Mobile check box test object of type "MobileCheckbox" that sets its checked state through the
 * runtime "Set" method.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.CheckBox;

class MobileCheckBox extends MobileUiObjectBase implements CheckBox {
	static final String MobileCheckBoxType = "MobileCheckbox";

	MobileCheckBox(Description description) throws GeneralLeanFtException {
		super(MobileCheckBoxType, description);
	}

	public void set(boolean state) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Boolean>(state) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The boolean is sent as the string "on" for true or "off" for false, while the
				// wrapper still receives the original boolean.
				String modeInStr = param1 ? "on" : "off";
				executeMethod("Set", modeInStr);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, state);
	}
}
