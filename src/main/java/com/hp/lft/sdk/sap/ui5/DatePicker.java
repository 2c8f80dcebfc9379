package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.Date;
import java.util.List;

/**
 * Represents the DatePicker SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="DatePicker")
public interface DatePicker extends WebElement {

	/**
	 * @return The display mode of the date picker.
	 * @throws GeneralLeanFtException
	 */
	DatePickerDisplayMode getDisplayMode() throws GeneralLeanFtException;

	/**
	 * @return The selected dates.
	 * @throws GeneralLeanFtException
	 */
	List<Date> getSelectedDates() throws GeneralLeanFtException;

	/**
	 * @return The months that the date picker shows.
	 * @throws GeneralLeanFtException
	 */
	List<String> getMonths() throws GeneralLeanFtException;

	/**
	 * Selects a date.
	 * @param date : the date to select
	 * @throws GeneralLeanFtException
	 */
	void select(Date date) throws GeneralLeanFtException;

	/**
	 * Deselects a date.
	 * @param date : the date to deselect
	 * @throws GeneralLeanFtException
	 */
	void deselect(Date date) throws GeneralLeanFtException;

	/**
	 * Shows the previous period.
	 * @throws GeneralLeanFtException
	 */
	void previous() throws GeneralLeanFtException;

	/**
	 * Shows the next period.
	 * @throws GeneralLeanFtException
	 */
	void next() throws GeneralLeanFtException;
}
