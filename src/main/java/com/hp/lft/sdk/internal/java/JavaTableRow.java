/*
 * Stands for one row of a table test object by holding the owning JavaTable and the row index, and
 * produces JavaTableCell objects for that row. getCells is the only member that asks the table
 * anything: it fetches the column count through the wrapper and makes one cell per column. getCell
 * builds a single cell from a column index or a header without any call to the table.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row of a Java table, kept as its owner and its 0-based index. Cells are counted only when
 * getCells is called.
 */
class JavaTableRow implements TableRow {
	private final JavaTable ownerTable;
	private final int rowIndex;
	/**
	 * Pairs this row with its owning table; getCells runs its column-count query through it.
	 */
	private final TestObjectOperationWrapper operationWrapper;

	JavaTableRow(JavaTable ownerTable, int rowIndex) {
		this.ownerTable = ownerTable;
		this.rowIndex = rowIndex;
		this.operationWrapper = new TestObjectOperationWrapper(this, this.ownerTable);
	}

	int getRowIndex() {
		return rowIndex;
	}

	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return ownerTable.getColumnsCount();
			}
		};
		// The count is fetched again on every call, with ReportMode.ON_ERROR_ONLY, so the cells
		// follow the current column count; a count of zero yields an empty list.
		int columnsCount = operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
		List<TableCell> cells = new ArrayList<TableCell>(columnsCount);
		for (int column = 0; column < columnsCount; column++) {
			cells.add(new JavaTableCell(ownerTable, rowIndex, column));
		}
		// Callers get an unmodifiable view, so they cannot add cells to or remove cells from the
		// returned list.
		return Collections.unmodifiableList(cells);
	}

	@Override
	public TableCell getCell(int columnIndex) {
		return new JavaTableCell(ownerTable, rowIndex, columnIndex);
	}

	@Override
	public TableCell getCell(String columnHeader) {
		return new JavaTableCell(ownerTable, rowIndex, columnHeader);
	}
}
