package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the RadioButton SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="RadioButton")
public interface RadioButton extends WebElement {

	/**
	 * @return True if the radio button is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * @return True if the radio button is checked else false
	 * @throws GeneralLeanFtException
	 */
	boolean isChecked() throws GeneralLeanFtException;

	/**
	 * @return True if the radio button is read-only else false
	 * @throws GeneralLeanFtException
	 */
	boolean isReadOnly() throws GeneralLeanFtException;

	/**
	 * Checks the radio button.
	 * @throws GeneralLeanFtException
	 */
	void set() throws GeneralLeanFtException;

	/**
	 * Activates the radio button.
	 * @throws GeneralLeanFtException
	 */
	void activate() throws GeneralLeanFtException;
}
