/*
 * Exposes a mobile label whose only operation reads the real object's "text" property as a String,
 * run through executeWithEvents with ReportMode.ON_ERROR_ONLY in the same way as the edit field's
 * getText.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.mobile.Label;

class MobileLabel extends MobileUiObjectBase implements Label {
	
	static final String MobileLabelType = "MobileLabel"; //$NON-NLS-1$
	
	MobileLabel(Description description) throws GeneralLeanFtException {
		super(MobileLabelType, description);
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
}
