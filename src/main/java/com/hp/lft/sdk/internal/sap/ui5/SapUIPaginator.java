/*
 * Drives a pager control. Three getters read page numbers from live properties, and five
 * navigation methods call remote methods that return a Boolean. Every call runs through
 * operationExecutionWrapper, and reads pass ReportMode.ON_ERROR_ONLY. A false result from any
 * navigation method becomes a GeneralReplayException that names this control, so a failed move
 * never returns silently.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Paginator;
import com.hp.lft.sdk.web.WebElement;

class SapUIPaginator extends WebElementImpl implements WebElement, Paginator {
	
	static final String SapUIPaginatorTypeName = "SAPUIPaginator";

	SapUIPaginator(Description identifier) throws GeneralLeanFtException
	{
		super(SapUIPaginatorTypeName, identifier);
	}

	@Override
	public int getCurrentPage() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("current page", Integer.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public int getTotalPagesCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("total pages", Integer.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getVisiblePagesCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("visible pages", Integer.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void navigateTo(int pageNum) throws GeneralLeanFtException {
		// FuncHelper1Param carries pageNum into the helper as param1, and the same value is also
		// handed to executeWithEvents.
		LftFunc<Boolean> action = new TestObjectBase.FuncHelper1Param<Integer, Boolean>(pageNum) {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// The remote SetPage reports success as a Boolean rather than by throwing.
				return executeMethod("SetPage", Boolean.class, param1);
			}
		};
		
		boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null, pageNum);
		// False means the page was not set. For pageNum 7 the message reads "Failed to set current
		// page to 7".
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to set current page to %d", pageNum));
		}
	}

	@Override
	public void firstPage() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// As with the other moves, the remote method returns false instead of failing, so
				// the result has to be checked below.
				return executeMethod("FirstPage", Boolean.class);
			}
		};
		
		boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);
		if(!ret) {
			throw new GeneralReplayException(this, "Faield to navigate to first page.");
		}
	}

	@Override
	public void lastPage() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return executeMethod("LastPage", Boolean.class);
			}
		};
		
		boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);
		if(!ret) {
			throw new GeneralReplayException(this, "Faield to navigate to last page.");
		}
	}

	@Override
	public void previousPage() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return executeMethod("PreviousPage", Boolean.class);
			}
		};
		
		// Held as a Boolean and unboxed in the condition, while the other moves store a primitive
		// boolean.
		Boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);
		if(!ret) {
			throw new GeneralReplayException(this, "Faield to navigate to previous page.");
		}
	}

	@Override
	public void nextPage() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Next and previous are separate remote methods, and no check against the current
				// or total page count is made here.
				return executeMethod("NextPage", Boolean.class);
			}
		};
		
		boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);
		if(!ret) {
			throw new GeneralReplayException(this, "Faield to navigate to next page.");
		}
	}

}
