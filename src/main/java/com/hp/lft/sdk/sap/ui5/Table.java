/*
 * Declares the SAPUI5 table test-object contract, bound by its annotations to the SAPUI5
 * technology, the Table type name and TableDescription. Rows come back as TableRow objects, whose
 * cells are TableCell objects. Selection, deselection and deletion take either integer row indexes
 * or TableRow instances, and the find methods search by cell text, optionally within one column.
 * Every member declares GeneralLeanFtException, including the control-type and behavior getters.
 */
package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

@LeanFtType(TypeName="Table")
@Technology(TechnologyName="SAPUI5")
@DefaultDescriptionClass(Type=TableDescription.class)
public interface Table extends WebElement
{
    /**
     * getDesktop and getMobile return separate behavior types, DesktopTableBehavior and
     * MobileTableBehavior, alongside the ControlType value.
     */
    ControlType getControlType()
            throws GeneralLeanFtException;

    DesktopTableBehavior getDesktop()
            throws GeneralLeanFtException;

    MobileTableBehavior getMobile()
            throws GeneralLeanFtException;

    List<TableRow> getVisibleRows()
            throws GeneralLeanFtException;

    List<TableRow> getSelectedRows()
            throws GeneralLeanFtException;

    /**
     * Arguments go row first, then column.
     */
    void selectCell(int row, int column)
            throws GeneralLeanFtException;

    /**
     * selectRow, deselectRow and deleteRow each pair an int-index varargs overload with a TableRow
     * varargs overload, so a call with no arguments compiles.
     */
    void selectRow(int... rowIndexes)
            throws GeneralLeanFtException;

    void selectRow(TableRow... rows)
            throws GeneralLeanFtException;

    void selectAllRows()
            throws GeneralLeanFtException;

    void deselectRow(int... rowIndexes)
            throws GeneralLeanFtException;

    void deselectRow(TableRow... rows)
            throws GeneralLeanFtException;

    void deselectAllRows()
            throws GeneralLeanFtException;

    void deleteRow(int... rowIndexes)
            throws GeneralLeanFtException;

    void deleteRow(TableRow... rows)
            throws GeneralLeanFtException;

    void more()
            throws GeneralLeanFtException;

    TableRow getRow(int index)
            throws GeneralLeanFtException;

    List<String> getColumnHeaders()
            throws GeneralLeanFtException;

    TableRow findRowWithCellText(String text)
            throws GeneralLeanFtException;

    /**
     * Adds an int index argument after the text, as the column overload below also does after the
     * column.
     */
    TableRow findRowWithCellText(String text, int index)
            throws GeneralLeanFtException;

    TableRow findRowWithCellTextInColumn(String text, int column)
            throws GeneralLeanFtException;

    TableRow findRowWithCellTextInColumn(String text, int column, int index)
            throws GeneralLeanFtException;
}
