/*
 * Selects an option in a mobile radio group, either by position or by string item, through the
 * remote "Select" method, with the caller's value also passed to executeWithEvents.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.RadioGroup;

class MobileRadioGroup extends MobileUiObjectBase implements RadioGroup {
	
	static final String MobileRadioGroupType = "MobileRadioGroup"; //$NON-NLS-1$
	
	MobileRadioGroup(Description description) throws GeneralLeanFtException {
		super(MobileRadioGroupType, description);
	}

	@Override
	public void select(final int index) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(index) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both overloads call the same remote method name and differ only in argument
				// type: select(2) sends the Integer 2, while select("2") sends the String "2".
				executeMethod("Select", param1); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, index);		
	}

	@Override
	public void select(final String item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(item) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike the drop-down, no wheel number is sent, only the single item.
				executeMethod("Select", param1); //$NON-NLS-1$
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}
}
