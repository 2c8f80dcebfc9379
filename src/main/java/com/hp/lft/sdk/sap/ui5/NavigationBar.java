package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the NavigationBar SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="NavigationBar")
public interface NavigationBar extends WebElement {

	/**
	 * @return The items of the navigation bar.
	 * @throws GeneralLeanFtException
	 */
	List<NavigationBarItem> getItems() throws GeneralLeanFtException;

	/**
	 * @return The selected item, or null when no item is selected.
	 * @throws GeneralLeanFtException
	 */
	NavigationBarItem getSelectedItem() throws GeneralLeanFtException;

	/**
	 * @param itemText : the item text
	 * @return The item with the given text.
	 * @throws GeneralLeanFtException
	 */
	NavigationBarItem getItem(String itemText) throws GeneralLeanFtException;

	/**
	 * Selects the item with the given text.
	 * @param itemText : the item text
	 * @throws GeneralLeanFtException
	 */
	void select(String itemText) throws GeneralLeanFtException;

	/**
	 * Selects an item.
	 * @param item : an item of this navigation bar
	 * @throws GeneralLeanFtException
	 */
	void select(NavigationBarItem item) throws GeneralLeanFtException;

	/**
	 * Opens the overflow menu of the navigation bar.
	 * @throws GeneralLeanFtException
	 */
	void openMenu() throws GeneralLeanFtException;
}
