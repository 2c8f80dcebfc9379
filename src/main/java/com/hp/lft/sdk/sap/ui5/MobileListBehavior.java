package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * The operations of a list box whose control type is mobile.
 */
public interface MobileListBehavior {

	/**
	 * @return The items of the list.
	 * @throws GeneralLeanFtException
	 */
	List<MobileListItem> getItems() throws GeneralLeanFtException;

	/**
	 * @return The selected items.
	 * @throws GeneralLeanFtException
	 */
	List<MobileListItem> getSelectedItems() throws GeneralLeanFtException;

	/**
	 * @param text : the item text
	 * @return The item with the given text.
	 * @throws GeneralLeanFtException
	 */
	MobileListItem getItem(String text) throws GeneralLeanFtException;

	/**
	 * Selects only the given item.
	 * @param item : the item text
	 * @throws GeneralLeanFtException
	 */
	void singleSelect(String item) throws GeneralLeanFtException;

	/**
	 * Selects only the given item.
	 * @param itemIndex : the item index
	 * @throws GeneralLeanFtException
	 */
	void singleSelect(int itemIndex) throws GeneralLeanFtException;

	/**
	 * Selects only the given item.
	 * @param item : an item of the list
	 * @throws GeneralLeanFtException
	 */
	void singleSelect(ListItem item) throws GeneralLeanFtException;

	/**
	 * Deletes an item.
	 * @param itemIndex : the item index
	 * @throws GeneralLeanFtException
	 */
	void delete(int itemIndex) throws GeneralLeanFtException;

	/**
	 * Deletes an item.
	 * @param item : the item text
	 * @throws GeneralLeanFtException
	 */
	void delete(String item) throws GeneralLeanFtException;

	/**
	 * Deletes an item.
	 * @param item : an item of the list
	 * @throws GeneralLeanFtException
	 */
	void delete(ListItem item) throws GeneralLeanFtException;

	/**
	 * Shows more items.
	 * @throws GeneralLeanFtException
	 */
	void more() throws GeneralLeanFtException;
}
