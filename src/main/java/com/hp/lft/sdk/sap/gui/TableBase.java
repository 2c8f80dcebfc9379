package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A TableBase object represents a SAP GUI table control.
 * <p>
 * It provides common table functionality for both <ref>Table</ref> and <ref>GridTable</ref> objects.
 * </p>
 *
 * @param <T> The respective TableCellBase subclass for the implementing class.
 */
public interface TableBase<T extends TableCellBase> extends Element{

    /**
     * Gets the title of the table object.
     * @return A String representing the title of the table.
     * @throws GeneralLeanFtException
     */
    public String getTitle() throws GeneralLeanFtException;

    /**
     * Check if the table object is enabled.
     * @return True if the table object is enabled; otherwise, false.
     * @throws GeneralLeanFtException
     */
    public boolean isEnabled() throws GeneralLeanFtException;

    /**
     * Get a list of all TableRow objects for the table control.
     * @return A List of TableRow objects.
     * @throws GeneralLeanFtException
     */
    public List<TableRow<T>> getRows() throws GeneralLeanFtException;

    /**
     * Activate a cell.
     * @param targetRow The row index of the target cell
     * @param targetColumnName The column name of the target cell
     * @throws GeneralLeanFtException
     */
    public void activateCell(int targetRow, String targetColumnName) throws GeneralLeanFtException;

    /**
     * Activate a cell.
     * @param targetRow The row index of the target cell
     * @param targetColumnIndex The column index of the target cell
     * @throws GeneralLeanFtException
     */
    public void activateCell(int targetRow, int targetColumnIndex) throws GeneralLeanFtException;

    /**
     * Select a cell.
     * @param targetRow The row index of the target cell
     * @param targetColumnName The column name of the target cell
     * @throws GeneralLeanFtException
     */
    public void selectCell(int targetRow, String targetColumnName) throws GeneralLeanFtException;

    /**
     * Select a cell.
     * @param targetRow The row index of the target cell
     * @param targetColumnIndex The column index of the target cell
     * @throws GeneralLeanFtException
     */
    public void selectCell(int targetRow, int targetColumnIndex) throws GeneralLeanFtException;

    /**
     * Select one or more rows.
     * @param rows One or more row indexes to select
     * @throws GeneralLeanFtException
     */
    public void selectRow(int... rows) throws GeneralLeanFtException;

    /**
     * Select a range of rows.
     * @param startRow The first row of the range
     * @param endRow The last row of the range
     * @throws GeneralLeanFtException
     */
    public void selectRowRange(int startRow, int endRow) throws GeneralLeanFtException;

    /**
     * Select one or more columns.
     * @param columns One or more column names to select
     * @throws GeneralLeanFtException
     */
    public void selectColumn(String... columns) throws GeneralLeanFtException;

    /**
     * Select one or more columns.
     * @param columns One or more column indexes to select
     * @throws GeneralLeanFtException
     */
    public void selectColumn(int... columns) throws GeneralLeanFtException;

    /**
     * Deselect one or more rows.
     * @param rows One or more row indexes to deselect
     * @throws GeneralLeanFtException
     */
    public void deselectRow(int... rows) throws GeneralLeanFtException;

    /**
     * Deselect a range of rows.
     * @param startRow The first row of the range
     * @param endRow The last row of the range
     * @throws GeneralLeanFtException
     */
    public void deselectRowRange(int startRow, int endRow) throws GeneralLeanFtException;

    /**
     * Deselect one or more columns.
     * @param columns One or more column names to deselect
     * @throws GeneralLeanFtException
     */
    public void deselectColumn(String... columns) throws GeneralLeanFtException;

    /**
     * Deselect one or more columns.
     * @param columns One or more column indexes to deselect
     * @throws GeneralLeanFtException
     */
    public void deselectColumn(int... columns) throws GeneralLeanFtException;

    /**
     * Find the first row with a cell text in a specified column and return it.
     * @param cellText The text to match
     * @param targetColumnName The column name to match against
     * @return The first matching row encountered or null if not found.
     * @throws GeneralLeanFtException
     */
    public TableRow<T> findRowWithCellTextInColumn(String cellText, String targetColumnName) throws GeneralLeanFtException;

    /**
     * Find the first row with a cell text in a specified column and return it.
     * @param cellText The text to match
     * @param targetColumnIndex The column index to match against
     * @return The first matching row encountered or null if not found.
     * @throws GeneralLeanFtException
     */
    public TableRow<T> findRowWithCellTextInColumn(String cellText, int targetColumnIndex) throws GeneralLeanFtException;

    /**
     * Find the first row with a cell text in a specified column and at the specified row number or later
     * @param cellText  The text to match
     * @param targetColumnName The column name to match against
     * @param startRowNumber The table row to start from
     * @return The first matching row encountered or null if not found.
     * @throws GeneralLeanFtException
     */
    public TableRow<T> findRowWithCellTextInColumn(String cellText, String targetColumnName, int startRowNumber) throws GeneralLeanFtException;

    /**
     * Find the first row with a cell text in a specified column and at the specified row number or later
     * @param cellText  The text to match
     * @param targetColumnIndex The column index to match against
     * @param startRowNumber The table row to start from
     * @return The first matching row encountered or null if not found.
     * @throws GeneralLeanFtException
     */
    public TableRow<T> findRowWithCellTextInColumn(String cellText, int targetColumnIndex, int startRowNumber) throws GeneralLeanFtException;

    /**
     * Find all the rows with a cell text in a specified column.
     * @param cellText The text to match
     * @param targetColumnIndex The column index to match against
     * @return A list of matching rows.
     * @throws GeneralLeanFtException
     */
    public List<TableRow<T>> findAllRowsWithCellTextInColumn(String cellText, int targetColumnIndex) throws GeneralLeanFtException;

    /**
     * Find all the rows with a cell text in a specified column.
     * @param cellText The text to match
     * @param targetColumnName The column name to match against
     * @return A list of matching rows.
     * @throws GeneralLeanFtException
     */
    public List<TableRow<T>> findAllRowsWithCellTextInColumn(String cellText, String targetColumnName) throws GeneralLeanFtException;

}
