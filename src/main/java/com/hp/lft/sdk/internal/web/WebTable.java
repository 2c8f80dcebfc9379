/*
 * Exposes a web table as a Table and serves as the back end for WebTableRow and WebTableCell.
 * Public methods turn the caller's 0-based row and column indexes into the 1-based numbers the
 * native methods take, and the rows built here store those 1-based numbers. The package-private
 * helpers at the end take 1-based numbers and are called by rows and cells, so native reads for
 * rows and cells go through this table object. Row lookups return lightweight WebTableRow handles,
 * and no cell data is read until a row or cell method is called.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.Table;
import com.hp.lft.sdk.web.TableRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WebTable extends WebElementImpl implements Table{

	final static String WebTableType = "WebTable";

	WebTable(Description description) throws GeneralLeanFtException {
		super(WebTableType, description);
	}
	
	/**
	 * Lets a subclass register under its own type name instead of WebTableType; the behavior is
	 * otherwise the same.
	 */
	protected WebTable(String subType, Description description) throws GeneralLeanFtException {
		super(subType, description);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.Table#getBorder()
	 */
	@Override
	public int getBorder() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The border is read as text: a blank value gives 0 and digits such as "2" give 2,
				// while text that is not a plain integer makes Integer.parseInt throw
				// NumberFormatException.
				String borderStr = getRealObjectProperty("border", String.class);
				if(StringUtils.isBlank(borderStr)){
					return 0;
				}else{
					return Integer.parseInt(borderStr);
				}
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY).intValue();
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.Table#getColumnHeaders()
	 */
	@Override
	public List<String> getColumnHeaders() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String allItemsString = getRealObjectProperty("column names", String.class);
				// A null or empty property gives an empty list. Header names are split on ";".
				if (StringUtils.isNullOrEmpty(allItemsString)) {
					return Collections.unmodifiableList(new ArrayList<String>());
				}
				return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.Table#getRows()
	 */
	@Override
	public List<TableRow> getRows() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("rows", Integer.class);
			}
		};
		
		// The count is read once, so rows that appear later are not in the list, and a count of 0
		// gives an empty list.
		int rowsCount = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		List<TableRow> rows = new ArrayList<TableRow>(rowsCount);
		for (int rowIdx = 0; rowIdx < rowsCount; rowIdx++) {
			// rowIdx is 0-based; WebTableRow stores rowIdx + 1, so the first row is number 1.
			rows.add(new WebTableRow(this, rowIdx));
		}
		
		return Collections.unmodifiableList(rows);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.Table#findRowWithCellText(java.lang.String)
	 */
	@Override
	public TableRow findRowWithCellText(final String text) throws GeneralLeanFtException {
		LftFunc<TableRow> func = new LftFunc<TableRow>() {
			@Override
			public TableRow invoke() throws GeneralLeanFtException {
				// Each find overload passes null for an argument it lacks, and
				// internalFindRowWithCellTextInColumn sends that null as 0.
				return internalFindRowWithCellTextInColumn(text, null, null);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.Table#findRowWithCellText(java.lang.String, int)
	 */
	@Override
	public TableRow findRowWithCellText(final String text,final int startFromRow) throws GeneralLeanFtException {
		LftFunc<TableRow> func = new LftFunc<TableRow>() {
			@Override
			public TableRow invoke() throws GeneralLeanFtException {
				return internalFindRowWithCellTextInColumn(text, null, startFromRow);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.Table#findRowWithCellTextInColumn(java.lang.String, int)
	 */
	@Override
	public TableRow findRowWithCellTextInColumn(final String text,final int columnNumber) throws GeneralLeanFtException {
		LftFunc<TableRow> func = new LftFunc<TableRow>() {
			@Override
			public TableRow invoke() throws GeneralLeanFtException {
				return internalFindRowWithCellTextInColumn(text, columnNumber, null);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.Table#findRowWithCellTextInColumn(java.lang.String, int, int)
	 */
	@Override
	public TableRow findRowWithCellTextInColumn(final String text,final int columnNumber,final int startFromRow) throws GeneralLeanFtException {
		LftFunc<TableRow> func = new LftFunc<TableRow>() {
			@Override
			public TableRow invoke() throws GeneralLeanFtException {
				return internalFindRowWithCellTextInColumn(text, columnNumber, startFromRow);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY);
	}
	
	protected TableRow internalFindRowWithCellTextInColumn(String text,Integer columnNumber,Integer startFromRow) throws GeneralLeanFtException {
		// Indexes arrive 0-based and are sent 1-based, with null becoming 0, a value no 1-based
		// number takes. For example, column 2 and start row 4 are sent as 3 and 5, and with
		// neither given both are sent as 0.
		int startFromRow1Based = startFromRow != null ? startFromRow + 1 : 0;
		int columnNumber1Based = columnNumber != null ? columnNumber + 1 : 0;
		int rowNumber = executeMethod("GetRowWithCellText", Integer.class, new Object[] {text, columnNumber1Based, startFromRow1Based});
		// A result of -1 from the native call means no match, which is returned as null rather
		// than thrown.
		if(rowNumber == -1){
			return null;
		}
		// The native row number is 1-based: 7 becomes index 6, which WebTableRow turns back into
		// 7.
		return new WebTableRow(this, rowNumber - 1);
	}
	
	
	/**
	 * rowNumber is the 1-based row number kept by WebTableRow.
	 */
	int getColumnCount(int rowNumber) throws GeneralLeanFtException {
		// Each row is asked for its own count, so rows may report different numbers of columns.
		return getRealObjectProperty("cols", Integer.class, rowNumber);
	}

	/**
	 * Both numbers are 1-based, as stored by WebTableRow and WebTableCell.
	 */
	String getCellText(int rowNumber, int cellNumber) throws GeneralLeanFtException {
		return executeMethod("GetCellData", String.class, new Object[] {rowNumber, cellNumber});		
	}

	Object findCellChildObject(int rowNumber, int cellNumber, String testObjectType, int index) throws GeneralLeanFtException {
		// testObjectType is the native type name that WebTableCell gets from TypeRegistryImpl, and
		// index picks among the children of that type.
		return executeMethod("ChildItem", Object.class, new Object[] {rowNumber, cellNumber, testObjectType, index});		
	}
	
	int getNumberOfCellChildrenWithType(int rowNumber, int cellNumber, String testObjectType) throws GeneralLeanFtException {
		// Takes the same row, cell and type arguments as findCellChildObject, without the index.
		return executeMethod("ChildItemCount", Integer.class, new Object[] {rowNumber, cellNumber, testObjectType});		
	}
}
