package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row handle of a WPF table: the table and the row index.
 */
class WpfTableRow implements TableRow {

	private final WpfTable table;
	private final int row;

	WpfTableRow(WpfTable table, int row) {
		this.table = table;
		this.row = row;
	}

	/**
	 * One cell for each column the table has now.
	 */
	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {
		// The count is read on every call. Cells come from table.getCell, 0 columns gives an empty
		// list, and the list is read-only.
		int columnCount = table.getColumnCount();
		List<TableCell> cells = new ArrayList<TableCell>(columnCount);
		for (int column = 0; column < columnCount; column++) {
			cells.add(table.getCell(row, column));
		}
		return Collections.unmodifiableList(cells);
	}
}
