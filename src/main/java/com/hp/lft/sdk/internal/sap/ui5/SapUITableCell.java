/*
 * Represents one cell of a UI5 table row as a test object, and forwards every operation to the
 * table that owns the row. Each method wraps a table call in an LftAction or LftFunc. It runs that
 * call through a TestObjectOperationWrapper bound to this cell and the owner table, with
 * error-only reporting for the reads and edits. The cell holds no data of its own: the row
 * supplies the row number, and the column number is fixed at construction.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.TypeRegistryImpl;
import com.hp.lft.sdk.sap.ui5.TableCell;

class SapUITableCell implements TableCell{

	private final SapUITableRow owner;
	private final int cellNumber;
	private final TestObjectOperationWrapper operationWrapper; 
	
	public SapUITableCell(SapUITableRow owner, int colIdx){
		this.owner = owner;
		// Converts the zero-based column index from SapUITableRow.getCells to the one-based form
		// the table methods take, so colIdx 0 becomes cell 1.
		this.cellNumber = colIdx + 1;
		this.operationWrapper = new TestObjectOperationWrapper(this, owner.getOwnerTable());
	}
	
	@Override
	public void setText(final String text) throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			public void invoke() throws GeneralLeanFtException {
				owner.getOwnerTable().setCellData(owner.getRowNumber(), cellNumber, text);				
			}};
			
		this.operationWrapper.executeWithEvents(action, null , null, ReportMode.ON_ERROR_ONLY, text);
	}

	@Override
	public void selectItem(final String itemText) throws GeneralLeanFtException {
		LftAction action = new LftAction(){

			public void invoke() throws GeneralLeanFtException {
				owner.getOwnerTable().selectItem(owner.getRowNumber(), cellNumber, itemText);				
			}};
			
		this.operationWrapper.executeWithEvents(action, null , null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getText() throws GeneralLeanFtException {

		LftFunc<String> func = new LftFunc<String>(){

			@Override
			public String invoke() throws GeneralLeanFtException {
				return owner.getOwnerTable().getCellText(owner.getRowNumber(), cellNumber);
			}};
		
		return this.operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
	
	@Override
	public <TChild extends TestObject> TChild findChildren(
			Class<TChild> type) throws GeneralLeanFtException {
		
		// Returns the first matching child by delegating with index 0.
		return findChildren(type, 0);
	}

	@Override
	public <TChild extends TestObject> TChild findChildren(
			final Class<TChild> type, final int index)
			throws GeneralLeanFtException {

		LftFunc<TChild> func = new LftFunc<TChild>(){

			public TChild invoke() throws GeneralLeanFtException {
				// The Java test object class is mapped to its native type name so the table can
				// search the cell's children by that name, and index picks among the matches.
				String childTestObjNativeType = TypeRegistryImpl.getNativeTypeOfTestObject(type);
				
				Object res = owner.getOwnerTable().findCellChildObject(owner.getRowNumber(), cellNumber, childTestObjNativeType, index);
				
				// This cast is unchecked because generics are erased, so it does not verify the
				// type here, and a mismatch would surface where the caller uses the result.
				return (TChild) res;
			}};

		
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, type, index);
	}

	@Override
	public <TChild extends TestObject> int getNumberOfChildrenWithType(
			final Class<TChild> type) throws GeneralLeanFtException {
		
		LftFunc<Integer> func = new LftFunc<Integer>(){

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				
				String childTestObjNativeType = TypeRegistryImpl.getNativeTypeOfTestObject(type);
				
				return owner.getOwnerTable().getNumberOfCellChildrenWithType(owner.getRowNumber(), cellNumber, childTestObjNativeType);
			}};
		
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY, type);
	}
}
