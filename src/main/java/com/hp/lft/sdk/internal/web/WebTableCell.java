/*
 * Represents one cell of a web table row and forwards every query to the owning WebTable, passing
 * the row's 1-based number and its own 1-based cell number. Each query is wrapped in an LftFunc
 * and run through a TestObjectOperationWrapper tied to this cell and the table.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.TypeRegistryImpl;
import com.hp.lft.sdk.web.TableCell;

class WebTableCell implements TableCell {

	private final WebTableRow owner;
	private final int cellNumber;
	private final TestObjectOperationWrapper operationWrapper;

	public WebTableCell(WebTableRow owner, int colIdx) {
		this.owner = owner;
		// colIdx is 0-based, so column 0 becomes cell number 1.
		this.cellNumber = colIdx + 1;
		// The wrapper is built from this cell and the owning table, which is reached through the
		// row.
		operationWrapper = new TestObjectOperationWrapper(this, this.owner.getOwnerWebTable());
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return owner.getOwnerWebTable().getCellText(owner.getRowNumber(), cellNumber);
			}
		};
		
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public <TChild extends TestObject> TChild findChildren(Class<TChild> type) throws GeneralLeanFtException {
		// Without an index, the first matching child, index 0, is requested.
		return findChildren(type, 0);
	}

	@Override
	public <TChild extends TestObject> TChild findChildren(final Class<TChild> type, final int index) throws GeneralLeanFtException {
	    LftFunc<Object> func = new LftFunc<Object>() {
			@Override
			public Object invoke() throws GeneralLeanFtException {
				// The Java test object class is turned into a native type name before the table is
				// asked.
				String childTestObjNativeType = TypeRegistryImpl.getNativeTypeOfTestObject(type);
				return owner.getOwnerWebTable().findCellChildObject(owner.getRowNumber(), cellNumber, childTestObjNativeType, index);
			}
		};
		
		Object res = operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		
		// The cast is unchecked because of erasure, so the object is not tested against TChild
		// here.
		return (TChild)res;
	}

	@Override
	public <TChild extends TestObject> int getNumberOfChildrenWithType(final Class<TChild> type) throws GeneralLeanFtException {
	    LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				String childTestObjNativeType = TypeRegistryImpl.getNativeTypeOfTestObject(type);
				return owner.getOwnerWebTable().getNumberOfCellChildrenWithType(owner.getRowNumber(), cellNumber, childTestObjNativeType);
			}
		};
		
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
