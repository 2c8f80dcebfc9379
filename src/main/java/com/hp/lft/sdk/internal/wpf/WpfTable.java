/*
 * Drives a WPF table test object by sending named commands with row and column arguments through
 * executeMethod. Public operations wrap that call in an LftFunc or LftAction and hand it to
 * operationExecutionWrapper.executeWithEvents, together with the same arguments. Name, row count
 * and column name reads also pass ReportMode.ON_ERROR_ONLY. The package-private cell helpers call
 * executeMethod directly, with no wrapper. getRows and getCell create WpfTableRow and WpfTableCell
 * objects that keep a reference to this table.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.wpf.Table;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WpfTable extends WpfUiObjectBase implements Table {
	/**
	 * Type name passed to the base constructor for every instance.
	 */
	static final String TableTypeName = "WpfTable";
	
	WpfTable(Description identifier) throws GeneralLeanFtException{
		super(TableTypeName, identifier);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("name", String.class);
			}
		};
		
		// The property read runs under ON_ERROR_ONLY mode. The empty Object[0] means no arguments
		// are passed along with the event.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
	}

	@Override
	public void activateCell(final int row, final int column) throws GeneralLeanFtException {
		// ActionHelper2Params keeps row and column as param1 and param2, autoboxed to Integer, so
		// invoke reads them from those fields. The same values go to executeWithEvents as event
		// arguments.
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("ActivateCell", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	@Override
	public void activateCell(final int row, final String columnHeader) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("ActivateCell", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
	}

	/**
	 * The three extendSelect overloads all send "ExtendSelect", with either one argument (row) or
	 * two (row plus column index or header).
	 */
	@Override
	public void extendSelect(final int row) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(row){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("ExtendSelect", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row);	
	}

	@Override
	public void extendSelect(final int row, final int column) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("ExtendSelect", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	@Override
	public void extendSelect(final int row, final String columnHeader) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("ExtendSelect", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);	
	}

	@Override
	public void selectCell(final int row, final int column) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("SelectCell", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);			
	}

	/**
	 * A header is sent as-is, so a null header is passed through as a null argument.
	 */
	@Override
	public void selectCell(final int row, final String columnHeader) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("SelectCell", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);			
	}

	@Override
	public void selectColumn(final int column) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(column){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("SelectColumn", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, column);			
	}

	/**
	 * Matches the index overload except the single argument is the header String.
	 */
	@Override
	public void selectColumn(final String columnHeader) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(columnHeader){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("SelectColumn", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader);			
	}

	@Override
	public void selectRow(final int row) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(row){
			@Override
			public void invoke() throws GeneralLeanFtException{
				executeMethod("SelectRow", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, row);			
	}

	@Override
	public List<TableRow> getRows() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>(){
			@Override
			public Integer invoke() throws GeneralLeanFtException{
				// Runs inside the wrapper, so the count query is reported like any other wrapped
				// operation.
				return getRowCount();
			}
		};
		
		// The count is read only once; the returned list is a snapshot and does not grow or shrink
		// if the table changes later.
		int rowCount = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, new Object[0]);
		
		TableRow[] rows = new TableRow[rowCount];
		
		// Indices are zero-based; a count of 3 yields rows 0, 1 and 2, and a count of 0 yields an
		// empty list.
		for (int i=0; i<rowCount; i++){
			rows[i] = new WpfTableRow(this, i);
		}
		
		// The list is unmodifiable; add or set on it throws UnsupportedOperationException.
		return Collections.unmodifiableList(Arrays.asList(rows));	
	}

	/**
	 * Calls executeMethod directly, with no wrapper or reporting, and unboxes the result. If the
	 * call returns null, intValue throws NullPointerException.
	 */
	public int getRowCount() throws GeneralLeanFtException {
		return executeMethod("RowCount", Integer.class).intValue();
	}

	public int getColumnCount() throws GeneralLeanFtException {
		return executeMethod("ColumnCount", Integer.class).intValue();
	}

	/**
	 * Both identifiers are typed Object, so the caller can pass an Integer index or a String
	 * header. The last argument selects which cell property "GetCellProperty" returns.
	 */
	int getCellX(final Object rowIdentifier, final Object columnIdentifier) throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "x").intValue();
	}

	int getCellY(final Object rowIdentifier, final Object columnIdentifier) throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "y").intValue();
	}

	int getCellHeight(final Object rowIdentifier, final Object columnIdentifier) throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "height").intValue();
	}
	
	int getCellWidth(final Object rowIdentifier, final Object columnIdentifier) throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "width").intValue();
	}
	
	/**
	 * Requested as Object, so the value comes back with no conversion; callers must cast it
	 * themselves.
	 */
	Object getCellValue(final Object rowIdentifier, final Object columnIdentifier)throws GeneralLeanFtException {
		return executeMethod("GetCellProperty", Object.class, rowIdentifier, columnIdentifier, "value");
	}

	/**
	 * Unlike the other cell getters, this one goes through the wrapper with ON_ERROR_ONLY and
	 * passes both identifiers as event arguments.
	 */
	public String getCellColumnName(final Object rowIdentifier, final Object columnIdentifier)throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>(){
			@Override
			public String invoke() throws GeneralLeanFtException{
				return executeMethod("GetCellProperty", String.class, rowIdentifier, columnIdentifier, "colname");
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, rowIdentifier,columnIdentifier );
	}
	
	/**
	 * Sends "SetCellData" directly, with no event wrapper.
	 */
	void setCellValue(final Object rowIdentifier, final Object columnIdentifier, final Object value)throws GeneralLeanFtException {
		executeMethod("SetCellData", rowIdentifier, columnIdentifier, value);
	}
	
	/**
	 * Makes no call to the application and does not check the indices; each call returns a new
	 * cell object bound to this table.
	 */
	public TableCell getCell(final int row, final int column) {
		return new WpfTableCell(this, row, column);
	}
}
