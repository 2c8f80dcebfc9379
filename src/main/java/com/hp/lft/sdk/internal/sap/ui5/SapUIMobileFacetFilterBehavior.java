/*
 * Gives a SAP UI5 facet filter control its mobile operations: opening a filter list by title or by
 * index, opening the dialog, removing a list, resetting, and paging to the next or previous list.
 * Every public method wraps one call on the owning SapUIFacetFilter in an anonymous LftAction. It
 * then runs that action through the single TestObjectOperationWrapper built in the constructor,
 * passing two nulls and then the method's own argument, if it has one. The behavior keeps no state
 * beyond the owner and the wrapper, so the owner does all the work.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.MobileFacetFilterBehavior;

class SapUIMobileFacetFilterBehavior implements MobileFacetFilterBehavior {
		
	/**
	 * Set once in the constructor; every action's invoke() calls back into this control.
	 */
	private SapUIFacetFilter ownerFacetFilter;
	/**
	 * Built from this behavior and its owner, so every operation is run against the pair of them.
	 */
	protected TestObjectOperationWrapper operationWrapper;
	
	SapUIMobileFacetFilterBehavior(SapUIFacetFilter ownerFacetFilter) {
		this.ownerFacetFilter = ownerFacetFilter;
		operationWrapper = new TestObjectOperationWrapper(this, ownerFacetFilter);
	}

	@Override
	public void open(final String filterListTitle) throws GeneralLeanFtException {

		// ActionHelper1Param keeps the title as param1, which invoke() reads only when the wrapper
		// runs the action.
		LftAction action = new ActionHelper1Param<String>(filterListTitle) {
			public void invoke()
					throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.open(param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, filterListTitle);
	}

	@Override
	public void open(final int filterListIndex) throws GeneralLeanFtException {
		
		// The int is boxed into an Integer for param1, and intValue() unboxes it so that the int
		// overload of open is chosen on the owner rather than the String one.
		LftAction action = new ActionHelper1Param<Integer> (filterListIndex) {
			public void invoke()
					throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.open(param1.intValue());
			}
		};
		operationWrapper.executeWithEvents(action, null, null,filterListIndex);
	}

	@Override
	public void openDialog() throws GeneralLeanFtException {

		// ActionHelper takes no parameter, so executeWithEvents gets only the action and the two
		// nulls.
		LftAction action = new ActionHelper () {
			public void invoke() throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.openDialog();
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void remove(final String filterListTitle)
			throws GeneralLeanFtException {

		LftAction action = new ActionHelper1Param<String> (filterListTitle) {
			public void invoke()
					throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.remove(param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null,filterListTitle);		

	}

	@Override
	public void remove(final int filterListIndex) throws GeneralLeanFtException {

		// Same boxing as the int overload of open, so the index form of remove is the one called
		// on the owner.
		LftAction action = new ActionHelper1Param<Integer> (filterListIndex) {
			public void invoke()
					throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.remove(param1.intValue());
			}
		};
		operationWrapper.executeWithEvents(action, null, null,filterListIndex);		

	}

	@Override
	public void reset() throws GeneralLeanFtException {

		LftAction action = new ActionHelper () {
			public void invoke() throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.reset();
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void next() throws GeneralLeanFtException {

		// next and previous take no argument; which list becomes current is left entirely to the
		// owner.
		LftAction action = new ActionHelper () {
			public void invoke() throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.next();
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void previous() throws GeneralLeanFtException {

		LftAction action = new ActionHelper () {
			public void invoke() throws com.hp.lft.sdk.GeneralLeanFtException {
				ownerFacetFilter.previous();
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

}
