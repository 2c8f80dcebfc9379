/*
 * Exposes desktop table operations by delegating each one to the owning SapUITable. Every mutating
 * call is packaged as an anonymous action that captures its arguments as param1 and param2 and is
 * run through one TestObjectOperationWrapper. The wrapper also receives the caller's raw
 * arguments. The only read, the current page, skips the wrapper and asks the table directly.
 * Column operations come in overloads for column numbers, column names and their mixes, and each
 * forwards its arguments to the table method of the same name.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.DesktopTableBehavior;

class SapUIDesktopTableBehavior implements DesktopTableBehavior {

    /**
     * Created in the constructor from this behavior and the owner table; every action-based method
     * below runs through it.
     */
    protected TestObjectOperationWrapper operationWrapper;
    private final SapUITable ownerTable;

    /**
     * The owner table must already exist, since the wrapper is built from it here and every
     * operation later delegates to it.
     */
    SapUIDesktopTableBehavior(SapUITable ownerTable) {
        this.ownerTable = ownerTable;
        this.operationWrapper = new TestObjectOperationWrapper(this, this.ownerTable);
    }

    @Override
    public int getCurrentPage() throws GeneralLeanFtException {
        // Reads straight from the table without an action or the wrapper, so this query goes
        // through no wrapper step.
        return ownerTable.getCurrentPage();
    }

    @Override
    public void moveColumn(final int columnNumber, final int toColumnNumber) throws GeneralLeanFtException {
        // Both column numbers are boxed into the action's Integer params and unboxed with intValue
        // before the int-based table call.
        LftAction action = new ActionHelper2Params<Integer, Integer>(columnNumber, toColumnNumber) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.moveColumn(param1.intValue(), param2.intValue());
            }
        };

        // The same two numbers handed to the action are passed on to the wrapper, so both see
        // identical values.
        operationWrapper.executeWithEvents(action, null, null, columnNumber, toColumnNumber);
    }

    @Override
    public void moveColumn(final String column, final String toColumn) throws GeneralLeanFtException {
        // Names both the column to move and its target column; the table resolves the names.
        LftAction action = new ActionHelper2Params<String, String>(column, toColumn) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.moveColumn(param1, param2);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, column, toColumn);
    }

    @Override
    public void moveColumn(final String column, final int toColumnNumber) throws GeneralLeanFtException {
        // Mixed form: the source column is given by name, the target by number.
        LftAction action = new ActionHelper2Params<String, Integer>(column, toColumnNumber) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.moveColumn(param1, param2);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, column, toColumnNumber);
    }

    @Override
    public void moveColumn(final int columnNumber, final String toColumn) throws GeneralLeanFtException {
        // Mixed form: the source column is given by number, the target by name.
        LftAction action = new ActionHelper2Params<Integer, String>(columnNumber, toColumn) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.moveColumn(param1, param2);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, columnNumber, toColumn);
    }

    @Override
    public void resizeColumn(final int columnNumber, final int width) throws GeneralLeanFtException {
        // Column number and width are boxed into the action and unboxed before the int-based table
        // call.
        LftAction action = new ActionHelper2Params<Integer, Integer>(columnNumber, width) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.resizeColumn(param1.intValue(), param2.intValue());
            }
        };

        operationWrapper.executeWithEvents(action, null, null, columnNumber, width);
    }

    @Override
    public void resizeColumn(final String column, final int width) throws GeneralLeanFtException {
        // Column chosen by name, width given as a number; both are forwarded unchanged.
        LftAction action = new ActionHelper2Params<String, Integer>(column, width) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.resizeColumn(param1, param2);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, column, width);
    }

    @Override
    public void navigateToPage(final int pageNumber) throws GeneralLeanFtException {
        // The page number is boxed into the single-param action and passed to the table.
        LftAction action = new ActionHelper1Param<Integer>(pageNumber) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.navigateToPage(param1);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, pageNumber);
    }

    @Override
    public void openMenu(final int columnNumber) throws GeneralLeanFtException {
        // Opens the menu of the column given by number; the by-name overload below follows the
        // same pattern.
        LftAction action = new ActionHelper1Param<Integer>(columnNumber) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.openMenu(param1);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, columnNumber);
    }

    @Override
    public void openMenu(final String columnName) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(columnName) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.openMenu(param1);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, columnName);
    }

    @Override
    public void nextPage() throws GeneralLeanFtException {
        // Takes no arguments, so it uses the parameterless ActionHelper and passes no extra values
        // to the wrapper; the previous, first and last page methods follow the same shape.
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.nextPage();
            }
        };

        operationWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void previousPage() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.previousPage();
            }
        };

        operationWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void firstPage() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.firstPage();
            }
        };

        operationWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void lastPage() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.lastPage();
            }
        };

        operationWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void clickColumnHeader(final int columnNumber) throws GeneralLeanFtException {
        // Column picked by number; the overload below picks it by name, and both forward the value
        // unchanged.
        LftAction action = new ActionHelper1Param<Integer>(columnNumber) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.clickColumnHeader(param1);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, columnNumber);
    }

    @Override
    public void clickColumnHeader(final String columnName) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(columnName) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.clickColumnHeader(param1);
            }
        };

        operationWrapper.executeWithEvents(action, null, null, columnName);
    }
}
