package com.hp.lft.sdk.sap.gui;

/**
 * A row of a SAP GUI table.
 *
 * @param <T> The cell type of the table.
 */
public interface TableRow<T extends TableCellBase> {
}
