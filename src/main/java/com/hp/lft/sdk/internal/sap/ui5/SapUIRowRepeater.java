/*
 * Wraps a SAP UI5 row repeater: property reads for paging state, design, filters and sorters;
 * native calls for paging, filtering, sorting and showing more rows; and cell lookups. Each
 * operation wraps its work in an LftFunc or LftAction and runs it through
 * operationExecutionWrapper. Reads and lookups pass ReportMode.ON_ERROR_ONLY along with their
 * arguments. Actions that change the control pass only their arguments. List results are split
 * from ";"-separated strings and returned as unmodifiable lists.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.RowRepeater;
import com.hp.lft.sdk.sap.ui5.RowRepeaterDesign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUIRowRepeater extends WebElementImpl implements RowRepeater {
	
	static final String SapUIRowRepeaterTypeName = "SAPUIRowRepeater";
	SapUIRowRepeater(Description description) throws GeneralLeanFtException {
		super(SapUIRowRepeaterTypeName, description);
	}

	/**
	 *  Returns the current page's number. 
	 */
	public int getCurrentPage() throws GeneralLeanFtException {
		
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The property is read directly as an Integer. intValue below throws
				// NullPointerException if the value is null.
				return getRealObjectProperty("current page", Integer.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	/**
	 *  Returns the total number of pages. 
	 */
	public int getPagesCount() throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Total page count as reported by the live object; no range is enforced here.
				return getRealObjectProperty("total pages", Integer.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	/**
	 *  Returns the number of total rows.
	 */
	public int getRowsCount() throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Row count as reported by the live object; it is read directly as an Integer,
				// like the page properties.
				return getRealObjectProperty("rows count", Integer.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	/**
	 *  Returns current design.
	 */
	public RowRepeaterDesign getDesign() throws GeneralLeanFtException {
		LftFunc<RowRepeaterDesign> action = new LftFunc<RowRepeaterDesign>() {
			@Override
			public RowRepeaterDesign invoke() throws GeneralLeanFtException {
				String designString = getRealObjectProperty("design", String.class);
				// RowRepeaterDesignConvertor maps the native design string to the
				// RowRepeaterDesign value.
				return RowRepeaterDesignConvertor.StringToRowRepeaterDesign(designString);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 *  Returns available filters of the row repeater.
	 */
	public List<String> getFilters() throws GeneralLeanFtException {
		LftFunc<List<String>> action = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {			
				String allItemsString = getRealObjectProperty("filters", String.class);
				// A null or empty string yields an empty list. Without this check, splitting ""
				// would yield [""].
				if (StringUtils.isNullOrEmpty(allItemsString))
					return Collections.unmodifiableList(new ArrayList<String>());
				// "a;b" becomes ["a","b"]. An empty middle segment, as in "a;;b", is kept, while
				// trailing empty segments are dropped by split.
				return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 *  Returns names of available sorting criteria.
	 */
	public List<String> getSorters() throws GeneralLeanFtException {
		LftFunc<List<String>> action = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {			
				String allItemsString = getRealObjectProperty("sorters", String.class);
				// Same parsing as getFilters: null or empty yields an empty list; otherwise the
				// value is split on ";".
				if (StringUtils.isNullOrEmpty(allItemsString))
					return Collections.unmodifiableList(new ArrayList<String>());
				return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 *  Checks whether more steps can be shown.
	 */
	public boolean hasMoreSteps() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {			
				// The property is numeric, and any nonzero value, including a negative one, counts
				// as true.
				int moreSteps = getRealObjectProperty("show more steps", Integer.class);
				return (moreSteps != 0);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	/**
	 *  Filter according to the specified filter's name.
	 */
	public void filterBy(final String filterName) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(filterName) { 
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The filter name is forwarded unchanged to native "FilterBy". No check against
				// getFilters is made here.
				executeMethod("FilterBy", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, filterName);
	}

	/**
	 *  Sorts rows according to the specified sorter.
	 */
	public void sortBy(final String sorterName) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(sorterName) { 
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The sorter name is forwarded unchanged to native "SortBy". No check against
				// getSorters is made here.
				executeMethod("SortBy", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, sorterName);
	}

	/**
	 *  Shows additional rows.
	 */
	public void more() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Native "ShowMore" takes no arguments. Callers can check hasMoreSteps first, but
				// this method does not.
				executeMethod("ShowMore");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}

	/**
	 *  Navigates to the specified page number.
	 */
	public void navigateTo(final int pageNum) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(pageNum) { 
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The page number is passed as is to native "SetPage", with no range check against
				// getPagesCount.
				executeMethod("SetPage", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, pageNum);
	}

	/**
	 *  Navigates to the first page.
	 */
	public void firstPage() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// FirstPage, LastPage, PreviousPage and NextPage are argument-free native calls;
				// each runs in its own wrapped action with no report mode.
				executeMethod("FirstPage");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	/**
	 *  Navigates to the last page.
	 */
	public void lastPage() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("LastPage");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	/**
	 *  Navigates to the previous page.
	 */
	public void previousPage() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PreviousPage");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 *  Navigates to the next page.
	 */
	public void nextPage() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("NextPage");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	/**
	 * Finds a row that contains specific text in the specified column.
	 */
	public int findRowWithCellTextInColumn(final String text, final int columnNumber) throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Returns the row index that native "GetRowWithCellText" yields for the text and
				// column. intValue throws NullPointerException if null comes back.
				return executeMethod("GetRowWithCellText", Integer.class, text, columnNumber);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY, text, columnNumber).intValue();
	}

	/**
	 *  Finds a row that contains specific text in the specified column.
	 */
	public int findRowWithCellTextInColumn(final String text, final int columnNumber, final int startFromRow) throws GeneralLeanFtException {
		LftFunc<Integer> action = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// Same native method, with startFromRow added as a third argument so the search
				// begins at that row.
				return executeMethod("GetRowWithCellText", Integer.class, text, columnNumber, startFromRow);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY, text, columnNumber, startFromRow).intValue();
	}

	/**
	 *  Returns the text contained in a cell.
	 */
	public String getCellData (final int rowIndex, final int columnIndex) throws GeneralLeanFtException {
		LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return executeMethod("GetCellData", String.class, rowIndex, columnIndex);

			}
		};
		
		// Row and column are passed to the wrapper as an explicit Object array; the action
		// forwards them to native "GetCellData".
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY, new Object[] { rowIndex, columnIndex });

	}
}
