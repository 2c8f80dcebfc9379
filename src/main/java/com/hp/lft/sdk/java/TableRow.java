package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A row of a Java table. In this package, List hides java.util.List, so getCells spells out
 * java.util.List.
 */
public interface TableRow {

	/**
	 * Returns the cells of the row, one for each column of the table.
	 * @throws GeneralLeanFtException
	 */
	java.util.List<TableCell> getCells() throws GeneralLeanFtException;

	/**
	 * Returns the cell of the row in the column with the given index.
	 * @param columnIndex The index of the cell's column.
	 */
	TableCell getCell(int columnIndex);

	/**
	 * Returns the cell of the row in the column with the given header.
	 * @param columnHeader The header of the cell's column.
	 */
	TableCell getCell(String columnHeader);
}
