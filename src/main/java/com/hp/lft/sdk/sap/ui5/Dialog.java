package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the Dialog SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Dialog")
public interface Dialog extends WebElement {

	/**
	 * Closes the dialog.
	 * @throws GeneralLeanFtException
	 */
	void close() throws GeneralLeanFtException;
}
