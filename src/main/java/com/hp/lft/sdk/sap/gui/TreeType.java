package com.hp.lft.sdk.sap.gui;

/**
 * The type of a SAP GUI tree view. Its constants are not known yet.
 */
public enum TreeType {
}
