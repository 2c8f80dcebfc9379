package com.hp.lft.sdk.sap.gui;

/**
 * A cell of a SAP GUI table.
 */
public interface TableCellBase {
}
