package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A web tree. A node path names the nodes from the root down, separated by ";".
 */
public interface TreeView extends WebElement {

    String getSelectedNodePath() throws GeneralLeanFtException;

    /**
     * Sets how nodes are selected, expanded and collapsed; null gives the defaults.
     */
    void setConfiguration(TreeViewConfiguration configuration);

    TreeViewConfiguration getConfiguration();

    /**
     * The path names the nodes from the root down, joined by ";", e.g. "Root;Child".
     */
    TreeViewNode getNode(String nodePath) throws GeneralLeanFtException;

    /**
     * @param nodePathParts node names or 0-based node indices, from the root down
     */
    TreeViewNode getNode(Object... nodePathParts) throws GeneralLeanFtException;

    /**
     * @param nodePathParts node names, or 0-based node indices (written "#n")
     * @return the node path
     */
    String buildNodePath(Object... nodePathParts);

    /**
     * A node can be selected by an object got from getNode or by a path string in the same ";"
     * form.
     */
    void select(TreeViewNode node) throws GeneralLeanFtException;

    void select(String nodePath) throws GeneralLeanFtException;
}
