package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the ToolBar SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="ToolBar")
public interface ToolBar extends WebElement {

	/**
	 * @return True if the tool bar stands alone else false
	 * @throws GeneralLeanFtException
	 */
	boolean isStandalone() throws GeneralLeanFtException;

	/**
	 * @return The design of the tool bar.
	 * @throws GeneralLeanFtException
	 */
	ToolBarDesign getDesign() throws GeneralLeanFtException;

	/**
	 * @return The number of items on the left.
	 * @throws GeneralLeanFtException
	 */
	int getLeftItemsCount() throws GeneralLeanFtException;

	/**
	 * @return The number of items in the middle.
	 * @throws GeneralLeanFtException
	 */
	int getMiddleItemsCount() throws GeneralLeanFtException;

	/**
	 * @return The number of items on the right.
	 * @throws GeneralLeanFtException
	 */
	int getRightItemsCount() throws GeneralLeanFtException;

	/**
	 * Opens the overflow of the tool bar.
	 * @throws GeneralLeanFtException
	 */
	void openOverflow() throws GeneralLeanFtException;
}
