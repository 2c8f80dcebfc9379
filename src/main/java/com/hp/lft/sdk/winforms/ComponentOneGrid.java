package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * ComponentOneGrid. Columns are addressed among visible columns only, either by zero-based index
 * or by header text. For example, sort(0) and sort("Name") target the same column if "Name" is the
 * first visible header. rowIndex is not stated as zero-based. activateCell, makeCellVisible and
 * selectCell take only the header form, and openCellElement, selectColumn, setFilter, sort and
 * sortDescending take both. sort is ascending and sortDescending is descending. TableRow in
 * getRows resolves to this package's generic TableRow, parameterised by the cell type (C1TableCell
 * here), not the non-generic web TableRow.
 */
public interface ComponentOneGrid extends CustomGrid {
    /**
     * Activates a cell in the grid.
     * @param rowIndex the index of the row to activate
     * @param visibleColumnHeader the header of the visible column to activate.
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void activateCell(int rowIndex, String visibleColumnHeader) throws
            GeneralLeanFtException;

    /**
     * Makes a grid cell visible.
     * @param rowIndex the index of the row to make visible
     * @param visibleColumnHeader the header of the visible column to make visible
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void makeCellVisible(int rowIndex, String visibleColumnHeader) throws
            GeneralLeanFtException;

    /**
     * Collapses a grid row.
     * @param rowIndex the index of the row to collapse
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void collapseRow(int rowIndex) throws GeneralLeanFtException;

    /**
     * Expands a grid row.
     * @param rowIndex the index of the row to expand
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void expandRow(int rowIndex) throws GeneralLeanFtException;

    /**
     * Opens a grid cell element.
     * @param rowIndex the index of the row of the cell
     * @param visibleColumnIndex the zero-based index of the visible column
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void openCellElement(int rowIndex, int visibleColumnIndex) throws
            GeneralLeanFtException;

    /**
     * Opens a grid cell element.
     * @param rowIndex the index of the row of the cell
     * @param visibleColumnHeader the visible column header
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void openCellElement(int rowIndex, String visibleColumnHeader) throws
            GeneralLeanFtException;

    /**
     * Selects a grid cell.
     * @param rowIndex the index of the row of the cell
     * @param visibleColumnHeader the visible column header
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void selectCell(int rowIndex, String visibleColumnHeader) throws
            GeneralLeanFtException;

    /**
     * Selects a grid column.
     * @param visibleColumnIdx the zero-based column index
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void selectColumn(int visibleColumnIdx) throws GeneralLeanFtException;

    /**
     * Selects a grid column.
     * @param visibleColumnHeader the visible column header
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void selectColumn(String visibleColumnHeader) throws GeneralLeanFtException;

    /**
     * Sets the grid filter.
     * @param visibleColumnIdx the zero-based column index to set the filter
     * @param filter the value to filter
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void setFilter(int visibleColumnIdx, String filter) throws GeneralLeanFtException;

    /**
     * Sets the grid filter.
     * @param visibleColumnHeader the visible column header value to set the filter
     * @param filter the value to filter
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void setFilter(String visibleColumnHeader, String filter) throws
            GeneralLeanFtException;

    /**
     * Sorts the grid by column index in ascending order.
     * @param visibleColumnIdx the zero-based column index
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void sort(int visibleColumnIdx) throws GeneralLeanFtException;

    /**
     * Sorts the grid by column header in ascending order.
     * @param visibleColumnHeader the visible column header value
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void sort(String visibleColumnHeader) throws GeneralLeanFtException;

    /**
     * Sorts the grid by column index in descending order
     * @param visibleColumnIdx the zero-based column index
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void sortDescending(int visibleColumnIdx) throws GeneralLeanFtException;

    /**
     * Sorts the grid by column header in descending order
     * @param visibleColumnHeader the visible column header value
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    void sortDescending(String visibleColumnHeader) throws GeneralLeanFtException;

    /**
     * Gets grid rows.
     * @return a List of TableRow objects which contains information about each row
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    List<TableRow<C1TableCell>> getRows() throws GeneralLeanFtException;
}
