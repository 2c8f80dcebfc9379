package com.hp.lft.sdk.sap.gui;

/**
 * A node of a SAP GUI tree view.
 */
public interface TreeViewNode {
}
