package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * The operations of a table whose control type is desktop. A column is given by its name or number.
 */
public interface DesktopTableBehavior {

	/**
	 * @return The current page number.
	 * @throws GeneralLeanFtException
	 */
	int getCurrentPage() throws GeneralLeanFtException;

	/**
	 * Moves a column to the place of another.
	 * @param columnNumber : the column to move
	 * @param toColumnNumber : the column whose place it takes
	 * @throws GeneralLeanFtException
	 */
	void moveColumn(int columnNumber, int toColumnNumber) throws GeneralLeanFtException;

	/**
	 * @see #moveColumn(int, int)
	 */
	void moveColumn(String column, String toColumn) throws GeneralLeanFtException;

	/**
	 * @see #moveColumn(int, int)
	 */
	void moveColumn(String column, int toColumnNumber) throws GeneralLeanFtException;

	/**
	 * @see #moveColumn(int, int)
	 */
	void moveColumn(int columnNumber, String toColumn) throws GeneralLeanFtException;

	/**
	 * Sets the width of a column.
	 * @param columnNumber : the column
	 * @param width : the new width
	 * @throws GeneralLeanFtException
	 */
	void resizeColumn(int columnNumber, int width) throws GeneralLeanFtException;

	/**
	 * @see #resizeColumn(int, int)
	 */
	void resizeColumn(String column, int width) throws GeneralLeanFtException;

	/**
	 * Navigates to a page.
	 * @param pageNumber : the page number
	 * @throws GeneralLeanFtException
	 */
	void navigateToPage(int pageNumber) throws GeneralLeanFtException;

	/**
	 * Opens the menu of a column.
	 * @param columnNumber : the column
	 * @throws GeneralLeanFtException
	 */
	void openMenu(int columnNumber) throws GeneralLeanFtException;

	/**
	 * @see #openMenu(int)
	 */
	void openMenu(String columnName) throws GeneralLeanFtException;

	/**
	 * Navigates to the next page.
	 * @throws GeneralLeanFtException
	 */
	void nextPage() throws GeneralLeanFtException;

	/**
	 * Navigates to the previous page.
	 * @throws GeneralLeanFtException
	 */
	void previousPage() throws GeneralLeanFtException;

	/**
	 * Navigates to the first page.
	 * @throws GeneralLeanFtException
	 */
	void firstPage() throws GeneralLeanFtException;

	/**
	 * Navigates to the last page.
	 * @throws GeneralLeanFtException
	 */
	void lastPage() throws GeneralLeanFtException;

	/**
	 * Clicks the header of a column.
	 * @param columnNumber : the column
	 * @throws GeneralLeanFtException
	 */
	void clickColumnHeader(int columnNumber) throws GeneralLeanFtException;

	/**
	 * @see #clickColumnHeader(int)
	 */
	void clickColumnHeader(String columnName) throws GeneralLeanFtException;
}
