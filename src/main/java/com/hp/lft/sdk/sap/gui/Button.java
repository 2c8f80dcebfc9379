package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * SAP GUI button type. Its annotations bind it to the SAPGUI technology, the type name Button and
 * ButtonDescription as default description; every member may throw GeneralLeanFtException.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "Button")
@DefaultDescriptionClass(Type = ButtonDescription.class)
public interface Button extends Element {
    /**
     * @return The name of the button's container.
     * @throws GeneralLeanFtException 
     */
    String getContainerName() throws GeneralLeanFtException;

    /**
     * @return The button's visible text.
     * @throws GeneralLeanFtException 
     */
    String getText() throws GeneralLeanFtException;

    /**
     * @return The button's tooltip text.
     * @throws GeneralLeanFtException 
     */
    String getTooltip() throws GeneralLeanFtException;

    /**
     * @return True if the button is enabled.
     * @throws GeneralLeanFtException 
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * Clicks the button.
     * @throws GeneralLeanFtException 
     */
    void click() throws GeneralLeanFtException;

    /**
     * Sets the focus to the button.
     * @throws GeneralLeanFtException 
     */
    void setFocus() throws GeneralLeanFtException;
}
