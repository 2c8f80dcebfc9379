package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.winforms.ComponentOneGrid;
import com.hp.lft.sdk.winforms.DataGridView;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;
import com.hp.lft.sdk.winforms.XtraGrid;

/**
 * Windows Forms table test object. It creates the three grid behaviors, which send their
 * operations through tableExecuteMethod.
 */
class WinFormsTable extends WinFormsUiObjectBase implements Table {

	/**
	 * Passed to the base constructor as the native type. The factory maps the same string back to
	 * Table.
	 */
	static final String TableTypeName = "WinFormsTable";

	/**
	 * Field initializers run after the base constructor returns, so each behavior gets a table
	 * whose base part is already built.
	 */
	private final DataGridViewBehavior dataGridView = new DataGridViewBehavior(this);
	/**
	 * Package-private, unlike the other two, so ComponentOne cells and rows can reach it directly.
	 */
	final ComponentOneGridBehavior componentOneGrid = new ComponentOneGridBehavior(this);
	private final XtraGridBehavior xtraGrid = new XtraGridBehavior(this);

	WinFormsTable(Description identifier) throws GeneralLeanFtException {
		super(TableTypeName, identifier);
	}

	@Override
	public DataGridView getDataGridView() {
		return dataGridView;
	}

	@Override
	public ComponentOneGrid getComponentOneGrid() {
		return componentOneGrid;
	}

	@Override
	public XtraGrid getXtraGrid() {
		return xtraGrid;
	}

	/**
	 * Sends a table method for the grid behaviors, which cannot call executeMethod themselves.
	 */
	void tableExecuteMethod(String methodName, Object... arguments) throws GeneralLeanFtException {
		// Passes the arguments on unchanged. For example, ActivateColumn with a single Integer.
		executeMethod(methodName, arguments);
	}

	/**
	 * Read from the "rows" property.
	 */
	int getRowCount() throws GeneralLeanFtException {
		// Unboxing a null property value would throw NullPointerException.
		return getRealObjectProperty("rows", Integer.class).intValue();
	}

	/**
	 * Read from the "cols" property.
	 */
	int getColumnCount() throws GeneralLeanFtException {
		return getRealObjectProperty("cols", Integer.class).intValue();
	}

	/**
	 * Builds a cell handle only; the table is not contacted.
	 */
	TableCell getCell(int row, int column) {
		return new WinFormsTableCell(this, row, column);
	}

	/**
	 * The column is an index or a header.
	 */
	Object getCellValue(int row, Object column) throws GeneralLeanFtException {
		// Asks for Object.class, so the caller gets whatever type the table returns.
		return executeMethod("GetCellData", Object.class, row, column);
	}

	void setCellValue(int row, Object column, String value) throws GeneralLeanFtException {
		executeMethod("SetCellData", row, column, value);
	}
}
