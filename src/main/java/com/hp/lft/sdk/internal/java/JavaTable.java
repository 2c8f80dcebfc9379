/*
 * Drives a Java table control in the application under test by turning each selection, activation
 * and cell request into a named method call or property read on the underlying object. Each public
 * Table operation wraps its work in an LftAction or LftFunc and hands it, with the caller's
 * arguments, to operationExecutionWrapper.executeWithEvents. The action's invoke then calls
 * executeMethod with a fixed method name. Multi-item selections go through
 * ContainerHelper.executeOnItemsCollection, and TableRow arguments are reduced to their row index
 * through JavaTableRow. getRows builds JavaTableRow objects that point back at this table, while
 * the package-private cell methods call executeMethod directly, outside the event wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper4Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.java.Table;
import com.hp.lft.sdk.java.TableKeyModifier;
import com.hp.lft.sdk.java.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Table implementation whose operations address rows by zero-based index or by TableRow, and
 * columns by index or by header text.
 */
class JavaTable extends JavaUiObjectBase implements Table {
    /**
     * Type name passed to the base constructor for every instance, so all tables share this one
     * identifier.
     */
    static final String JavaTableType = "JavaTable";

    /**
     * Separator for the "column_names" property. String.split treats it as a regex, and a lone
     * semicolon matches literally.
     */
    private static final String HEADERS_SEPARATOR = ";";
    /**
     * Message of the IllegalArgumentException raised by verifyTableKeyModifier when the modifier
     * is null.
     */
    private static final String NULL_MODIFIER_PASSED_ERROR = "null table key modifier is not supported";

    /**
     * Only forwards the type name and description to the base class; no table state is read here.
     */
    JavaTable(Description description) throws GeneralLeanFtException {
        super(JavaTableType, description);
    }

    @Override
    public List<TableRow> getRows() throws GeneralLeanFtException {
        // Reads the row count inside an LftFunc so the property read runs through the same
        // execution wrapper as the other operations.
        LftFunc<Integer> func = new LftFunc<Integer>() {
            @Override
            public Integer invoke() throws GeneralLeanFtException {
                return getRowsCount();
            }
        };

        // A read changes nothing, so it reports only on error. The Integer result is unboxed, and
        // a count of 0 gives an empty array and so an empty list.
        int rowCount = (int) operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
        TableRow[] rows = new TableRow[rowCount];
        // Row objects carry only this table and an index. A count of 3, for example, gives rows 0,
        // 1 and 2, and the list length is fixed by this single count.
        for (int i = 0; i < rowCount; ++i) {
            rows[i] = new JavaTableRow(this, i);
        }

        // Callers get a read-only view, so the list can't be resized or have entries replaced.
        return Collections.unmodifiableList(Arrays.asList(rows));
    }

    @Override
    public List<String> getColumnHeaders() throws GeneralLeanFtException {
        LftFunc<List<String>> func = new LftFunc<List<String>>() {
            @Override
            public List<String> invoke() throws GeneralLeanFtException {
                // The control returns all headers as one delimited string rather than as a list.
                String allItemsString = getRealObjectProperty("column_names", String.class);
                // For example, "Name;Age" gives ["Name", "Age"]. Per String.split, trailing empty
                // entries are dropped, and an empty string gives a single empty header.
                return Collections.unmodifiableList(Arrays.asList(allItemsString.split(HEADERS_SEPARATOR)));
            }
        };

        // Like getRows, a pure read, so events are reported only on error.
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    @Override
    public void activateCell(final int row, final int column) throws GeneralLeanFtException {
        // The two ints are boxed into the helper's param1 and param2, which invoke forwards in
        // that order, row first.
        LftAction action = new ActionHelper2Params<Integer, Integer>(row, column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateCell", param1, param2);
            }
        };

        // The same row and column also go to the wrapper after the action, so it receives the
        // call's arguments alongside it.
        operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
    }

    @Override
    public void activateCell(final int row, final String columnHeader) throws GeneralLeanFtException {
        // Uses the same "ActivateCell" method name as the index overload; only the column
        // argument's type differs.
        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateCell", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void activateColumn(final int column) throws GeneralLeanFtException {
        // Column-by-index variant; the header overload below sends the same method name with a
        // String.
        LftAction action = new ActionHelper1Param<Integer>(column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateColumn", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void activateColumn(final String columnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateColumn", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void activateRow(final int row) throws GeneralLeanFtException {
        // Only an index overload exists for activating a row.
        LftAction action = new ActionHelper1Param<Integer>(row) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateRow", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, row);
    }

    @Override
    public void deselectColumns(final int... columns) throws GeneralLeanFtException {
        // The primitive indices are boxed once and the array is shared by both the action and the
        // wrapper call below.
        final Integer[] columnsIntegerArray = ArrayUtils.toObject(columns);

        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Deselection needs only one method name, applied to the items in the array; the
                // null transformer passes the boxed indices through as they are.
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectColumn", columnsIntegerArray, null);
            }
        };

        // The cast makes Java spread the array across the varargs, so columns 1 and 4 reach the
        // wrapper as two values instead of one nested array.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) columnsIntegerArray);
    }

    @Override
    public void deselectColumns(final String... columnsHeaders) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String[]>(columnsHeaders) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Headers need no conversion, so the helper's param1 array is handed over
                // unchanged with no transformer.
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectColumn", param1, null);
            }
        };

        // Cast to Object[] for the same varargs spreading as the index overload.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) columnsHeaders);
    }

    @Override
    public void deselectColumnsRange(final int fromColumn, final int toColumn) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(fromColumn, toColumn) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Both range ends are sent as given; no ordering or bounds check happens on this
                // side.
                executeMethod("DeselectColumnsRange", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromColumn, toColumn);
    }

    @Override
    public void deselectColumnsRange(final String fromColumnHeader, final String toColumnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<String, String>(fromColumnHeader, toColumnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("DeselectColumnsRange", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromColumnHeader, toColumnHeader);
    }

    @Override
    public void deselectRows(final int... rows) throws GeneralLeanFtException {
        // Boxed so the same Integer array can feed both ContainerHelper and the varargs of
        // executeWithEvents.
        final Integer[] indices = ArrayUtils.toObject(rows);

        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectRow", indices, null);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) indices);
    }

    @Override
    public void deselectRows(final TableRow... rows) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<TableRow[]>(rows) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Each TableRow is mapped to its index before the remote call, because the control
                // addresses rows only by number.
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectRow", param1, new ContainerHelper.ItemTransformer<TableRow>() {
                    @Override
                    public Object transform(TableRow item) {
                        // The cast requires every row to be a JavaTableRow; any other Table row
                        // implementation would raise ClassCastException here.
                        return ((JavaTableRow) item).getRowIndex();
                    }
                });
            }
        };

        // The wrapper receives the TableRow objects themselves, not the indices derived from them.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) rows);
    }

    @Override
    public void deselectRowsRange(final int fromRow, final int toRow) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(fromRow, toRow) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("DeselectRowsRange", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
    }

    @Override
    public void deselectRowsRange(final TableRow fromRow, final TableRow toRow) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<TableRow, TableRow>(fromRow, toRow) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Both rows are converted to indices only when invoke runs, and both must be
                // JavaTableRow instances.
                executeMethod("DeselectRowsRange", ((JavaTableRow) param1).getRowIndex(), ((JavaTableRow) param2).getRowIndex());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
    }

    @Override
    public void selectCell(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(row, column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectCell", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
    }

    @Override
    public void selectCell(final int row, final String columnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectCell", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void selectCellsRange(final int fromRow, final int fromColumn, final int toRow, final int toColumn) throws GeneralLeanFtException {
        // The four values keep the order fromRow, fromColumn, toRow, toColumn, which is also the
        // order sent to "SelectCellsRange".
        LftAction action = new ActionHelper4Params<Integer, Integer, Integer, Integer>(fromRow, fromColumn, toRow, toColumn) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectCellsRange", param1, param2, param3, param4);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, fromColumn, toRow, toColumn);
    }

    @Override
    public void selectCellsRange(final int fromRow, final String fromColumnHeader, final int toRow, final String toColumnHeader) throws GeneralLeanFtException {
        // Mixed overload: rows stay indices while columns are given as header text.
        LftAction action = new ActionHelper4Params<Integer, String, Integer, String>(fromRow, fromColumnHeader, toRow, toColumnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectCellsRange", param1, param2, param3, param4);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, fromColumnHeader, toRow, toColumnHeader);
    }

    @Override
    public void selectColumns(final int... columns) throws GeneralLeanFtException {
        final Integer[] indices = ArrayUtils.toObject(columns);

        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Selecting passes two method names, "SelectColumn" and "ExtendColumn", to
                // ContainerHelper, whereas deselecting needs only one.
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectColumn", "ExtendColumn", indices, null);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) indices);
    }

    @Override
    public void selectColumns(final String... columnsHeaders) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String[]>(columnsHeaders) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Same two-name selection as the index overload, applied to header strings without
                // a transformer.
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectColumn", "ExtendColumn", param1, null);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) columnsHeaders);
    }

    @Override
    public void selectColumnsRange(final int fromColumn, final int toColumn) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(fromColumn, toColumn) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectColumnsRange", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromColumn, toColumn);
    }

    @Override
    public void selectColumnsRange(final String fromColumnHeader, final String toColumnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<String, String>(fromColumnHeader, toColumnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectColumnsRange", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromColumnHeader, toColumnHeader);
    }

    @Override
    public void selectColumnHeader(final int column, final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, MouseButton>(column, button) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Verified first because the next line calls param2.name(), which needs a real
                // MouseButton.
                verifyMouseButton(param2);
                // The button goes over as its enum constant name, a String, rather than as the
                // enum object.
                executeMethod("SelectColumnHeader", param1, param2.name());
            }
        };

        // The wrapper gets the MouseButton itself; only the remote call uses its name.
        operationExecutionWrapper.executeWithEvents(action, null, null, column, button);
    }

    @Override
    public void selectColumnHeader(final String columnHeader, final MouseButton button) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<String, MouseButton>(columnHeader, button) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                verifyMouseButton(param2);
                executeMethod("SelectColumnHeader", param1, param2.name());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader, button);
    }

    @Override
    public void selectColumnHeader(final int column) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Without a button argument, the remote method receives a single argument.
                executeMethod("SelectColumnHeader", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void selectColumnHeader(final String columnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectColumnHeader", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void selectRows(final int... rows) throws GeneralLeanFtException {
        final Integer[] indices = ArrayUtils.toObject(rows);

        LftAction action = new ActionHelper1Param<int[]>(rows) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Like selectColumns, the row indices go to ContainerHelper with both the select
                // and the extend method names.
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectRow", "ExtendRow", indices, null);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) indices);
    }

    @Override
    public void selectRows(final TableRow... rows) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<TableRow[]>(rows) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectRow", "ExtendRow", param1, new ContainerHelper.ItemTransformer<TableRow>() {
                    @Override
                    public Object transform(TableRow item) {
                        // Same JavaTableRow cast and index mapping as deselectRows, so the same
                        // type precondition applies.
                        return ((JavaTableRow) item).getRowIndex();
                    }
                });
            }
        };

        // Cast to Object[] so each TableRow reaches the wrapper as a separate argument.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) rows);
    }

    @Override
    public void selectRowsRange(final int fromRow, final int toRow) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(fromRow, toRow) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectRowsRange", param1, param2);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
    }

    @Override
    public void selectRowsRange(final TableRow fromRow, final TableRow toRow) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<TableRow, TableRow>(fromRow, toRow) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The range ends are turned into indices inside invoke, in from-to order, before
                // "SelectRowsRange" is called.
                executeMethod("SelectRowsRange", ((JavaTableRow) param1).getRowIndex(), ((JavaTableRow) param2).getRowIndex());
            }
        };
        // As in the other TableRow overloads, the wrapper sees the row objects rather than their
        // indices.
        operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
    }

    /**
     * Package-private cell access calls executeMethod directly, with no executeWithEvents
     * wrapping. The column identifier is typed Object so it can carry either an index or a header.
     */
    Object getCellValue(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        // The Object.class argument asks for an untyped result, so callers must cast the cell data
        // themselves.
        return executeMethod("GetCellData", Object.class, rowIdentifier, columnIdentifier);
    }

    void setCellValue(int rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException {
        // The value is forwarded as given; no type conversion happens on this side.
        executeMethod("SetCellData", rowIdentifier, columnIdentifier, value);
    }

    String getCellColumnHeader(Object columnIdentifier) throws GeneralLeanFtException {
        // Resolves the header for the given column identifier as a String.
        return executeMethod("GetColumnName", String.class, columnIdentifier);
    }

    void clickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        // The overload without a button passes only the cell coordinates to "ClickCell".
        executeMethod("ClickCell", rowIdentifier, columnIdentifier);
    }

    void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton button) throws GeneralLeanFtException {
        // Checked before button.name() is dereferenced on the next line.
        verifyMouseButton(button);
        executeMethod("ClickCell", rowIdentifier, columnIdentifier, button.name());
    }

    void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton button, TableKeyModifier modifiers) throws GeneralLeanFtException {
        // The button is checked before the modifier, so when both are invalid the button check
        // runs first.
        verifyMouseButton(button);
        // A null modifier stops the call here with IllegalArgumentException, so "ClickCell" is
        // never sent.
        verifyTableKeyModifier(modifiers);
        // Both the button and the modifier travel as enum constant names after the cell
        // coordinates.
        executeMethod("ClickCell", rowIdentifier, columnIdentifier, button.name(), modifiers.name());
    }

    void doubleClickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        // Mirrors clickCell but calls "DoubleClickCell"; the three overloads add the button and
        // then the modifier in the same way.
        executeMethod("DoubleClickCell", rowIdentifier, columnIdentifier);
    }

    void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton button) throws GeneralLeanFtException {
        verifyMouseButton(button);
        executeMethod("DoubleClickCell", rowIdentifier, columnIdentifier, button.name());
    }

    void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton button, TableKeyModifier modifiers) throws GeneralLeanFtException {
        verifyMouseButton(button);
        verifyTableKeyModifier(modifiers);
        executeMethod("DoubleClickCell", rowIdentifier, columnIdentifier, button.name(), modifiers.name());
    }

    void dragAndDropOn(int fromRow, Object fromColumn, int toRow, Object toColumn) throws GeneralLeanFtException {
        // The source cell comes first and the target cell second; both column positions accept an
        // index or a header.
        executeMethod("Drag", fromRow, fromColumn, toRow, toColumn);
    }

    void dragAndDropOn(int fromRow, Object fromColumn, int toRow, Object toColumn, MouseButton button) throws GeneralLeanFtException {
        verifyMouseButton(button);
        executeMethod("Drag", fromRow, fromColumn, toRow, toColumn, button.name());
    }

    void dragAndDropOn(int fromRow, Object fromColumn, int toRow, Object toColumn, MouseButton button, TableKeyModifier modifiers) throws GeneralLeanFtException {
        verifyMouseButton(button);
        verifyTableKeyModifier(modifiers);
        // Same button-then-modifier validation as the click methods, then all six values go to
        // "Drag" in that order.
        executeMethod("Drag", fromRow, fromColumn, toRow, toColumn, button.name(), modifiers.name());
    }

    private int getRowsCount() throws GeneralLeanFtException {
        // The "rows" property arrives as numeric text and is converted to an int by the base class
        // helper.
        return getRealObjectPropertyAsIntegerFromNumericString("rows");
    }

    /**
     * Package-private, unlike getRowsCount, and reads the "cols" property the same way.
     */
    int getColumnsCount() throws GeneralLeanFtException {
        return getRealObjectPropertyAsIntegerFromNumericString("cols");
    }

    private void verifyTableKeyModifier(TableKeyModifier modifiers) throws GeneralLeanFtException {
        // Throws an unchecked IllegalArgumentException rather than GeneralLeanFtException, so it
        // is outside the declared checked exception.
        if (modifiers == null) {
            throw new IllegalArgumentException(NULL_MODIFIER_PASSED_ERROR);
        }
    }
}
