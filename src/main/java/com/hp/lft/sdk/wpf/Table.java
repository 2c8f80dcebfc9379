package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WPF table. java.util.List is written out in getRows because the interface List in this package
 * would otherwise shadow it. TableRow is this package's type. Row and column indexes are
 * zero-based, and columns can also be chosen by text. extendSelect extends from the anchor cell
 * and works only where the table allows multiple cell selection. The row-only extendSelect takes
 * its column from the table or view description, for use on single-row or single-column tables.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "WPF")
@DefaultDescriptionClass(Type = TableDescription.class)
public interface Table extends UiObjectBase, TestObject {
    // region Properties
    /**
     * Gets the object name.
     * @throws GeneralLeanFtException
     */
    String getName() throws GeneralLeanFtException;
    // endregion

    // region Selection
    /**
     * Activates a table cell.
     * @param rowIndex The 0-based index of the row to operate upon.
     * @param columnIndex The 0-based index of the column to operate upon.
     * @throws GeneralLeanFtException
     */
    void activateCell(int rowIndex, int columnIndex) throws GeneralLeanFtException;

    /**
     * Activates a table cell.
     * @param rowIndex The 0-based index of the row to operate upon.
     * @param columnText The text of the column to activate.
     * @throws GeneralLeanFtException
     */
    void activateCell(int rowIndex, String columnText) throws GeneralLeanFtException;

    /**
     * Extends cell selection from the anchor cell to a specified cell (if the table supports multiple cell selection).
     * @param rowIndex the 0-based index of the row to operate upon.
     * Columns defined in the table or view description will be used to locate the cell to operate upon.
     * Location by columnText or columnIndex is not allowed, but this parameter can be used to operate upon single row or column tables.
     * @throws GeneralLeanFtException
     */
    void extendSelect(int rowIndex) throws GeneralLeanFtException;

    /**
     * Extends cell selection from the anchor cell to a specified cell (if the table supports multiple cell selection).
     * @param rowIndex the 0-based index of the row to operate upon.
     * @param columnIndex the 0-based index of the column to operate upon.
     * @throws GeneralLeanFtException
     */
    void extendSelect(int rowIndex, int columnIndex) throws GeneralLeanFtException;

    /**
     * Extends cell selection from the anchor cell to a specified cell (if the table supports multiple cell selection).
     * @param rowIndex the 0-based index of the row to operate upon.
     * @param columnText The text of the column to activate.
     * @throws GeneralLeanFtException
     */
    void extendSelect(int rowIndex, String columnText) throws GeneralLeanFtException;

    /**
     * Selects a table cell.
     * @param rowIndex the 0-based index of the row to operate upon.
     * @param columnIndex the 0-based index of the column to operate upon.
     * @throws GeneralLeanFtException
     */
    void selectCell(int rowIndex, int columnIndex) throws GeneralLeanFtException;

    /**
     * Selects a table cell.
     * @param rowIndex the 0-based index of the row to operate upon.
     * @param columnText The text of the column to activate.
     * @throws GeneralLeanFtException
     */
    void selectCell(int rowIndex, String columnText) throws GeneralLeanFtException;

    /**
     * Selects a table column.
     * @param columnIndex The 0-based index of the column to select.
     * @throws GeneralLeanFtException
     */
    void selectColumn(int columnIndex) throws GeneralLeanFtException;

    /**
     * Selects a table column.
     * @param columnText The text of the column to activate.
     * @throws GeneralLeanFtException
     */
    void selectColumn(String columnText) throws GeneralLeanFtException;

    /**
     * Selects a table row.
     * @param rowIndex The 0-based index of the row to select.
     * @throws GeneralLeanFtException
     */
    void selectRow(int rowIndex) throws GeneralLeanFtException;
    // endregion

    // region Rows
    /**
     * Gets the collection of rows in the table.
     * @throws GeneralLeanFtException
     */
    java.util.List<TableRow> getRows() throws GeneralLeanFtException;
    // endregion
}
