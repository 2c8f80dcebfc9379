package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents the Editfield control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="EditField")
@DefaultDescriptionClass(Type=EditFieldDescription.class)
public interface EditField extends com.hp.lft.sdk.web.EditField {
	

	/**
	 * @return True if the EditField is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;
    
    /**
     * Opens Possible Entries popup and insert searched value
     * @param text : the searched text value 
     * @throws GeneralLeanFtException.
     */
    void search(String text) throws GeneralLeanFtException;

    /**
     * Clear the EditField.
     * @throws GeneralLeanFtException
     */
    void clear() throws GeneralLeanFtException;
    
    /**
     * Open the possible entries popup.
     * @throws GeneralLeanFtException
     */
    void openPossibleEntries() throws GeneralLeanFtException;

    /**
     * Refresh the EditField.
     * @throws GeneralLeanFtException
     */
    void refresh() throws GeneralLeanFtException;
    
}
