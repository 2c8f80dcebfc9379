package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A RadioButton object represents a SAP GUI radio button.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "RadioButton")
@DefaultDescriptionClass(Type = RadioButtonDescription.class)
public interface RadioButton extends Element{

    /**
     * Set the focus to the RadioButton.
     * @throws GeneralLeanFtException
     */
    public void setFocus() throws  GeneralLeanFtException;

    /**
     * Check if the RadioButton is currently checked.
     * @return A boolean indicating if the RadioButton is checked.
     * @throws GeneralLeanFtException
     */
    public boolean isChecked() throws  GeneralLeanFtException;

    /**
     * Set the RadioButton.
     * @throws GeneralLeanFtException
     */
    public void set() throws  GeneralLeanFtException;

    /**
     * Get the attached text of the RadioButton.
     * @return A string with the attached text of the RadioButton.
     * @throws GeneralLeanFtException
     */
    public String getAttachedText() throws  GeneralLeanFtException;

    /**
     * Check if the RadioButton is enabled.
     * @return boolean indicating if the RadioButton is enabled.
     * @throws GeneralLeanFtException
     */
    public boolean isEnabled() throws  GeneralLeanFtException;
}
