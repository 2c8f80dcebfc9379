/*
 * Exposes a web radio group as a RadioGroup: its state is read from native properties of the
 * element, and changes go through a native Select method. Each public method wraps its work in an
 * LftFunc or LftAction and runs it through operationExecutionWrapper.executeWithEvents. Reads pass
 * ReportMode.ON_ERROR_ONLY, while the select overloads pass the item or index they were given
 * instead. The class keeps no state beyond what WebElementImpl holds, so every call reads fresh
 * values from the page.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.web.RadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WebRadioGroup extends WebElementImpl implements RadioGroup {

	/**
	 * Type name the constructor hands to WebElementImpl.
	 */
	static final String WebRadioGroupType = "WebRadioGroup";
	
	WebRadioGroup(Description description) throws GeneralLeanFtException {
		super(WebRadioGroupType, description);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#isEnabled()
	 */
	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				int disabled = getRealObjectProperty("disabled", Integer.class);
				// A disabled value of 0 means enabled, and any other integer, such as 1, gives
				// false.
				return disabled == 0;
			}	
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getType()
	 */
	@Override
	public String getType() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("type", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getSelectedItem()
	 */
	@Override
	public String getSelectedItem() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// Both properties come back in one call, in the order asked for: index 0 holds the
				// checked flag and index 1 holds the value.
				Object[] propsArray = getRealObjectProperties("checked", "value");
				int isChecked = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]);
	        	// With nothing checked the result is null, not an empty string; otherwise the
	        	// value is turned into text with toString.
	        	return isChecked == 0 ? null : propsArray[1].toString();
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getSelectedIndex()
	 */
	@Override
	public int getSelectedIndex() throws GeneralLeanFtException{
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				Object[] propsArray = getRealObjectProperties("checked", "selected item index");
				int isChecked = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]);
				// The native index is 1-based, so 3 becomes 2; with nothing checked, -1 is
				// returned and the index that was read is ignored.
				return isChecked == 0 ? -1 : TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]) - 1;
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#hasSelectedItem()
	 */
	@Override
	public boolean hasSelectedItem() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				int nativeCheckedValue = getRealObjectProperty("checked", Integer.class);
				// Any nonzero flag counts as selected, the same test that getSelectedItem and
				// getSelectedIndex apply.
				return nativeCheckedValue != 0;		
			}	
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#select(java.lang.String)
	 */
	@Override
	public void select(final String item)  throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String>(item) {
		
			@Override
			public void invoke() throws GeneralLeanFtException {
				// param1 holds the item text given to the constructor and is sent unchanged as the
				// Select argument.
				executeMethod("Select", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#select(int)
	 */
	@Override
	public void select(int itemIndex)  throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The check runs inside the action, so a negative index throws
				// IndexOutOfBoundsException before any Select call, while 0 passes.
				if(param1 < 0) {
					throw new IndexOutOfBoundsException("itemIndex must be positive");
				}
				// The index goes through the same string Select that select(String) uses, so index
				// 2 is sent as "#2".
				String itemIndexDescription = "#" + param1;
				executeMethod("Select", itemIndexDescription);							
			}
		};			
		operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getItems()
	 */
	@Override
	public List<String> getItems() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("all items", String.class);
			}	
		};		
		// The property is read inside the wrapper, but the splitting below happens after the
		// wrapper returns.
		String allItemsString = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		// Items are split on ";": "a;b;c" gives [a, b, c]. A null or empty string gives no item,
		// and trailing separators are dropped, so "a;b;" gives [a, b].
		if (StringUtils.isNullOrEmpty(allItemsString)) {
			// Both branches return unmodifiable lists, so callers cannot add or remove items.
			return Collections.unmodifiableList(new ArrayList<String>());
		}
		return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
	}
}
