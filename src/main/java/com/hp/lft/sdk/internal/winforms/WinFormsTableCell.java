package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.winforms.TableCell;

/**
 * A cell handle of a Windows Forms table: the table, the row index and the column (an index or a
 * header). The table is contacted only when the cell is read or set.
 */
class WinFormsTableCell implements TableCell {

	protected final WinFormsTable table;
	protected final int row;
	/**
	 * An Integer for an index or a String for a header. It is passed to the table as it is.
	 */
	protected final Object column;

	WinFormsTableCell(WinFormsTable table, int row, int column) {
		// Boxed, so the private Object constructor is picked.
		this(table, row, Integer.valueOf(column));
	}

	WinFormsTableCell(WinFormsTable table, int row, String columnHeader) {
		// The cast picks the private Object constructor. Without it, this call would resolve to
		// this constructor itself and not compile.
		this(table, row, (Object) columnHeader);
	}

	private WinFormsTableCell(WinFormsTable table, int row, Object column) {
		this.table = table;
		this.row = row;
		this.column = column;
	}

	@Override
	public Object getValue() throws GeneralLeanFtException {
		return table.getCellValue(row, column);
	}

	@Override
	public void setValue(String value) throws GeneralLeanFtException {
		table.setCellValue(row, column, value);
	}
}
