/*
 * Exposes a Java tool bar as a container of ToolBarButton items, working through the native
 * JavaToolbar object with executeMethod. getButtons and getSelectedButtons run their native reads
 * inside operationExecutionWrapper.executeWithEvents with ReportMode.ON_ERROR_ONLY, then build
 * button objects through ContainerHelper. The package-private per-item methods take a button
 * identifier and call executeMethod directly, with no wrapper. getItemIndex uses
 * getMinimumItemIndex to shift native indexes.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.ToolBar;
import com.hp.lft.sdk.java.ToolBarButton;

import java.util.List;

/**
 * <p>
 *  Java ToolBar Test Class.
 * </p>
 * <p>
 *  This class use the native <code>JavaToolbar</code> test object to perform operations on the tool bar.<br>
 * </p>
 *
 */
class JavaToolBar extends JavaUiObjectBase implements ToolBar, Container<ToolBarButton> {
	/**
	 * Native test object type name passed to the base constructor.
	 */
	static final String JavaToolBarType = "JavaToolbar";
	/**
	 * Creates a new ToolBar.
	 * <p>
	 * @param description Specifies the properties that identify the tool bar.
	 */
	JavaToolBar(Description description) throws GeneralLeanFtException {
		super(JavaToolBarType, description);
	}

	public ToolBarButton createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new JavaToolBarButton(this, identifier, textRepresentation);
	}
	
	/**
	 * Native tool bar indexes start at 1, and getItemIndex subtracts this so callers get 0-based
	 * positions.
	 */
	public int getMinimumItemIndex() {
		return 1;
	}
	
	@SuppressWarnings("unchecked")
	public List<ToolBarButton> getButtons() throws GeneralLeanFtException{
		
		LftFunc<Integer> funcItemsCount = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return executeMethod("GetItemsCount", Integer.class);
			}
		};
		
		// The item count is read separately from the content string below, and both are handed to
		// ContainerHelper.createItems.
		int itemsCount = operationExecutionWrapper.executeWithEvents(funcItemsCount, null, null, ReportMode.ON_ERROR_ONLY).intValue();
				
		LftFunc<String> funcItemsString = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetContent", String.class);
			}
		};
		
		String allItemsString = operationExecutionWrapper.executeWithEvents(funcItemsString, null, null, ReportMode.ON_ERROR_ONLY);
		
		// The content is split on newline characters, so "Open\nSave" gives "Open" and "Save"; a
		// null content string would throw NullPointerException here.
		return ContainerHelper.createItems(this, itemsCount , allItemsString.split("\n"));
	}
	
	public List<ToolBarButton> getSelectedButtons() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetSelection", String.class);
			}
		};
		
		String nativeString = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		// The single GetSelection string becomes button objects through the two-argument
		// nativeStringToItems, without the explicit separator that JavaTreeView passes.
		return ContainerHelper.nativeStringToItems(this, nativeString);
	}
	
	void pressItem(Object identifier) throws GeneralLeanFtException {
		executeMethod("Press", identifier);
	}
	
	boolean isItemEnabled(Object identifier) throws GeneralLeanFtException {
		// The enabled property comes back as a numeric string, which numericStringToBoolean
		// converts.
		String numericString = executeMethod("GetItemProperty", String.class, identifier, "enabled");
		return numericStringToBoolean(numericString);
	}
	
	int getItemIndex(Object identifier) throws GeneralLeanFtException {
		// Example: a native index of "3" minus the minimum of 1 returns 2; a non-numeric string
		// makes Integer.parseInt throw NumberFormatException.
		return Integer.parseInt(executeMethod("GetItemProperty", String.class, identifier, "index")) - getMinimumItemIndex();
	}
	
	String getItemName(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "name");
	}
	
	boolean isItemSelected(Object identifier) throws GeneralLeanFtException {
		String numericString = executeMethod("GetItemProperty", String.class, identifier, "selected");
		return numericStringToBoolean(numericString);
	}
	
	void showDropdown(Object identifier) throws GeneralLeanFtException {
		executeMethod("ShowDropdown", identifier);
	}

	@Override
	public ToolBarButton getButton(String text) throws GeneralLeanFtException {
		// The text serves as both the identifier and the text representation.
		return  createItemFromIdentifier(text, text);
	}
	
}
