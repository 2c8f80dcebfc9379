package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the RowRepeater SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="RowRepeater")
@DefaultDescriptionClass(Type=RowRepeaterDescription.class)
public interface RowRepeater extends WebElement {

	/**
	 * @return The current page number.
	 * @throws GeneralLeanFtException
	 */
	int getCurrentPage() throws GeneralLeanFtException;

	/**
	 * @return The number of pages.
	 * @throws GeneralLeanFtException
	 */
	int getPagesCount() throws GeneralLeanFtException;

	/**
	 * @return The number of rows.
	 * @throws GeneralLeanFtException
	 */
	int getRowsCount() throws GeneralLeanFtException;

	/**
	 * @return The design of the row repeater.
	 * @throws GeneralLeanFtException
	 */
	RowRepeaterDesign getDesign() throws GeneralLeanFtException;

	/**
	 * @return The names of the available filters.
	 * @throws GeneralLeanFtException
	 */
	List<String> getFilters() throws GeneralLeanFtException;

	/**
	 * @return The names of the available sorters.
	 * @throws GeneralLeanFtException
	 */
	List<String> getSorters() throws GeneralLeanFtException;

	/**
	 * @return True if more rows can be shown else false
	 * @throws GeneralLeanFtException
	 */
	boolean hasMoreSteps() throws GeneralLeanFtException;

	/**
	 * Filters the rows.
	 * @param filterName : the filter's name
	 * @throws GeneralLeanFtException
	 */
	void filterBy(String filterName) throws GeneralLeanFtException;

	/**
	 * Sorts the rows.
	 * @param sorterName : the sorter's name
	 * @throws GeneralLeanFtException
	 */
	void sortBy(String sorterName) throws GeneralLeanFtException;

	/**
	 * Shows more rows.
	 * @throws GeneralLeanFtException
	 */
	void more() throws GeneralLeanFtException;

	/**
	 * Navigates to a page.
	 * @param pageNum : the page number
	 * @throws GeneralLeanFtException
	 */
	void navigateTo(int pageNum) throws GeneralLeanFtException;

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
	 * Navigates to the previous page.
	 * @throws GeneralLeanFtException
	 */
	void previousPage() throws GeneralLeanFtException;

	/**
	 * Navigates to the next page.
	 * @throws GeneralLeanFtException
	 */
	void nextPage() throws GeneralLeanFtException;

	/**
	 * @param text : the text to find
	 * @param columnNumber : the column to search
	 * @return The number of the first row whose cell in the column has the text.
	 * @throws GeneralLeanFtException
	 */
	int findRowWithCellTextInColumn(String text, int columnNumber) throws GeneralLeanFtException;

	/**
	 * @param text : the text to find
	 * @param columnNumber : the column to search
	 * @param startFromRow : the row to start from
	 * @return The number of the first row from startFromRow whose cell in the column has the text.
	 * @throws GeneralLeanFtException
	 */
	int findRowWithCellTextInColumn(String text, int columnNumber, int startFromRow) throws GeneralLeanFtException;

	/**
	 * @param rowIndex : the row
	 * @param columnIndex : the column
	 * @return The text of the cell.
	 * @throws GeneralLeanFtException
	 */
	String getCellData(int rowIndex, int columnIndex) throws GeneralLeanFtException;
}
