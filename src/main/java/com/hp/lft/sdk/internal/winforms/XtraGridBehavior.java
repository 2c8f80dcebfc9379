/*
 * Adapts a WinForms table to the XtraGrid operations by forwarding each one to the owning
 * WinFormsTable. Each mutating method wraps a single ownerTable.tableExecuteMethod call, naming a
 * grid method plus its arguments, in an LftAction. It then runs that action through the shared
 * TestObjectOperationWrapper, passing the same user arguments alongside it. Grouping and sort
 * direction are not separate grid methods: they reuse "GroupBy" and "Sort" with a constant
 * trailing argument. The row and column counts are read through LftFunc wrappers in ON_ERROR_ONLY
 * report mode. Cells are obtained without the wrapper, either built locally or taken from the
 * table.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;
import com.hp.lft.sdk.winforms.XtraGrid;

import java.util.ArrayList;
import java.util.List;

import org.glassfish.grizzly.utils.Pair;

class XtraGridBehavior implements XtraGrid {

    /**
     * Every grid operation is forwarded to this table, and getTableTestObject returns this same
     * instance rather than a copy.
     */
    private WinFormsTable ownerTable;
    /**
     * Built from both this behaviour and the owner table, so every call made through it carries
     * both objects.
     */
    TestObjectOperationWrapper operationWrapper;


    /**
     * Must be given the table it decorates, because the wrapper is created here from that table
     * and is never replaced.
     */
    XtraGridBehavior(WinFormsTable ownerTable){
        this.ownerTable = ownerTable;
        this.operationWrapper = new TestObjectOperationWrapper(this,ownerTable);
    }

    @Override
    public Table getTableTestObject() throws GeneralLeanFtException {
        return ownerTable;
    }

    @Override
    public void activateCell(final int row, final String columnHeader) throws GeneralLeanFtException {

        // The helper stores row and header as param1 and param2; invoke runs the grid call only
        // when the wrapper executes the action, not at construction.
        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("ActivateCell", param1, param2);
            }};

        // Row and header are passed again after the two nulls so that the wrapper receives the
        // call's arguments alongside the action itself.
        operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void makeCellVisible(final int row, final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("MakeCellVisible", param1, param2);
            }};

        operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void activateColumn(final int column) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The column index is autoboxed to Integer for param1; the String overload below
                // sends the same grid method with a header name instead.
                ownerTable.tableExecuteMethod("ActivateColumn", param1);
            }};

        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void activateColumn(final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("ActivateColumn", param1);
            }};

        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public TableCell getCell(int row, String columnHeader) throws GeneralLeanFtException {
        // No grid call is made here: a new WinFormsTableCell is built on each call from the table,
        // row and header, so two calls yield two separate cell objects.
        return new WinFormsTableCell(ownerTable,row,columnHeader);
    }

    @Override
    public TableCell getCell(int row, int column) throws GeneralLeanFtException {
        // The index-based lookup is delegated to the table, unlike the header-based overload,
        // which builds its own cell.
        return ownerTable.getCell(row, column);
    }

    @Override
    public void groupRows(final int column) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The trailing 1 makes "GroupBy" group by the column, while ungroupRows sends the
                // same method with 0, so that flag alone distinguishes the two operations.
                ownerTable.tableExecuteMethod("GroupBy", param1, 1);
            }};

        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void groupRows(final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("GroupBy", param1, 1);
            }};

        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void ungroupRows(final int column) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The same "GroupBy" method as in groupRows, with the flag set to 0 to remove the
                // grouping.
                ownerTable.tableExecuteMethod("GroupBy", param1, 0);
            }};

        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void ungroupRows(final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("GroupBy", param1, 0);
            }};

        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void selectCell(final int row, final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The action's invoke only forwards row and header; the grid method name decides
                // whether this selects or activates the cell.
                ownerTable.tableExecuteMethod("SelectCell", param1, param2);
            }};


        operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void selectColumn(final int column) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("SelectColumn", param1);
            }};



        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void selectColumn(final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("SelectColumn", param1);
            }};

        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void setFilter(final int column, final String filter) throws GeneralLeanFtException {

        LftAction action = new ActionHelper2Params<Integer, String>(column, filter){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The filter text is forwarded unchanged as the second argument; no parsing or
                // validation happens on this side.
                ownerTable.tableExecuteMethod("SetFilter", param1, param2);
            }};

        operationWrapper.executeWithEvents(action, null, null, column, filter);
    }

    @Override
    public void setFilter(final String columnHeader, final String filter) throws GeneralLeanFtException {

        LftAction action = new ActionHelper2Params<String, String>(columnHeader, filter){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("SetFilter", param1, param2);
            }};

        operationWrapper.executeWithEvents(action, null, null, columnHeader, filter);
    }

    @Override
    public void setView(final Pair<Integer,String>... viewPath) throws GeneralLeanFtException {

        // The whole varargs array is held as param1, so the pairs are converted to a string only
        // when the wrapper runs the action.
        LftAction action = new ActionHelper1Param<Pair<Integer,String>[]>(viewPath){
            @Override
            public void invoke() throws GeneralLeanFtException {
                String view = "";
                List<String> strList = new ArrayList<String>();
                for (Pair<Integer, String> pair : param1) {
                    // Each pair becomes "first second;", so a pair of 2 and "Card" yields the
                    // segment "2 Card;".
                    strList.add(pair.getFirst() + " " + pair.getSecond() + ";");
                }
                // With no pairs, view stays "" and "SetView" is still sent, with that empty
                // string.
                if(strList.size() > 0) {
                    view = StringUtils.join(" ", strList);
                }
                ownerTable.tableExecuteMethod("SetView", view);
            }};

        // The cast spreads the pairs as separate wrapper arguments instead of passing the array as
        // one element.
        operationWrapper.executeWithEvents(action, null, null, (Object[]) viewPath);
    }

    @Override
    public void sort(final int column) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Ascending order is requested with the literal "Ascending"; sortDescending uses
                // the same "Sort" method with "Descending".
                ownerTable.tableExecuteMethod("Sort", param1, "Ascending");
            }};

        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void sort(final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("Sort", param1, "Ascending");
            }};

        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void sortDescending(final int column) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("Sort", param1, "Descending");
            }};
        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void sortDescending(final String columnHeader) throws GeneralLeanFtException {

        LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("Sort", param1, "Descending");
            }};
        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public int getRowCount() throws GeneralLeanFtException {

        // The count is read inside an LftFunc, so the table query happens within the wrapper's
        // execution rather than before it.
        LftFunc<Integer> func = new LftFunc<Integer>() {
            @Override
            public Integer invoke() throws GeneralLeanFtException {
                return ownerTable.getRowCount();
            }};

        // ON_ERROR_ONLY limits reporting of this read to failures; the Integer result is unboxed
        // on return.
        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    @Override
    public int getColumnCount() throws GeneralLeanFtException {

        LftFunc<Integer> func = new LftFunc<Integer>() {
            @Override
            public Integer invoke() throws GeneralLeanFtException {
                return ownerTable.getColumnCount();
            }};

        // Same pattern as getRowCount: the column count is read inside the wrapper and is reported
        // only when it fails.
        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

}
