/*
 * Exposes a web tab strip as a TabStrip: getTabs reads the native list of tab names, and both
 * select overloads send a native Select call, each run through
 * operationExecutionWrapper.executeWithEvents.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.TabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WebTabStrip extends WebElementImpl implements TabStrip {

	static final String WebTabStripTypeName = "WebTabStrip";
	WebTabStrip(Description identifier) throws GeneralLeanFtException {
		super(WebTabStripTypeName, identifier);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TabStrip#getTabs()
	 */
	@Override
	public List<String> getTabs() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				// Tab names are split on ";" inside the wrapped function, so "Home;Mail" gives
				// [Home, Mail], and a null or empty value gives an empty unmodifiable list.
				String allItemsString = getRealObjectProperty("all items", String.class);
				if(StringUtils.isNullOrEmpty(allItemsString)){
					return Collections.unmodifiableList(new ArrayList<String>());
				}else{
					return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
				}
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TabStrip#select(java.lang.String)
	 */
	@Override
	public void select(final String tabName) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
	    		executeMethod("Select", tabName);
			}
		};
		// tabName goes to the wrapper as its last argument as well as into Select.
		operationExecutionWrapper.executeWithEvents(action, null, null, tabName);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TabStrip#select(int)
	 */
	@Override
	public void select(final int tabIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
	    		// The index is sent as a raw int, not as the "#n" text that WebRadioGroup builds,
	    		// and no range check is made here.
	    		executeMethod("Select", tabIndex);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
	}

}
