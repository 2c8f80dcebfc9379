package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a navigation bar.
 */
public interface NavigationBarItem {

	/**
	 * @return The item's text.
	 * @throws GeneralLeanFtException
	 */
	String getText() throws GeneralLeanFtException;
}
