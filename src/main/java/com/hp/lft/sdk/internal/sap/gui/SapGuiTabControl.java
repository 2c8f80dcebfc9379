/*
 * Reads and drives a SAP GUI tab strip. Each getter wraps a single property read in an LftFunc run
 * with ReportMode.ON_ERROR_ONLY. The two select overloads wrap the scripting Select call in an
 * LftAction and also hand the caller's argument to the wrapper. getTabs turns the ';'-separated
 * Tabs text into a list through splitList from SapGuiElement.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.gui.TabControl;

import java.util.List;

/**
 * Test object for a SAP GUI tab strip. A tab is selected by its name or by its index; both go to
 * the one Select method, the index as "#n".
 */
class SapGuiTabControl extends SapGuiElement implements TabControl
{
	static final String SapGuiTabControlTypeName = "SAPGuiTabControl";

	SapGuiTabControl(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiTabControlTypeName, identifier);
	}

	public String getTooltip() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Tooltip", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public List<String> getTabs() throws GeneralLeanFtException
	{
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			public List<String> invoke() throws GeneralLeanFtException {
				// A Tabs text of "Home;Edit;View" yields the three names in order; String.split
				// does not trim spaces around each name.
				return splitList(getRealObjectProperty("Tabs", java.lang.String.class));
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getSelectedTab() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				// Returns the SelectedTab property as given; it is not checked against getTabs.
				return getRealObjectProperty("SelectedTab", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public void select(final String tabName) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(tabName) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, tabName);
	}

	public void select(final int tabIndex) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
			public void invoke() throws GeneralLeanFtException {
				// The index is formatted into text, so select(2) sends Select("#2"), while the
				// wrapper still receives the integer 2 rather than the formatted text.
				executeMethod("Select", String.format("#%d", param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
	}
}
