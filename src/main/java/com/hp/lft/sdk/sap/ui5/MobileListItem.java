package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a list box whose control type is mobile.
 */
public interface MobileListItem extends ListItem {

	/**
	 * Sets the item's data.
	 * @param data : the data
	 * @throws GeneralLeanFtException
	 */
	void setData(String data) throws GeneralLeanFtException;

	/**
	 * Opens the item's details.
	 * @throws GeneralLeanFtException
	 */
	void details() throws GeneralLeanFtException;
}
