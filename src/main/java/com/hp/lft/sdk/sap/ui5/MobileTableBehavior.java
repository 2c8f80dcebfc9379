package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * The operations of a table whose control type is mobile.
 */
public interface MobileTableBehavior {

	/**
	 * Navigates to a row.
	 * @param row : a row of the table
	 * @throws GeneralLeanFtException
	 */
	void navigateToRow(TableRow row) throws GeneralLeanFtException;

	/**
	 * Navigates to a row.
	 * @param row : the row number
	 * @throws GeneralLeanFtException
	 */
	void navigateToRow(int row) throws GeneralLeanFtException;
}
