package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A ToolBar object represents a SAP GUI toolbar.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "ToolBar")
@DefaultDescriptionClass(Type = ToolBarDescription.class)
public interface ToolBar extends Element{

    /**
     * Check if the toolbar object is enabled.
     * @return True if the toolbar object is enabled, false otherwise.
     * @throws GeneralLeanFtException
     */
    public boolean isEnabled() throws GeneralLeanFtException;

    /**
     * Build a SAP menu path string.
     * @param path One or more path strings
     * @return The built path
     * @throws GeneralLeanFtException
     */
    public String buildMenuPath(Object... path) throws GeneralLeanFtException;

    /**
     * Press a toolbar button.
     * @param path A button's content identifier
     * @throws GeneralLeanFtException
     */
    public void pressButton(String path) throws GeneralLeanFtException;

    /**
     * Click a context button.
     * @param path A button's content identifier
     * @throws GeneralLeanFtException
     */
    public void pressContextButton(String path) throws GeneralLeanFtException;

    /**
     * Select a menu item by the menu item's visible text.
     * @param path A menu item's visible text
     * @throws GeneralLeanFtException
     */
    public void selectMenuItem(String path) throws GeneralLeanFtException;

    /**
     * Select a menu item by the menu item's number
     * @param path A menu item's number.
     * @throws GeneralLeanFtException
     */
    public void selectMenuItem(int path) throws GeneralLeanFtException;

    /**
     * Select a menu item by the menu item's ID. type must be LfId - not nativeClass or text
     * @param path A menu item's ID.
     * @throws GeneralLeanFtException
     */
    public void selectMenuItemById(String path) throws GeneralLeanFtException;
}
