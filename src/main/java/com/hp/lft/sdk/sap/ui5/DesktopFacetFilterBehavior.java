package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * The operations of a facet filter whose control type is desktop. A filter list is given by its
 * title or index, and keys by their text or index.
 */
public interface DesktopFacetFilterBehavior {

	/**
	 * Filters the list by the keys: the first key sets the filter, the others extend it.
	 * @param filterListTitle : the title of the filter list
	 * @param keys : the keys
	 * @throws GeneralLeanFtException
	 */
	void filterBy(String filterListTitle, String... keys) throws GeneralLeanFtException;

	/**
	 * @see #filterBy(String, String...)
	 */
	void filterBy(String filterListTitle, int... keys) throws GeneralLeanFtException;

	/**
	 * @see #filterBy(String, String...)
	 */
	void filterBy(int filterListIndex, String... keys) throws GeneralLeanFtException;

	/**
	 * @see #filterBy(String, String...)
	 */
	void filterBy(int filterListIndex, int... keys) throws GeneralLeanFtException;
}
