package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.Date;

/**
 * Represents the DateTimeInput control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="DateTimeInput")
@DefaultDescriptionClass(Type=DateTimeInputDescription.class)
public interface DateTimeInput extends WebElement {

	/**
	 * @return boolean specifying whether the DateTimeInput is enabled or not.
	 * @throws GeneralLeanFtException
	 */
	Boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * This method returns the hint text for the DateTimeInput.
	 * 
	 * @return The placeholder text for the DateTimeInput.
	 * 
	 * @throws GeneralLeanFtException
	 */
	String getPlaceholder() throws GeneralLeanFtException;

	/**
	 * This method returns the display format of the current DateTimeInput
	 * control.
	 * 
	 * @return The display format of the current date time input control.
	 * 
	 * @throws GeneralLeanFtException
	 */
	String getDisplayFormat() throws GeneralLeanFtException;

	/**
	 * This method returns the current date of the DateTimeInput as a Java Date
	 * object.
	 * 
	 * @throws GeneralServerErrorException
	 * @throws GeneralLeanFtException
	 */
	Date getValue() throws GeneralLeanFtException, GeneralServerErrorException;

	/**
	 * This method returns the current date type as an enum from DateType
	 * 
	 * @see DateType
	 * @return Current date type of the date time input.
	 * 
	 * @throws GeneralLeanFtException
	 */
	DateType getDateType() throws GeneralLeanFtException;

	/**
	 * This method sets the date time of the DateTimeInput object.
	 * 
	 * <p>
	 * The DateTimeInput object could be in the Date, Time or DateTime mode;
	 * depending on the mode, the relevant parts of the given value are set.
	 * 
	 * @param dateTime : The date time that will be set. 
	 * 
	 * @throws GeneralLeanFtException
	 */
	void setDateTime(Date dateTime) throws GeneralLeanFtException;

}
