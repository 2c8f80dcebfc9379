/*
 * Test object for a SAP UI5 navigation bar, built as a web element with its own type name. It also
 * acts as a Container of NavigationBarItem: createItemFromIdentifier makes SapUINavigationBarItem
 * wrappers, and getMinimumItemIndex sets a zero index base. Selecting an item and opening the menu
 * call the control's "Select" and "OpenMenu" methods through executeMethod, wrapped as actions in
 * the inherited operationExecutionWrapper. The selected item is read from the "selected item"
 * property.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.NavigationBar;
import com.hp.lft.sdk.sap.ui5.NavigationBarItem;

import java.util.List;

class SapUINavigationBar extends WebElementImpl implements NavigationBar, Container<NavigationBarItem> {
	/**
	 * Passed to the superclass constructor as this test object's type name.
	 */
	static final String SapUINavigationBarTypeName = "SAPUINavigationBar";

	SapUINavigationBar(Description identifier) throws GeneralLeanFtException {
		super(SapUINavigationBarTypeName, identifier);
	}

	@Override
	public List<NavigationBarItem> getItems() throws GeneralLeanFtException {
		return ContainerHelper.getAllItems(this, ";");
	}

	@Override
	public NavigationBarItem getSelectedItem() throws GeneralLeanFtException {
		
		LftFunc<NavigationBarItem> func = new LftFunc<NavigationBarItem>() {
			public NavigationBarItem invoke() throws GeneralLeanFtException {
				// A null or empty property means nothing is selected, so null is returned rather
				// than an item with empty text. The text serves as both identifier and text.
				String itemString = getRealObjectProperty("selected item", String.class);
				if(StringUtils.isNullOrEmpty(itemString)){
					return null;
				}else{
					return createItemFromIdentifier(itemString,itemString);
				}
			}
		};
		// This read runs with ReportMode.ON_ERROR_ONLY, unlike the actions below, which pass their
		// argument instead.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public NavigationBarItem getItem(String itemText) throws GeneralLeanFtException {
		// The text is not checked against the bar's items here; a text that matches no item shows
		// up only when the returned item is used.
		return createItemFromIdentifier(itemText, itemText);
	}

	@Override
	public void select(final String itemText) throws GeneralLeanFtException {

		LftAction action = new ActionHelper1Param<String>(itemText) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapUINavigationBar.this.executeMethod("Select", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, itemText);
	}

	@Override
	public void select(final NavigationBarItem item) throws GeneralLeanFtException {

		LftAction action = new ActionHelper1Param<NavigationBarItem>(item) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The item must be a ContainerItem, or this cast throws ClassCastException.
				// "Select" is always given text: a String identifier is sent as it is, and any
				// other identifier, such as an index, is replaced by the item's text
				// representation.
				ContainerItem containerItem = (ContainerItem) param1;
				Object identifier = containerItem.getIdentifier();
				// The identifier is the index or the text of the item
				SapUINavigationBar.this.executeMethod("Select", identifier instanceof String ? 
						identifier.toString() : containerItem.getTextRepresentation());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void openMenu() throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapUINavigationBar.this.executeMethod("OpenMenu");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	

	@Override
	public NavigationBarItem createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new SapUINavigationBarItem(this, identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// Zero-based, so an integer identifier n refers to the nth item counting from zero.
		return 0;
	}

}
