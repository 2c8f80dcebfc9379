package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents the Button SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Button")
public interface Button extends com.hp.lft.sdk.web.Button {

	/**
	 * @return True if the button is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Opens the menu of the button.
	 * @throws GeneralLeanFtException
	 */
	void openMenu() throws GeneralLeanFtException;
}
