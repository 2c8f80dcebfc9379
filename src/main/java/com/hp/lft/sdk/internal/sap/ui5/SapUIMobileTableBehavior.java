/*
 * Exposes row navigation on a SapUITable by TableRow or by int row number. Both overloads forward
 * to the owner's matching navigateToRow inside an LftAction, run through the wrapper built in the
 * constructor with the row as its argument.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.MobileTableBehavior;
import com.hp.lft.sdk.sap.ui5.TableRow;

class SapUIMobileTableBehavior implements MobileTableBehavior {
	
	private SapUITable ownerTable;
	protected TestObjectOperationWrapper operationWrapper;
	
	SapUIMobileTableBehavior(SapUITable ownerTable) {
		this.ownerTable = ownerTable;
		operationWrapper = new TestObjectOperationWrapper(this, ownerTable);
	}

	@Override
	public void navigateToRow(final TableRow row) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TableRow> (row) {
			public void invoke() throws GeneralLeanFtException {
				ownerTable.navigateToRow(param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null,row);

	}

	@Override
	public void navigateToRow(final int row) throws GeneralLeanFtException {
		// The row number is boxed into an Integer and unboxed with intValue(), so the int overload
		// of navigateToRow is called rather than the TableRow one.
		LftAction action = new ActionHelper1Param<Integer>(row) {
			public void invoke() throws GeneralLeanFtException {
				ownerTable.navigateToRow(param1.intValue());
			}
		};
		operationWrapper.executeWithEvents(action, null, null,row);

	}

}
