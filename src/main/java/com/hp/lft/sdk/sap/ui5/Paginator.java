package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the Paginator SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Paginator")
public interface Paginator extends WebElement {

	/**
	 * @return The current page number.
	 * @throws GeneralLeanFtException
	 */
	int getCurrentPage() throws GeneralLeanFtException;

	/**
	 * @return The number of pages.
	 * @throws GeneralLeanFtException
	 */
	int getTotalPagesCount() throws GeneralLeanFtException;

	/**
	 * @return The number of page links shown.
	 * @throws GeneralLeanFtException
	 */
	int getVisiblePagesCount() throws GeneralLeanFtException;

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
}
