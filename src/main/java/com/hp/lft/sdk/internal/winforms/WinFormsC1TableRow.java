package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.winforms.C1TableCell;
import com.hp.lft.sdk.winforms.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row handle of a ComponentOne grid.
 */
class WinFormsC1TableRow implements TableRow<C1TableCell> {

	private final WinFormsTable table;
	private final int rowIdx;

	WinFormsC1TableRow(WinFormsTable table, int rowIdx) {
		this.table = table;
		this.rowIdx = rowIdx;
	}

	/**
	 * One cell for each column the table has now, built by the grid behavior.
	 */
	@Override
	public List<C1TableCell> getCells() throws GeneralLeanFtException {
		// The column count is read on every call. Cells cover indices 0 to count - 1, and 0 gives
		// an empty list.
		int columnsCount = table.getColumnCount();
		List<C1TableCell> cells = new ArrayList<C1TableCell>(columnsCount);
		for (int column = 0; column < columnsCount; ++column) {
			// The cells come from the ComponentOne behavior, not from new WinFormsTableCell, so
			// they are C1TableCell handles.
			cells.add(table.componentOneGrid.getCell(rowIdx, column));
		}
		return Collections.unmodifiableList(cells);
	}
}
