package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * TreeView object represents SAP GUI tree view
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "TreeView")
@DefaultDescriptionClass(Type = TreeViewDescription.class)
public interface TreeView extends Element{

    /**
     * Activate a TreeViewNode.
     * @param key The node's key.
     * @throws GeneralLeanFtException
     */
    public void activateNode(String key) throws GeneralLeanFtException;

    /**
     * Activate a TreeViewNode.
     * @param node The node to activate.
     * @throws GeneralLeanFtException
     */
    public void activateNode(TreeViewNode node) throws GeneralLeanFtException;

    /**
     * Click the active column of the active node.
     * @param column Column name.
     * @throws GeneralLeanFtException
     */
    public void clickColumn(String column) throws GeneralLeanFtException;

    /**
     * Click on the active column of the active node.
     * @param column Column index
     * @throws GeneralLeanFtException
     */
    public void clickColumn(int column) throws GeneralLeanFtException;

    /**
     * Select a TreeViewNode
     * @param key The key of the node to select.
     * @throws GeneralLeanFtException
     */
    public void selectNode(String key) throws GeneralLeanFtException;

    /**
     * Select a TreeViewNode.
     * @param node The node to select.
     * @throws GeneralLeanFtException
     */
    public void selectNode(TreeViewNode node) throws GeneralLeanFtException;

    /**
     * Open the context menu of the active node
     * @throws GeneralLeanFtException
     */
    public void openContextMenu() throws GeneralLeanFtException;

    /**
     * Open the context menu of the active node.
     * @param column The column name.
     * @throws GeneralLeanFtException
     */
    public void openHeaderContextMenu(String column) throws GeneralLeanFtException;

    /**
     * Open the context menu of the active node.
     * @param column The column index.
     * @throws GeneralLeanFtException
     */
    public void openHeaderContextMenu(int column) throws GeneralLeanFtException;

    /**
     * Select an item from the context menu by ID.
     * The type of the identifier is LFID - other types are not supported.
     * @param id The ID of the menu item to select.
     * @throws GeneralLeanFtException
     */
    public void selectMenuItemById(String id) throws GeneralLeanFtException;

    /**
     * Press enter and select the currently active node
     * @throws GeneralLeanFtException
     */
    public void pressEnter() throws GeneralLeanFtException;

    /**
     * Check if the TreeView is enabled.
     * @return True if the TreeView object is enabled, False otherwise.
     * @throws GeneralLeanFtException
     */
    public boolean isEnabled() throws GeneralLeanFtException;

    /**
     * Gets the key of the currently selected item, returns null if no item is selected.
     * @return The key of the currently selected item.
     * @throws GeneralLeanFtException
     */
    public String getSelectedItem() throws GeneralLeanFtException;

    /**
     * Gets the path of the currently selected item.
     * @return The path of the currently selected item.
     * @throws GeneralLeanFtException
     */
    public String getSelectedNodePath() throws GeneralLeanFtException;

    /**
     * Gets the current tree selection mode.
     * @return The selection mode.
     * @throws GeneralLeanFtException
     */
    public TreeSelectionMode getSelectionMode() throws GeneralLeanFtException;

    /**
     * Get the type of tree object.
     * @return The tree type enum
     * @throws GeneralLeanFtException
     */
    public TreeType getTreeType() throws GeneralLeanFtException;


    /**
     * Get the TreeViewNode for a given node key.
     * @param key The key of the wanted node.
     * @return The TreeViewNode for the requested key.
     * @throws GeneralLeanFtException
     */
    public TreeViewNode getNode(String key) throws GeneralLeanFtException;

    /**
     * Build a node path from a list of strings.
     * @param path List of strings representing the path.
     * @return The built path.
     * @throws GeneralLeanFtException
     */
    public String buildNodePath(Object... path) throws GeneralLeanFtException;
}
