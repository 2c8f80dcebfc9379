/*
 * Drives a picker with one or more wheels by sending the remote "Select" call for each wheel. The
 * two bulk select overloads use each argument's position as its wheel number and call
 * selectInWheel once per element. Each wheel's selection is therefore its own wrapped operation,
 * nested inside the bulk one.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.DropDown;

class MobileDropDown extends MobileUiObjectBase implements DropDown {
	
	static final String MobileDropDownType = "MobileDropDown";
	
	MobileDropDown(Description description) throws GeneralLeanFtException {
		super(MobileDropDownType, description);
	}

	@Override
	public void select(final int... itemIndices) throws GeneralLeanFtException {
		// Boxed so the indices can go to executeWithEvents as separate Object arguments.
		final Integer[] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
		
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				
				for(int i=0; i<itemIndicesIntegerArray.length; i++)
				{
					// Array position i is the wheel number: select(3, 0) selects index 3 in wheel
					// 0 and then index 0 in wheel 1. With no arguments the loop does nothing and
					// only the outer wrapped call runs.
					selectInWheel(i, itemIndicesIntegerArray[i].intValue());
				}
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])itemIndicesIntegerArray);
	}

	@Override
	public void select(final String... items) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				
				for(int i=0; i<items.length; i++)
				{
					selectInWheel(i, items[i]);
				}
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])items);

	}

	@Override
	public void selectInWheel(final int pickerWheel, final int index) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The remote argument order is item index first and wheel second, the reverse of
				// this method's parameter order; the string overload below follows the same order.
				executeMethod("Select", index, pickerWheel); //$NON-NLS-1$
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, pickerWheel, index);
	}

	@Override
	public void selectInWheel(final int pickerWheel, final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", item, pickerWheel); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, pickerWheel, item);
	}	
}
