/*
 * Presents one cell of a JavaTable as its own object: each method wraps a call on the owning
 * table, with the stored row index and column, in an LftFunc or LftAction and runs it through a
 * TestObjectOperationWrapper made for this cell and its owner. Reads pass
 * ReportMode.ON_ERROR_ONLY; actions pass their own arguments instead. The wrapper invokes the call
 * directly, so table results and exceptions reach the caller unchanged, and nothing is cached:
 * every read asks the table again.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TableKeyModifier;

/**
 * A cell of a Java table, kept as its owner, its 0-based row index and its column (an Integer
 * index or a String header). Every operation goes to the owner.
 */
class JavaTableCell implements TableCell {
	private final JavaTable ownerTable;
	private final int rowIndex;
	/**
	 * Handed unchanged to every JavaTable call, so the table decides between an Integer index and
	 * a String header; this class never checks it.
	 */
	private final Object column;
	private final TestObjectOperationWrapper operationWrapper;

	JavaTableCell(JavaTable ownerTable, int rowIndex, Object column) {
		this.ownerTable = ownerTable;
		this.rowIndex = rowIndex;
		this.column = column;
		// The wrapper gets this cell as source and the table as owner; TestObjectOperationWrapper
		// keeps neither and just invokes the wrapped call.
		this.operationWrapper = new TestObjectOperationWrapper(this, this.ownerTable);
	}

	@Override
	public Object getValue() throws GeneralLeanFtException {
		LftFunc<Object> func = new LftFunc<Object>() {
			@Override
			public Object invoke() throws GeneralLeanFtException {
				return ownerTable.getCellValue(rowIndex, column);
			}
		};
		// With a ReportMode as fourth argument the ReportMode overload is chosen; the wrapper
		// ignores the null name and description.
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void setValue(final Object value) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.setCellValue(rowIndex, column, value);
			}
		};
		// value is an Object, not a ReportMode, so the overload without a report mode runs and
		// value becomes the only report argument.
		operationWrapper.executeWithEvents(action, null, null, value);
	}

	@Override
	public String getColumnHeader() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// A header depends only on the column, so the row index is not passed.
				return ownerTable.getCellColumnHeader(column);
			}
		};
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void click() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.clickCell(rowIndex, column);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.clickCell(rowIndex, column, button);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void click(final MouseButton button, final TableKeyModifier modifier) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.clickCell(rowIndex, column, button, modifier);
			}
		};
		// The button and the modifier both become report arguments, in call order.
		operationWrapper.executeWithEvents(action, null, null, button, modifier);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.doubleClickCell(rowIndex, column);
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void doubleClick(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.doubleClickCell(rowIndex, column, button);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void doubleClick(final MouseButton button, final TableKeyModifier modifier) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.doubleClickCell(rowIndex, column, button, modifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, button, modifier);
	}

	@Override
	public void dragAndDropOn(final TableCell target) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The cast requires a JavaTableCell; any other TableCell fails with
				// ClassCastException when the wrapper invokes this. Only the target's row and
				// column are used, with this cell's table, so a target from another table is
				// treated as a cell of this one.
				JavaTableCell targetCell = (JavaTableCell) target;
				ownerTable.dragAndDropOn(rowIndex, column, targetCell.rowIndex, targetCell.column);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, target);
	}

	@Override
	public void dragAndDropOn(final TableCell target, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same cast and coordinate rule as the single-argument dragAndDropOn, with the
				// button added.
				JavaTableCell targetCell = (JavaTableCell) target;
				ownerTable.dragAndDropOn(rowIndex, column, targetCell.rowIndex, targetCell.column, button);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, target, button);
	}

	@Override
	public void dragAndDropOn(final TableCell target, final MouseButton button, final TableKeyModifier modifier) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				JavaTableCell targetCell = (JavaTableCell) target;
				ownerTable.dragAndDropOn(rowIndex, column, targetCell.rowIndex, targetCell.column, button, modifier);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, target, button, modifier);
	}
}
