package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.winforms.C1TableCell;

/**
 * A cell handle of a ComponentOne grid. Its value is set by typing it through the grid behavior.
 */
class WinFormsC1TableCell extends WinFormsTableCell implements C1TableCell {

	WinFormsC1TableCell(WinFormsTable table, int row, int column) {
		super(table, row, column);
	}

	WinFormsC1TableCell(WinFormsTable table, int row, String columnHeader) {
		super(table, row, columnHeader);
	}

	@Override
	public void setValue(String value) throws GeneralLeanFtException {
		// Typed through the ComponentOne behavior instead of SetCellData. The column may be an
		// Integer or a header String.
		table.componentOneGrid.sendChars(row, column, value);
	}
}
