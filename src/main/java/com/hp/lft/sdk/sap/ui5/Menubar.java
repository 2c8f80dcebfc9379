package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the menubar control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Menubar")
@DefaultDescriptionClass(Type=MenubarDescription.class)
public interface Menubar extends WebElement {

	/**
	 * @return True if menubar is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;
	    
	/**
	 * @return List of menubaritems under menubar
	 * @throws GeneralLeanFtException
	 */
	List<MenubarItem> getItems() throws GeneralLeanFtException;
    
	/**
	 * @param item is the menubar item by whose name the MenubarItem is to be identified
	 * @return MenubarItem 
	 * @throws GeneralLeanFtException
	 */
	MenubarItem getItem(String item) throws GeneralLeanFtException;
	
	 /**
     * @param item is an existing menubar item identified with the same text
     * @throws GeneralLeanFtException
     */
    void select(String item) throws  GeneralLeanFtException;
    
    /**
     * @param num is an existing menubar item identified with a given index
     * @throws GeneralLeanFtException
     */
    void select(int num) throws GeneralLeanFtException;

	/**
	 * @param item is an existing menubar item
	 * @throws GeneralLeanFtException
	 */
	void select(MenubarItem item) throws GeneralLeanFtException; 
}
