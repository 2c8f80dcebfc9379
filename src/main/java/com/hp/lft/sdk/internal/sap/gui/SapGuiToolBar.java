package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.MenuHelper;
import com.hp.lft.sdk.sap.gui.ToolBar;

/**
 * Test object for a SAP GUI toolbar control. Buttons are pressed by their id with the scripting
 * PressButton and PressContextButton methods. A menu item of the context menu is selected by its
 * path or by its index through SelectContextMenuItemByText, the index as "#n", or by its id
 * through SelectContextMenuItem.
 */
class SapGuiToolBar extends SapGuiElement implements ToolBar
{
	static final String SapGuiToolBarTypeName = "SAPGuiToolBar";

	SapGuiToolBar(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiToolBarTypeName, identifier);
	}

	/**
	 * Joins the parts with ';', a number as its "#n" index, as web menu paths are built.
	 */
	public String buildMenuPath(Object... path) throws GeneralLeanFtException
	{
		// Numbers are formatted with "#%1$d", so 2 becomes "#2".
		return MenuHelper.buildMenuPathWithFormat("#%1$d", 0, path);
	}

	public void pressButton(final String path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				// The argument goes to PressButton unchanged; no menu path is built for buttons.
				executeMethod("PressButton", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	public void pressContextButton(final String path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PressContextButton", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	public void selectMenuItem(final String path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectContextMenuItemByText", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	public void selectMenuItem(final int path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(path) {
			public void invoke() throws GeneralLeanFtException {
				// The index is sent as text to the same method as a path, so selectMenuItem("#1")
				// and selectMenuItem(1) send the same argument.
				executeMethod("SelectContextMenuItemByText", String.format("#%d", param1));
			}
		};

		// The wrapper gets the raw int, not the "#n" text.
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	public void selectMenuItemById(final String path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectContextMenuItem", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}
}
