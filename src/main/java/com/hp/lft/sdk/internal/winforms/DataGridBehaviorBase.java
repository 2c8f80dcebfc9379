package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.CustomGrid;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;
import com.hp.lft.sdk.winforms.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The operations that the data grid behaviors share. They are sent through the owner table and
 * run through operationWrapper, which raises the table's events around them.
 */
abstract class DataGridBehaviorBase implements CustomGrid {

	protected final WinFormsTable ownerTable;
	final TestObjectOperationWrapper operationWrapper;

	DataGridBehaviorBase(WinFormsTable ownerTable) {
		this.ownerTable = ownerTable;
		// One wrapper per behavior, built from this behavior and the owner table. Every operation
		// below goes through it. ownerTable is assigned first, so it is already set here.
		this.operationWrapper = new TestObjectOperationWrapper(this, ownerTable);
	}

	/**
	 * Activates a column.
	 * @param column the column index
	 * @throws GeneralLeanFtException
	 */
	public void activateColumn(int column) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(column) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// param1 is the column given to the helper's constructor, boxed to Integer.
				ownerTable.tableExecuteMethod("ActivateColumn", param1);
			}
		};
		// The column is given to the wrapper as well as to the action.
		this.operationWrapper.executeWithEvents(action, null, null, column);
	}

	/**
	 * Selects a column.
	 * @param column the column index
	 * @throws GeneralLeanFtException
	 */
	public void selectColumn(int column) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(column) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("SelectColumn", param1);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, column);
	}

	/**
	 * Gets row handles for the rows the table has now.
	 * @return a read-only list of the rows
	 * @throws GeneralLeanFtException
	 */
	public List<TableRow<TableCell>> getRows() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return ownerTable.getRowCount();
			}
		};
		// Unlike the column operations, the count read uses ReportMode.ON_ERROR_ONLY. intValue
		// throws NullPointerException if the wrapper returns null.
		int rowsCount = this.operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();

		// Rows are bare index handles over the count read once. A row added or removed later is
		// not reflected. A count of 0 gives an empty list.
		List<TableRow<TableCell>> rows = new ArrayList<TableRow<TableCell>>(rowsCount);
		for (int rowIdx = 0; rowIdx < rowsCount; ++rowIdx) {
			// These are plain WinFormsTableRow handles, not ComponentOne rows, even in a
			// ComponentOne grid.
			rows.add(new WinFormsTableRow(this.ownerTable, rowIdx));
		}
		return Collections.<TableRow<TableCell>>unmodifiableList(rows);
	}

	@Override
	public Table getTableTestObject() throws GeneralLeanFtException {
		return this.ownerTable;
	}
}
