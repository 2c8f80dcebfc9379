/*
 * Wraps a SAPUI5 table as a web test object and maps its operations onto native methods and
 * properties of the real object. Row objects are built as SapUITableRow with a 0-based index,
 * while the native side reports 1-based numbers, so every place that reads a native row number
 * subtracts one. Public actions run inside operationExecutionWrapper.executeWithEvents. Multi-row
 * actions go through ContainerHelper with a pair of method names and a transformer from each item
 * to the value sent. Package-level helpers for paging, columns and cells call executeMethod
 * directly, and desktop and mobile behavior objects are created on first use with this table
 * passed in.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectSubTypeSupport;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.ControlType;
import com.hp.lft.sdk.sap.ui5.DesktopTableBehavior;
import com.hp.lft.sdk.sap.ui5.MobileTableBehavior;
import com.hp.lft.sdk.sap.ui5.Table;
import com.hp.lft.sdk.sap.ui5.TableRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUITable extends WebElementImpl implements TestObjectSubTypeSupport, Table {
	static final String SapUITableTypeName = "SAPUITable";
	/**
	 * Stays null until SetSubTypeInfoFromString is called, so getControlType and GetSubTypeInfo
	 * return null before then.
	 */
	private ControlType controlType;
	/**
	 * Both behavior fields start null and are filled on the first getMobile or getDesktop call,
	 * then reused.
	 */
	private MobileTableBehavior mobileBehavior = null;
	private DesktopTableBehavior desktopBehavior = null;
	

	SapUITable(Description description) throws GeneralLeanFtException {
		super(SapUITableTypeName, description);
	}
	
	@Override
	public ControlType getControlType() {
		return controlType;
	}

	@Override
	public void selectCell(final int row, final int column) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Row and column are sent as given, and no result is read, so a failure surfaces
				// only as an exception from executeMethod.
				executeMethod("SelectCell", param1, param2);				
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
		
	}
	
	@Override
	public void selectAllRows() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectAll");				
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void deselectAllRows() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectAll");				
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void more() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Like SelectAll and DeselectAll, this sends the method and does not check any
				// return value.
				executeMethod("More");				
			}			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public DesktopTableBehavior getDesktop() {
		// Created once and cached, so repeated calls return the same behavior object bound to this
		// table.
		if (desktopBehavior == null) {
			desktopBehavior = new SapUIDesktopTableBehavior(this);
		}
		return desktopBehavior;
	}

	@Override
	public MobileTableBehavior getMobile() {
		if (mobileBehavior == null) {
			mobileBehavior = new SapUIMobileTableBehavior(this);
		}
		return mobileBehavior;
	}

	@Override
	public List<TableRow> getVisibleRows() throws GeneralLeanFtException {
		// Both properties are fetched in one call, and this read is not wrapped in
		// executeWithEvents.
		Object[] propsArray = getRealObjectProperties("first row index", "row count");
		final int startRowNumber = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]).intValue();
		final int rowsCount = TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]).intValue();		
		final List<TableRow> allItems = new ArrayList<TableRow>(rowsCount);
		// "first row index" is 1-based, so with first row index 11 and row count 3 the rows get
		// indices 10, 11 and 12; a count of 0 gives an empty list.
		for (int i = 0; i < rowsCount; i++) {
			allItems.add(new SapUITableRow(this, startRowNumber - 1 + i));
		}
		
		return Collections.unmodifiableList(allItems);
	}
	
	@Override
	public List<TableRow> getSelectedRows() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("selected rows indices", String.class);
			}			
		};
		String nativeIndicesString = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);

		// No selection, reported as null or empty, gives an empty unmodifiable list instead of
		// failing in parseInt.
		if (StringUtils.isNullOrEmpty(nativeIndicesString)) {
			return Collections.unmodifiableList( new ArrayList<TableRow>());
		}
		
		// "3;7" yields rows with indices 2 and 6; a part that is not an integer makes
		// Integer.parseInt throw NumberFormatException.
		final String[] rowIndices =  nativeIndicesString.split(";");
		final List<TableRow> rows = new ArrayList<TableRow>(rowIndices.length);
		for (String index : rowIndices) {
			int intIndex = Integer.parseInt(index);
			rows.add(new SapUITableRow(this, intIndex - 1));
		}
		
		return Collections.unmodifiableList(rows);	
	}

	@Override
	public void selectRow(int... rowIndices) throws GeneralLeanFtException {
		// Boxing the ints into Integer lets the generic ActionHelper1Param and ItemTransformer
		// carry them.
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(integerObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// SelectRow is named for the first item and ExtendSelectRow for the rest, and the
				// identity transformer sends each index unchanged.
				executeOnItemsCollection("SelectRow", "ExtendSelectRow", param1, 
						new ContainerHelper.ItemTransformer<Integer>() {
							@Override
							public Object transform(Integer item) {								
								return item;
							}
				});				
				
			}
		};
				
		// The cast passes each index as its own variadic argument instead of one array argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) integerObjectIndices);
	}	

	@Override
	public void selectRow(TableRow... rows) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("SelectRow", "ExtendSelectRow", param1, 
						new ContainerHelper.ItemTransformer<TableRow>() {
							@Override
							public Object transform(TableRow item) {								
								// Row objects are turned into the row number they carry before
								// being sent.
								return item.getRowNumber();
							}
				});				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) rows);
	}

	@Override
	public void deselectRow(int... rowIndices) throws GeneralLeanFtException {
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(integerObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Deselection uses ExtendDeselectRow for both the first item and the following
				// items.
				executeOnItemsCollection("ExtendDeselectRow", "ExtendDeselectRow", param1, 
						new ContainerHelper.ItemTransformer<Integer>() {
							@Override
							public Object transform(Integer item) {								
								return item;
							}
				});				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) integerObjectIndices);

		
	}

	@Override
	public void deselectRow(TableRow... rows) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("ExtendDeselectRow", "ExtendDeselectRow", param1, 
						new ContainerHelper.ItemTransformer<TableRow>() {
							@Override
							public Object transform(TableRow item) {								
								return item.getRowNumber();
							}
				});				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) rows);


	}

	@Override
	public void deleteRow(int... rowIndices) throws GeneralLeanFtException {
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(integerObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Deletion also uses one method name, DeleteRow, for every item, with indices sent
				// unchanged.
				executeOnItemsCollection("DeleteRow", "DeleteRow", param1, 
						new ContainerHelper.ItemTransformer<Integer>() {
							@Override
							public Object transform(Integer item) {								
								return item;
							}
				});				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) integerObjectIndices);

	}

	@Override
	public void deleteRow(TableRow... rows) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("DeleteRow", "DeleteRow", param1, 
						new ContainerHelper.ItemTransformer<TableRow>() {
							@Override
							public Object transform(TableRow item) {								
								// Same TableRow-to-row-number mapping as the select and deselect
								// overloads.
								return item.getRowNumber();
							}
				});				
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) rows);

		
	}
	
	@Override
	public TableRow getRow(int rowIndex) throws GeneralLeanFtException {
		// The index is 0-based, as in the row searches, so index 0 is native row 1.
		return new SapUITableRow(this, rowIndex);
	}
	
	@Override
	public void SetSubTypeInfoFromString(String testObjectSubType) {
		// Converts the sub-type string into the ControlType that getControlType and GetSubTypeInfo
		// then return.
		controlType = ControlTypeConvertor.StringToControlType(testObjectSubType);		
	}

	@Override
	public Object GetSubTypeInfo() {
		return controlType;
	}
	
	public int getColumnCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Read through the wrapper with ON_ERROR_ONLY reporting, then unboxed to int.
				return getRealObjectProperty("column count", Integer.class);
			}			
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}
	
	void navigateToRow(final TableRow row) throws GeneralLeanFtException {
		// Delegates with the number stored in the row object.
		navigateToRow(row.getRowNumber());
	}
	
	void navigateToRow(final int rowIdx) throws GeneralLeanFtException {
		Boolean ret = executeMethod("Navigate", Boolean.class,rowIdx);
		// A false native result becomes GeneralReplayException; the Boolean must be non-null to
		// unbox.
		if (!ret.booleanValue()) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to row %d", rowIdx));
		}
	}
	
	int getCurrentPage() throws GeneralLeanFtException {
		return executeMethod("CurrentPage", Integer.class).intValue();
	}
	
	void moveColumn(final int columnNumber, final int toColumnNumber) throws GeneralLeanFtException {
		// Integer columns become "#n" selectors, so moveColumn(1, 3) sends "#1" and "#3"; all four
		// overloads end in the String, String version.
		moveColumn(String.format("#%d", columnNumber), String.format("#%d", toColumnNumber));
	}
	
	void moveColumn(final String column, final String toColumn) throws GeneralLeanFtException {
		boolean ret = executeMethod("MoveColumn", Boolean.class, column, toColumn).booleanValue();
		if (!ret) {
			throw new GeneralReplayException(this, String.format("Failed to move column %s to column %s", column, toColumn));
		}
	}
	
	void moveColumn(final int columnNumber, final String toColumn) throws GeneralLeanFtException {
		moveColumn(String.format("#%d", columnNumber), toColumn);
	}
	
	void moveColumn(final String column, final int toColumnNumber) throws GeneralLeanFtException {
		moveColumn(column, String.format("#%d", toColumnNumber));
	}
	
	void resizeColumn(final int columnNumber, final int width) throws GeneralLeanFtException {
		resizeColumn(String.format("#%d", columnNumber), width);
	}

	void resizeColumn(final String column, final int width) throws GeneralLeanFtException {
		// Unlike moveColumn, no Boolean result is read, so there is no false-result exception.
		executeMethod("ResizeColumn", column, width);
	}
	
	void navigateToPage(int pageNumber) throws GeneralLeanFtException {
		// The page number is sent unchanged, and false raises GeneralReplayException naming that
		// page.
		Boolean ret = executeMethod("SetPage", Boolean.class, pageNumber);
		if (!ret.booleanValue()) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to page %d", pageNumber));
		}
	}
	
	void openMenu(int columnNumber) throws GeneralLeanFtException {
		openMenu(String.format("#%d", columnNumber));
	}
	
	void openMenu(String columnName) throws GeneralLeanFtException {
		Boolean ret = executeMethod("OpenMenu", Boolean.class, columnName);
		if (!ret.booleanValue()) {
			throw new GeneralReplayException(this, String.format("Failed to open menu for column %s", columnName));
		}
	}
	
	void nextPage() throws GeneralLeanFtException {
		// The next, previous, first and last page methods share one pattern: call the native
		// method and turn false into GeneralReplayException.
		Boolean ret = executeMethod("NextPage", Boolean.class);
		if (!ret.booleanValue()) {
			throw new GeneralReplayException(this, "Failed to navigate to next page");
		}
	}
	
	void previousPage() throws GeneralLeanFtException {
		Boolean ret = executeMethod("PreviousPage", Boolean.class);
		if (!ret.booleanValue()) {
			throw new GeneralReplayException(this, "Failed to navigate to previous page");
		}
	}
	
	void firstPage() throws GeneralLeanFtException {
		Boolean ret = executeMethod("FirstPage", Boolean.class);
		if (!ret.booleanValue()) {
			throw new GeneralReplayException(this, "Failed to navigate to first page");
		}
	}
	
	void lastPage() throws GeneralLeanFtException {
		Boolean ret = executeMethod("LastPage", Boolean.class);
		if (!ret.booleanValue()) {
			throw new GeneralReplayException(this, "Failed to navigate to last page");
		}
	}

	void clickColumnHeader(final int columnNumber) throws GeneralLeanFtException {
		// Column number 4 is sent as "#4", the same selector form used by moveColumn and openMenu.
		clickColumnHeader(String.format("#%d", columnNumber));
	}

	void clickColumnHeader(final String columnName) throws GeneralLeanFtException {
		Boolean ret = executeMethod("HeaderClick", Boolean.class, columnName);
		if (!ret) {
			throw new GeneralReplayException(this, String.format("Returned false to click header of column \"%s\"", columnName));
		}
	}
	
	void setCellData(final int rowNumber, final int colNumber, final String text) throws GeneralLeanFtException {
		// Cell writes send row, column and text unchanged and do not check a result.
		executeMethod("SetCellData", rowNumber, colNumber, text);		
	}
	
	void selectItem(final int rowNumber, final int colNumber, final String itemText) throws GeneralLeanFtException {
		executeMethod("SelectItemInCell", rowNumber, colNumber, itemText);		
	}
	
	@Override
	public List<String> getColumnHeaders() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				// The string goes straight to split, so "Name;Price" gives [Name, Price] and an
				// empty string gives a one-element list holding an empty header.
				String allItemsString = getRealObjectProperty("columns", String.class); 
				return Collections.unmodifiableList(
						Arrays.asList(allItemsString.split(";"))); 
			}			
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	String getCellText(int rowNumber, int cellNumber) throws GeneralLeanFtException {		
		// Row and cell numbers go to the native call exactly as passed, with no 0-based to 1-based
		// shift.
		return executeMethod("GetCellData", String.class, rowNumber, cellNumber);
	}
	
	Object findCellChildObject(int rowNumber, int cellNumber, String testObjectType, int index) throws GeneralLeanFtException {		
		// Passes the type name and index straight through and returns whatever object the native
		// call produces.
		return executeMethod("ChildItem", Object.class, rowNumber, cellNumber, testObjectType, index);
	}
	
	int getNumberOfCellChildrenWithType(int rowNumber, int cellNumber, String testObjectType) throws GeneralLeanFtException {		
		return executeMethod("ChildItemCount", Integer.class, rowNumber, cellNumber, testObjectType).intValue();
	}
	
	void tableExecuteMethod(final String methodName, final Object... objects) throws GeneralLeanFtException {
		// Package-level pass-through to executeMethod with any method name and arguments, without
		// reading a result.
		executeMethod(methodName, objects);
	}

	@Override
	public TableRow findRowWithCellText(String text) throws GeneralLeanFtException {
		// Null column and null start row mean search every column from the start.
		return internalFindRowWithCellTextInColumn(text, null, null);
	}

	@Override
	public TableRow findRowWithCellText(final String text, final int startFromRow) throws GeneralLeanFtException {
		return internalFindRowWithCellTextInColumn(text, null, startFromRow);
	}

	@Override
	public TableRow findRowWithCellTextInColumn(final String text, final int columnNumber)
			throws GeneralLeanFtException {
		return internalFindRowWithCellTextInColumn(text, columnNumber, null);
	}

	@Override
	public TableRow findRowWithCellTextInColumn(final String text, final int columnNumber,
			final int startFromRow) throws GeneralLeanFtException {
		return internalFindRowWithCellTextInColumn(text, columnNumber, startFromRow);
	}

	protected TableRow internalFindRowWithCellTextInColumn(final String text, final Integer columnNumber,
			final Integer startFromRow) throws GeneralLeanFtException {
		// Null maps to 0 and any given value to value + 1, so a 0-based argument of 0 is sent as 1
		// and never collides with the "not given" 0. For example, column 2 and start row 0 are
		// sent as 3 and 1.
		int startFromRow1Based = (startFromRow == null) ? 0 : (startFromRow + 1); 
		int columnNumber1Based = (columnNumber == null) ? 0 : (columnNumber + 1); 
		int rowNumber = executeMethod("GetRowWithCellText", Integer.class, text, columnNumber1Based,startFromRow1Based).intValue();
		// -1 from the native search means no match and is returned as null; otherwise native row 5
		// becomes row index 4.
		if (rowNumber == -1) {
			return null;
		}
		return new SapUITableRow(this, rowNumber - 1);
	}
	
	protected <TItem> void executeOnItemsCollection(String firstItemAction, String restOfItemsAction, TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) 
			throws GeneralLeanFtException {
		// Hands this table, both method names, the items and the transformer to ContainerHelper.
		ContainerHelper.executeOnItemsCollection(this, firstItemAction, restOfItemsAction, items, itemTransformer);
	}
}
