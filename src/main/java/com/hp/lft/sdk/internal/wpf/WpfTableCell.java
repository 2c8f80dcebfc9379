package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.wpf.TableCell;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A cell handle of a WPF table: the table, the row index and the column index. The table is
 * contacted only when the cell is used.
 */
class WpfTableCell implements TableCell {

	private final WpfTable table;
	private final int row;
	private final int column;

	WpfTableCell(WpfTable table, int row, int column) {
		this.table = table;
		this.row = row;
		this.column = column;
	}

	@Override
	public Object getValue() throws GeneralLeanFtException {
		return table.getCellValue(row, column);
	}

	@Override
	public void setValue(Object value) throws GeneralLeanFtException {
		// The value goes to the table as an Object, not converted to a String.
		table.setCellValue(row, column, value);
	}

	@Override
	public String getColumnName() throws GeneralLeanFtException {
		return table.getCellColumnName(row, column);
	}

	@Override
	public Point getLocation() throws GeneralLeanFtException {
		// x and y come from two separate calls, so a cell that moves between them gives a mixed
		// point.
		return new Point(table.getCellX(row, column), table.getCellY(row, column));
	}

	@Override
	public Dimension getSize() throws GeneralLeanFtException {
		// Width and height are also read in two calls.
		return new Dimension(table.getCellWidth(row, column), table.getCellHeight(row, column));
	}
}
