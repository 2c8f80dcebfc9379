package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

import org.glassfish.grizzly.utils.Pair;

/**
 * Represents an XtraGrid. Columns are addressed by zero-based index or by header text.
 */
public interface XtraGrid extends CustomGrid {

    /**
     * Activates a grid cell.
     * @param rowIndex the index of the row of the cell
     * @param columnHeader the header of the column of the cell
     * @throws GeneralLeanFtException
     */
    void activateCell(int rowIndex, String columnHeader) throws GeneralLeanFtException;

    /**
     * Makes a grid cell visible.
     * @param rowIndex the index of the row of the cell
     * @param columnHeader the header of the column of the cell
     * @throws GeneralLeanFtException
     */
    void makeCellVisible(int rowIndex, String columnHeader) throws GeneralLeanFtException;

    /**
     * Activates a grid column.
     * @param columnIndex the zero-based column index
     * @throws GeneralLeanFtException
     */
    void activateColumn(int columnIndex) throws GeneralLeanFtException;

    /**
     * Activates a grid column.
     * @param columnHeader the column header
     * @throws GeneralLeanFtException
     */
    void activateColumn(String columnHeader) throws GeneralLeanFtException;

    /**
     * Gets a grid cell.
     * @param rowIndex the index of the row of the cell
     * @param columnHeader the header of the column of the cell
     * @return the cell
     * @throws GeneralLeanFtException
     */
    TableCell getCell(int rowIndex, String columnHeader) throws GeneralLeanFtException;

    /**
     * Gets a grid cell.
     * @param rowIndex the index of the row of the cell
     * @param columnIndex the zero-based column index of the cell
     * @return the cell
     * @throws GeneralLeanFtException
     */
    TableCell getCell(int rowIndex, int columnIndex) throws GeneralLeanFtException;

    /**
     * Groups the grid rows by a column.
     * @param columnIndex the zero-based column index
     * @throws GeneralLeanFtException
     */
    void groupRows(int columnIndex) throws GeneralLeanFtException;

    /**
     * Groups the grid rows by a column.
     * @param columnHeader the column header
     * @throws GeneralLeanFtException
     */
    void groupRows(String columnHeader) throws GeneralLeanFtException;

    /**
     * Removes the grouping of the grid rows by a column.
     * @param columnIndex the zero-based column index
     * @throws GeneralLeanFtException
     */
    void ungroupRows(int columnIndex) throws GeneralLeanFtException;

    /**
     * Removes the grouping of the grid rows by a column.
     * @param columnHeader the column header
     * @throws GeneralLeanFtException
     */
    void ungroupRows(String columnHeader) throws GeneralLeanFtException;

    /**
     * Selects a grid cell.
     * @param rowIndex the index of the row of the cell
     * @param columnHeader the header of the column of the cell
     * @throws GeneralLeanFtException
     */
    void selectCell(int rowIndex, String columnHeader) throws GeneralLeanFtException;

    /**
     * Selects a grid column.
     * @param columnIndex the zero-based column index
     * @throws GeneralLeanFtException
     */
    void selectColumn(int columnIndex) throws GeneralLeanFtException;

    /**
     * Selects a grid column.
     * @param columnHeader the column header
     * @throws GeneralLeanFtException
     */
    void selectColumn(String columnHeader) throws GeneralLeanFtException;

    /**
     * Sets the filter of a column.
     * @param columnIndex the zero-based column index
     * @param filter the value to filter by
     * @throws GeneralLeanFtException
     */
    void setFilter(int columnIndex, String filter) throws GeneralLeanFtException;

    /**
     * Sets the filter of a column.
     * @param columnHeader the column header
     * @param filter the value to filter by
     * @throws GeneralLeanFtException
     */
    void setFilter(String columnHeader, String filter) throws GeneralLeanFtException;

    /**
     * Sets the grid view.
     * @param viewPath the path to the view, as pairs of a level index and a view name
     * @throws GeneralLeanFtException
     */
    void setView(@SuppressWarnings("unchecked") Pair<Integer, String>... viewPath) throws GeneralLeanFtException;

    /**
     * Sorts the grid by a column in ascending order.
     * @param columnIndex the zero-based column index
     * @throws GeneralLeanFtException
     */
    void sort(int columnIndex) throws GeneralLeanFtException;

    /**
     * Sorts the grid by a column in ascending order.
     * @param columnHeader the column header
     * @throws GeneralLeanFtException
     */
    void sort(String columnHeader) throws GeneralLeanFtException;

    /**
     * Sorts the grid by a column in descending order.
     * @param columnIndex the zero-based column index
     * @throws GeneralLeanFtException
     */
    void sortDescending(int columnIndex) throws GeneralLeanFtException;

    /**
     * Sorts the grid by a column in descending order.
     * @param columnHeader the column header
     * @throws GeneralLeanFtException
     */
    void sortDescending(String columnHeader) throws GeneralLeanFtException;

    /**
     * Gets the number of rows of the grid.
     * @return the row count
     * @throws GeneralLeanFtException
     */
    int getRowCount() throws GeneralLeanFtException;

    /**
     * Gets the number of columns of the grid.
     * @return the column count
     * @throws GeneralLeanFtException
     */
    int getColumnCount() throws GeneralLeanFtException;
}
