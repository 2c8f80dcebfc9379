package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A node of a TreeView, known by its path.
 */
public interface TreeViewNode {

    void collapse() throws GeneralLeanFtException;

    void expand() throws GeneralLeanFtException;

    String getTextRepresentation() throws GeneralLeanFtException;

    /**
     * The path that identifies this node within its TreeView.
     */
    String getPath();
}
