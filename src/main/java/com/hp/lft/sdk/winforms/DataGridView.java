package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * Represents a Windows Forms DataGridView.
 */
public interface DataGridView extends CustomGrid {


    /**
     * Activates a data grid cell.
     * @param rowIndex the row index of the cell to activate
     * @param columnIndex the column index of the cell to activate. This can also be the column header
     */
    void activateCell(int rowIndex, String columnIndex) throws GeneralLeanFtException;

    /**
     * Makes a cell visible.
     * @param rowIndex the row index of the cell to make visible
     * @param columnIndex the column index of the cell to make visible. This can also be the column header
     */
    void makeCellVisible(int rowIndex, String columnIndex) throws GeneralLeanFtException;

    /**
     * Selects a data grid cell.
     * @param rowIndex the row index of the cell to select
     * @param columnIndex the column index of the cell to select. This can also be the column header
     */
    void selectCell(int rowIndex, String columnIndex) throws GeneralLeanFtException;

    /**
     * Activates a data grid column.
     * @param columnIndex the column index to activate
     */
    void activateColumn(int columnIndex) throws GeneralLeanFtException;

    /**
     * Selects a datagrid column.
     * @param columnIndex the column index to select
     */
    void selectColumn(int columnIndex) throws GeneralLeanFtException;

    /**
     * Gets all the rows of the data grid.
     * @return a List of TableRows objects for all rows in the grid.
     */
    List<TableRow<TableCell>> getRows() throws GeneralLeanFtException;
}
