/*
 * Moves a mobile pager to a page by calling the remote "Set" method with the page index.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.Paginator;

class MobilePaginator extends MobileUiObjectBase implements Paginator {
	
	/**
	 * Type name passed to the base constructor for each paginator.
	 */
	static final String MobilePagerType = "MobilePager";

	MobilePaginator(Description description) throws GeneralLeanFtException {
		super(MobilePagerType, description);
	}

	@Override
	public void set(final int pageIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(pageIndex) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index is sent as given with no range check here, so a negative or too-large
				// index is passed straight through.
				executeMethod("Set", param1); //$NON-NLS-1$
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, pageIndex);		
	}
}
