/*
 * Represents one row of a UI5 table, holding its owner table and a one-based row number that its
 * cells use to address the table.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.sap.ui5.TableCell;
import com.hp.lft.sdk.sap.ui5.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SapUITableRow implements TableRow {
	
	private final SapUITable ownerTable;
	private final int rowNumber;


	SapUITableRow(SapUITable ownerTable, int rowIdx) {
		this.ownerTable = ownerTable;
		// The row number is stored one-based, so rowIdx 0 becomes row 1.
		this.rowNumber = rowIdx + 1;
	}

	public List<TableCell> getCells() throws GeneralLeanFtException {
		
		int colsCount = getOwnerTable().getColumnCount();		
		List<TableCell> cols = new ArrayList<TableCell>(colsCount);
		
		// The column count is read on each call, so every call builds new cells, and zero columns
		// gives an empty list.
		for (int colIdx = 0; colIdx < colsCount; colIdx ++){
			cols.add(new SapUITableCell(this, colIdx));
		}
		
		return Collections.unmodifiableList(cols);
	}

	public int getRowNumber() {
		return rowNumber;
	}

	SapUITable getOwnerTable() {
		return ownerTable;
	}

}
