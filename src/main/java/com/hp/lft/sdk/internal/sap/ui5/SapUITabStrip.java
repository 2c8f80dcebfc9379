/*
 * Wraps a SAPUI5 tab strip as a web test object whose reads and actions each run inside
 * operationExecutionWrapper.executeWithEvents. Reads take properties of the real object, and the
 * tab list arrives as one semicolon-joined string that is split into names. Select, remove and
 * deselect each have a name overload and an index overload, and the index is turned into a "#n"
 * string so both reach the same private helper. Each helper calls a native method that returns a
 * Boolean, and a false result becomes an exception.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.TabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUITabStrip extends WebElementImpl implements TabStrip {
	/**
	 * Test-object type name handed to the superclass constructor, which binds this wrapper to that
	 * type.
	 */
	static final String SapUITabStripTypeName = "SAPUITabStrip";

	SapUITabStrip(Description identifier) throws GeneralLeanFtException {
		super(SapUITabStripTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Enabled is the negation of the native "disabled" flag, so the flag must come
				// back non-null for the unboxing to succeed.
				return !getRealObjectProperty("disabled", Boolean.class);
			}			
		};
		// Reads pass ReportMode.ON_ERROR_ONLY, while the actions below pass their own arguments to
		// the wrapper instead.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();	
	}
	
	@Override
	public List<String> getTabs() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String allItemsString = getRealObjectProperty("all items", String.class);
				// A null or empty property gives an empty unmodifiable list rather than a list
				// holding a single empty name.
				if (StringUtils.isNullOrEmpty(allItemsString)) {
					return Collections.unmodifiableList( new ArrayList<String>());
				}
				
				// For example, "Home;Orders;Help" becomes [Home, Orders, Help], and trailing empty
				// entries are dropped by String.split.
				return Collections.unmodifiableList(
						Arrays.asList(allItemsString.split(";"))); 
			}			
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public String getSelectedTab() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// The selected tab comes back exactly as the property reports it, without any
				// splitting.
				return getRealObjectProperty("selected item", String.class);
			}			
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

	}
	
	/**
	 * Shared by both select overloads; a false native result is reported as a missing item rather
	 * than as a general replay failure.
	 */
	private void internalSelect(final String tab) throws GeneralLeanFtException {
		boolean ret = executeMethod("Select", Boolean.class, tab).booleanValue();
		if(!ret){
			throw new ReplayItemNotFoundException(this, String.format("Cannot identify the tab item \"%s\" in the SAPUI5 tabstrip test object. Confirm that the tab item exits in the tabstrip.", tab));
		}
	}
	
	@Override
	public void select(final String tab) throws GeneralLeanFtException {
		// ActionHelper1Param keeps the tab as param1, so the action reads that stored value when
		// invoked.
		LftAction action = new ActionHelper1Param<String>(tab) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				internalSelect(param1);
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tab);
	}
	
	@Override
	public void select(final int tabIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index becomes a name-like selector, so 2 is sent as "#2" through the same
				// path as a tab name.
				internalSelect(String.format("#%d", param1));
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
	}
	
	/**
	 * Shared by both remove overloads; a false result means the tab was not removed and raises
	 * GeneralReplayException.
	 */
	private void internalRemove(final String tab) throws GeneralLeanFtException {
		boolean ret = executeMethod("Remove", Boolean.class, tab).booleanValue();
		if(!ret){
			throw new GeneralReplayException(this, String.format("Failed to remove tab \"%s\". Confirm that the tab item exists and is removable in the tabstrip.", tab));
		}
	}
	
	@Override
	public void remove(final String tab) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(tab) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				internalRemove(param1);
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tab);
	}
	
	@Override
	public void remove(final int tabIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same "#n" conversion as select, so remove(3) sends "#3".
				internalRemove(String.format("#%d", param1));
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);	
	}

	/**
	 * Shared by both deselect overloads, with the same false-to-GeneralReplayException rule as
	 * internalRemove.
	 */
	private void internalDeselect(final String tab) throws GeneralLeanFtException {
		boolean ret = executeMethod("Deselect", Boolean.class, tab).booleanValue();
		if(!ret){
			throw new GeneralReplayException(this, String.format("Failed to deselect tab \"%s\". Confirm that the tab item exists and is deselectable in the tabstrip.", tab));
		}
	}
	
	@Override
	public void deselect(final String tab) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(tab) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				internalDeselect(param1);
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tab);
		
	}
	
	@Override
	public void deselect(final int tabIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same "#n" conversion, so deselect(0) sends "#0".
				internalDeselect(String.format("#%d", param1));
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
	}
}
