package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the Tab Strip control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="TabStrip")
@DefaultDescriptionClass(Type=TabStripDescription.class)
public interface TabStrip extends WebElement {

	/**
	 * @return boolean true if tabstrip component is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;
    
	/**
	 * @return List of strings of available tabs
	 * @throws GeneralLeanFtException
	 */
	List <String> getTabs() throws GeneralLeanFtException;

	/**
	 * @return Selected tab
	 * @throws GeneralLeanFtException
	 */
	String getSelectedTab() throws GeneralLeanFtException;

	/**
	 * @param tab : a tab name
	 * @throws GeneralLeanFtException
	 */
	void select(String tab) throws GeneralLeanFtException;
    
	/**
	 * @param index : an index of the tab to be selected
	 * @throws GeneralLeanFtException
	 */
	void select(int index) throws GeneralLeanFtException;

	/**
	 * @param tab : A tab name to be removed from tabstrip
	 * @throws GeneralLeanFtException
	 */
	void remove(String tab) throws GeneralLeanFtException;
	
	/**
	 * @param index : An index of the tab to be removed from tabstrip
	 * @throws GeneralLeanFtException
	 */
	void remove(int index) throws GeneralLeanFtException;
	
	/**
	 * @param tab : A tab name to be deselected
	 * @throws GeneralLeanFtException
	 */
	void deselect(String tab) throws GeneralLeanFtException;
    
	/**
	 * @param index : An index of a tab to be deselected
	 * @throws GeneralLeanFtException
	 */
	void deselect(int index) throws GeneralLeanFtException;


}
