package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the Accordion SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Accordion")
public interface Accordion extends WebElement {

	/**
	 * @return The names of the accordion's sections.
	 * @throws GeneralLeanFtException
	 */
	List<String> getItems() throws GeneralLeanFtException;

	/**
	 * @return The name of the selected section.
	 * @throws GeneralLeanFtException
	 */
	String getSelectedItem() throws GeneralLeanFtException;

	/**
	 * Expands the section with the given name.
	 * @param item : the section name
	 * @throws GeneralLeanFtException
	 */
	void expand(String item) throws GeneralLeanFtException;

	/**
	 * Collapses the section with the given name.
	 * @param item : the section name
	 * @throws GeneralLeanFtException
	 */
	void collapse(String item) throws GeneralLeanFtException;

	/**
	 * Expands the section at the given index.
	 * @param itemIndex : the section index
	 * @throws GeneralLeanFtException
	 */
	void expand(int itemIndex) throws GeneralLeanFtException;

	/**
	 * Collapses the section at the given index.
	 * @param itemIndex : the section index
	 * @throws GeneralLeanFtException
	 */
	void collapse(int itemIndex) throws GeneralLeanFtException;
}
