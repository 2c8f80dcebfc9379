/*
 * Exposes ComponentOne grid operations on a WinForms table test object by turning each call into a
 * named native method run through ownerTable.tableExecuteMethod. Most operations wrap that call in
 * an anonymous LftAction or LftFunc that captures their arguments as param1/param2. They then run
 * it through the one shared operationWrapper, passing the same arguments beside it. getCell and
 * getRows return new cell or row objects bound to the owner table and a position. sendChars is the
 * only method that calls tableExecuteMethod outside the wrapper.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.C1TableCell;
import com.hp.lft.sdk.winforms.ComponentOneGrid;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ComponentOneGridBehavior implements ComponentOneGrid {

	protected final WinFormsTable ownerTable;
	final TestObjectOperationWrapper operationWrapper;
	
	protected ComponentOneGridBehavior(WinFormsTable ownerTable) {
		this.ownerTable = ownerTable;
		// The wrapper is built once from this behavior and its table and reused by every wrapped
		// operation below, so they all take the same executeWithEvents path.
		this.operationWrapper = new TestObjectOperationWrapper(this, ownerTable);
	}
	
	/**
	 * Each call returns a new cell object for the given row and column index rather than a cached
	 * one.
	 */
	public C1TableCell getCell(int row, int column){
		return new WinFormsC1TableCell(this.ownerTable, row, column);
	}
	
	/**
	 * Same as the index overload, but the column is addressed by its header text.
	 */
	public C1TableCell getCell(int row, String columnHeader){
		return new WinFormsC1TableCell(this.ownerTable, row, columnHeader);
	}	
	
	@Override
	public void activateCell(int row, String columnHeader) throws GeneralLeanFtException{
		// row is boxed to Integer to fit the generic helper; the anonymous subclass reads it back
		// as param1 and columnHeader as param2 when the wrapper calls invoke.
		LftAction action = new ActionHelper2Params<Integer, String>(row,columnHeader) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("ActivateCell",param1,param2);
			}
		};
		// The two nulls fill the wrapper's leading parameters; row and columnHeader are handed
		// over again beside the action that already captured them.
		this.operationWrapper.executeWithEvents(action, null, null, row ,columnHeader);
	}
	
	@Override
	public void makeCellVisible(int row, String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, String>(row,columnHeader) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("MakeCellVisible",param1,param2);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, row ,columnHeader);
	}
	
	@Override
	public void collapseRow(int rowIndex) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(rowIndex){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("CollapseRow", param1);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, rowIndex);	
	}
	
	@Override
	public void expandRow(int rowIndex) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(rowIndex){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("ExpandRow", param1);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, rowIndex);	
	}
	
	@Override
	public void selectCell(int row, String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader) {
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("SelectCell", param1, param2);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, row, columnHeader);		
	}
	
	@Override
	public void openCellElement(int row, int column) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column) {
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("OpenCellElement", param1, param2);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, row, column);	
	}
	
	@Override
	public void openCellElement(int row, String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader) {
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("OpenCellElement", param1, param2);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, row, columnHeader);		
	}
	
	@Override
	public void selectColumn(int column) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(column){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("SelectColumn", param1);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, column);	
	}
	
	@Override
	public void selectColumn(String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String>(columnHeader){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("SelectColumn", param1);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, columnHeader);	
	}
	
	@Override
	public void setFilter(int column, String filterText) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, String>(column, filterText) {
			@Override
			public void invoke() throws GeneralLeanFtException{
				// filterText goes unchanged as the second native argument; the column is an index
				// here and a header in the next overload.
				ownerTable.tableExecuteMethod("SetFilter", param1, param2);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, column, filterText);	
	}
	
	@Override
	public void setFilter(String columnHeader, String filterText) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<String, String>(columnHeader, filterText) {
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("SetFilter", param1, param2);
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, columnHeader, filterText);	
	}
	
	@Override
	public void sort(int column) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(column){
			@Override
			public void invoke() throws GeneralLeanFtException{
				// Sort always receives a fixed direction string as its second argument:
				// "Ascending" here and in sort(String), "Descending" in both sortDescending
				// overloads.
				ownerTable.tableExecuteMethod("Sort", param1, "Ascending");
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, column);	
	}
	
	@Override
	public void sort(String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String>(columnHeader){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("Sort", param1, "Ascending");
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, columnHeader);	
	}
	
	@Override
	public void sortDescending(int column) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(column){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("Sort", param1, "Descending");
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, column);	
	}
	
	@Override
	public void sortDescending(String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String>(columnHeader){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerTable.tableExecuteMethod("Sort", param1, "Descending");
			}
		};
		this.operationWrapper.executeWithEvents(action, null, null, columnHeader);	
	}
	
	@Override
	public List<TableRow<C1TableCell>> getRows() throws GeneralLeanFtException{
		// The row count is read inside an LftFunc so the query also runs through the wrapper, with
		// ReportMode.ON_ERROR_ONLY.
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException{			
				return ownerTable.getRowCount();					
			}
		};
		// The count is read once, so the returned list keeps that length even if the grid gains
		// rows later; intValue unboxes the Integer result.
		int rowsCount = this.operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();

		// A zero count yields an empty list; a negative count would make the ArrayList constructor
		// throw IllegalArgumentException.
		List<TableRow<C1TableCell>> rows= new ArrayList<TableRow<C1TableCell>>(rowsCount);
		// Rows are zero-based: a count of 3 yields row objects for indices 0, 1 and 2, each bound
		// to the owner table.
		for(int rowIdx=0; rowIdx < rowsCount; ++rowIdx){
			rows.add(new WinFormsC1TableRow(this.ownerTable,rowIdx));
		}
		// Callers get a read-only view; add or remove on it throws UnsupportedOperationException.
		return Collections.<TableRow<C1TableCell>>unmodifiableList(rows);
	}	
	
	/**
	 * Package-private and outside operationWrapper, so the native SetCellData call runs directly
	 * with row, column, value and a trailing true; row and column are typed as Object, so the
	 * caller chooses the form of position passed on.
	 */
	void sendChars(Object row, Object column, String value) throws GeneralLeanFtException {
		this.ownerTable.tableExecuteMethod("SetCellData",row,column,value,true);
	}

	@Override
	public Table getTableTestObject() throws GeneralLeanFtException {
		return this.ownerTable;
	}
}
