package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * Represents a GUI tab control in a SAP application.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "TabControl")
@DefaultDescriptionClass(Type = TabControlDescription.class)
public interface TabControl extends Element {

    /**
     * Indicates whether the TabControl is enabled.
     * @return True if the object is enabled, false otherwise.
     * @throws GeneralLeanFtException
     */
    public boolean isEnabled() throws  GeneralLeanFtException;

    /**
     * Indicates the text of the TabControl.
     * @return The text string
     * @throws GeneralLeanFtException
     */
    public String getText() throws  GeneralLeanFtException;

    /**
     * Indicates the tooltip of the TabControl.
     * @return The tooltip string
     * @throws GeneralLeanFtException
     */
    public String getTooltip() throws  GeneralLeanFtException;

    /**
     * Return a list of tab names
     * @return List of tabs names
     * @throws GeneralLeanFtException
     */
    public List<String> getTabs() throws  GeneralLeanFtException;

    /**
     * Returns the text of the selected tab
     * @return The text of the selected string
     * @throws GeneralLeanFtException
     */
    public String getSelectedTab() throws  GeneralLeanFtException;

    /**
     * Select a tab using it's name
     * @param tabName
     * @throws GeneralLeanFtException
     */
    public void select(String tabName) throws  GeneralLeanFtException;

    /**
     * Select a tab using it's index
     * @param tabIndex
     * @throws GeneralLeanFtException
     */
    public void select(int tabIndex) throws  GeneralLeanFtException;

    /**
     * Set focus on the containing GuiSession
     * @throws GeneralLeanFtException
     */
    public void setFocus() throws  GeneralLeanFtException;
}
