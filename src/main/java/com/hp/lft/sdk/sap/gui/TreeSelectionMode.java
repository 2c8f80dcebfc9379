package com.hp.lft.sdk.sap.gui;

/**
 * The selection mode of a SAP GUI tree view. Its constants are not known yet.
 */
public enum TreeSelectionMode {
}
