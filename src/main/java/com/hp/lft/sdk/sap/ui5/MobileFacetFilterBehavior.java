package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * The operations of a facet filter whose control type is mobile. A filter list is given by its
 * title or index.
 */
public interface MobileFacetFilterBehavior {

	/**
	 * Opens a filter list.
	 * @param filterListTitle : the title of the filter list
	 * @throws GeneralLeanFtException
	 */
	void open(String filterListTitle) throws GeneralLeanFtException;

	/**
	 * Opens a filter list.
	 * @param filterListIndex : the index of the filter list
	 * @throws GeneralLeanFtException
	 */
	void open(int filterListIndex) throws GeneralLeanFtException;

	/**
	 * Opens the filter dialog.
	 * @throws GeneralLeanFtException
	 */
	void openDialog() throws GeneralLeanFtException;

	/**
	 * Removes a filter list.
	 * @param filterListTitle : the title of the filter list
	 * @throws GeneralLeanFtException
	 */
	void remove(String filterListTitle) throws GeneralLeanFtException;

	/**
	 * Removes a filter list.
	 * @param filterListIndex : the index of the filter list
	 * @throws GeneralLeanFtException
	 */
	void remove(int filterListIndex) throws GeneralLeanFtException;

	/**
	 * Resets the filters.
	 * @throws GeneralLeanFtException
	 */
	void reset() throws GeneralLeanFtException;

	/**
	 * Scrolls to the next filter lists.
	 * @throws GeneralLeanFtException
	 */
	void next() throws GeneralLeanFtException;

	/**
	 * Scrolls to the previous filter lists.
	 * @throws GeneralLeanFtException
	 */
	void previous() throws GeneralLeanFtException;
}
