package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the ToggleButton SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="ToggleButton")
public interface ToggleButton extends WebElement {

	/**
	 * @return True if the button is pressed else false
	 * @throws GeneralLeanFtException
	 */
	boolean isChecked() throws GeneralLeanFtException;

	/**
	 * @return The type of the button.
	 * @throws GeneralLeanFtException
	 */
	String getType() throws GeneralLeanFtException;

	/**
	 * Presses or releases the button.
	 * @param checked : true to press the button, false to release it
	 * @throws GeneralLeanFtException
	 */
	void set(boolean checked) throws GeneralLeanFtException;
}
