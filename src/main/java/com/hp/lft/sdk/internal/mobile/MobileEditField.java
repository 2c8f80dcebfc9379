/*
 * Exposes a mobile text field. Three getters read the "text", "hint" and "isPassword" properties
 * of the real object, each through executeWithEvents with ReportMode.ON_ERROR_ONLY. Three actions
 * call the remote "Set", "SetSecure" and "SetFocus" methods, passing the given text or no
 * argument, and report the caller's text to executeWithEvents. The getters and actions share no
 * state, so they can be called in any order.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.mobile.EditField;

class MobileEditField extends MobileUiObjectBase implements EditField {
	
	static final String MobileEditType = "MobileEdit"; //$NON-NLS-1$
	
	MobileEditField(Description description) throws GeneralLeanFtException {
		super(MobileEditType, description);
	}
	
	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("text", String.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getHint() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("hint", String.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isPassword() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>(){

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The property is requested as Boolean, while the method returns a primitive
				// boolean.
				return getRealObjectProperty("isPassword", Boolean.class); //$NON-NLS-1$
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setText(final String text) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(text) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The text goes unchanged to the remote "Set" method and is also passed to
				// executeWithEvents as the event argument.
				executeMethod("Set", param1); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, text);		
	}

	@Override
	public void setSecure(final String text) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(text) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Differs from setText only in the remote method name "SetSecure"; the argument
				// handling is identical.
				executeMethod("SetSecure", param1); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, text);		
	}

	@Override
	public void setFocus() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Takes no arguments and, like the device button actions, is built on
				// ActionHelper.
				executeMethod("SetFocus"); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}
