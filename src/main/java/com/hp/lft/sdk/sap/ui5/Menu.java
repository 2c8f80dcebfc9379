package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the menu control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Menu")
@DefaultDescriptionClass(Type=MenuDescription.class)
public interface Menu extends WebElement {
	
	/**
	 * @return True if the Menu is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;
	    
	/**
	 * Select an item.
	 * 
	 * @param item
	 * @throws GeneralLeanFtException
	 */
	void select(String item) throws  GeneralLeanFtException;
    
	/**
	 * Set input that connected with item in menu by item's name.
	 * 
	 * @param	item
	 * @param	value
	 * @throws	GeneralLeanFtException
	 */
	void setItemValue(String item,String value) throws GeneralLeanFtException;
}
