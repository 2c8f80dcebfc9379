/*
 * Represents one row of a Windows Forms table as the table plus a row index. getCells reads the
 * table's current column count and builds one cell handle per column, without reading any cell
 * values.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.winforms.TableCell;
import com.hp.lft.sdk.winforms.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row handle of a Windows Forms table.
 */
class WinFormsTableRow implements TableRow<TableCell> {

	private final WinFormsTable table;
	private final int rowIdx;

	WinFormsTableRow(WinFormsTable table, int rowIdx) {
		this.table = table;
		this.rowIdx = rowIdx;
	}

	/**
	 * One cell for each column the table has now.
	 */
	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {
		// The count is read on every call, and zero columns gives an empty list.
		int columnsCount = table.getColumnCount();
		List<TableCell> cells = new ArrayList<TableCell>(columnsCount);
		for (int column = 0; column < columnsCount; ++column) {
			cells.add(new WinFormsTableCell(table, rowIdx, column));
		}
		return Collections.unmodifiableList(cells);
	}
}
