/*
 * Adds DataGridView cell operations on top of DataGridBehaviorBase: selectCell, activateCell and
 * makeCellVisible each wrap one native table method of the same name in an LftAction. Each then
 * runs it through operationWrapper with the row index and column header.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.DataGridView;

class DataGridViewBehavior extends DataGridBehaviorBase implements DataGridView {

	/**
	 * The table is handed to the base constructor; the methods below reach it through the
	 * inherited ownerTable.
	 */
	DataGridViewBehavior(WinFormsTable ownerTable) {
		super(ownerTable);
	}

	@Override
	public void selectCell(int row, String columnHeader) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, String>(row,columnHeader) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("SelectCell",param1,param2);
			}
		};
		
		// row and columnHeader go to the wrapper as well as being captured in the action, as in
		// the two methods below.
		this.operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
	}

	@Override
	public void activateCell(int row, String columnHeader) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, String>(row,columnHeader) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("ActivateCell",param1,param2);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, row ,columnHeader);
	}

	@Override
	public void makeCellVisible(int row, String columnHeader) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, String>(row,columnHeader) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.tableExecuteMethod("MakeCellVisible",param1,param2);
			}
		};
		
		this.operationWrapper.executeWithEvents(action, null, null, row ,columnHeader);
	}

}
