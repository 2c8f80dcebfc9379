/*
 * Represents one row of a web table by its 1-based row number, and builds WebTableCell handles for
 * it by asking the owning WebTable for this row's column count.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.web.TableCell;
import com.hp.lft.sdk.web.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WebTableRow implements TableRow {

	private final WebTable ownerWebTable;
	private final int rowNumber;
	private final TestObjectOperationWrapper operationWrapper;

	WebTableRow(WebTable ownerWebTable, int rowIdx) {
		this.ownerWebTable = ownerWebTable;
		// rowIdx is 0-based; index 0 is stored as row number 1, the form that WebTable's helpers
		// take.
		this.rowNumber = rowIdx + 1;
		operationWrapper = new TestObjectOperationWrapper(this, this.ownerWebTable);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TableRow#getCells()
	 */
	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return ownerWebTable.getColumnCount(rowNumber);
			}
		};
		// The count is read for this row only and fixes how many cells the list holds, so 0 gives
		// an empty list.
		int colsCount = operationWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY).intValue();
		List<TableCell> cols = new ArrayList<TableCell>(colsCount);
		for (int colIdx = 0; colIdx < colsCount; colIdx++) {
			cols.add(new WebTableCell(this, colIdx));
		}
		return Collections.unmodifiableList(cols);
	}
	
	int getRowNumber() {
		return rowNumber;
	}
	
	public WebTable getOwnerWebTable() {
		return this.ownerWebTable;
	}

}
