/*
 * Drives a SAP GUI tree control through scripting calls on its nodes, columns and menus, and reads
 * its selection and type properties. Each action wraps one executeMethod call in an LftAction, and
 * each getter wraps one property read in an LftFunc; both are handed to
 * operationExecutionWrapper.executeWithEvents. Actions also pass the caller's argument to the
 * wrapper, while getters pass ReportMode.ON_ERROR_ONLY. Nodes travel either as plain key strings
 * or as SapGuiTreeViewNode values made by getNode, whose key field is unwrapped inside the action.
 * The integer column overloads turn the index into "#n" text before the call.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TreeHelper;
import com.hp.lft.sdk.sap.gui.TreeSelectionMode;
import com.hp.lft.sdk.sap.gui.TreeType;
import com.hp.lft.sdk.sap.gui.TreeView;
import com.hp.lft.sdk.sap.gui.TreeViewNode;

/**
 * Test object for a SAP GUI tree control. Nodes are addressed by their keys: a node is activated
 * with the scripting DoubleClickNode method and selected with SelectNode. A column is addressed by
 * its name or by its index, the index as "#n".
 */
class SapGuiTreeView extends SapGuiElement implements TreeView
{
	/**
	 * Passed as the test object type, and used as the factory's key that maps back to TreeView.
	 */
	static final String SapGuiTreeViewTypeName = "SAPGuiTreeView";

	SapGuiTreeView(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiTreeViewTypeName, identifier);
	}

	public void activateNode(final String key) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(key) {
			public void invoke() throws GeneralLeanFtException {
				// The key is sent as given, so activateNode(key) and activateNode(getNode(key))
				// make the same DoubleClickNode call.
				executeMethod("DoubleClickNode", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, key);
	}

	/**
	 * The node must come from this SDK's tree views, or the cast fails.
	 */
	public void activateNode(final TreeViewNode node) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<TreeViewNode>(node) {
			public void invoke() throws GeneralLeanFtException {
				// The cast and the key read run inside invoke. A node of another TreeViewNode
				// class therefore fails only when the wrapper runs the action, and a null node
				// fails there with NullPointerException on the key field.
				executeMethod("DoubleClickNode", ((SapGuiTreeViewNode) param1).key);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, node);
	}

	public void clickColumn(final String column) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(column) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ClickColumn", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	public void clickColumn(final int column) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(column) {
			public void invoke() throws GeneralLeanFtException {
				// clickColumn(0) sends ClickColumn("#0"), while the wrapper is given the integer
				// column itself.
				executeMethod("ClickColumn", String.format("#%d", param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	public void selectNode(final String key) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(key) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectNode", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, key);
	}

	/**
	 * The node must come from this SDK's tree views, or the cast fails.
	 */
	public void selectNode(final TreeViewNode node) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<TreeViewNode>(node) {
			public void invoke() throws GeneralLeanFtException {
				// Unwraps the node the same way as activateNode(TreeViewNode): a node from
				// getNode("N1") sends SelectNode("N1").
				executeMethod("SelectNode", ((SapGuiTreeViewNode) param1).key);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, node);
	}

	public void openContextMenu() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// OpenContextMenu takes no argument, unlike HeaderContextMenu below, which needs a
				// column.
				executeMethod("OpenContextMenu");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public void openHeaderContextMenu(final String column) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(column) {
			public void invoke() throws GeneralLeanFtException {
				// A column name is sent unchanged; the int overload sends "#n" to the same
				// scripting method.
				executeMethod("HeaderContextMenu", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	public void openHeaderContextMenu(final int column) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(column) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("HeaderContextMenu", String.format("#%d", param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	public void selectMenuItemById(final String id) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(id) {
			public void invoke() throws GeneralLeanFtException {
				// Picks a context menu item by its id; this class offers no by-text overload for
				// the tree.
				executeMethod("SelectContextMenuItem", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, id);
	}

	public void pressEnter() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("PressEnter");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public String getSelectedItem() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				// Reads the SelectedNode property, although the getter is named getSelectedItem;
				// the text comes back as the runtime gives it.
				return getRealObjectProperty("SelectedNode", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getSelectedNodePath() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				// Returned as one string, not split into parts.
				return getRealObjectProperty("SelectedNodePath", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * A code that no TreeSelectionMode constant carries gives null.
	 */
	public TreeSelectionMode getSelectionMode() throws GeneralLeanFtException
	{
		LftFunc<TreeSelectionMode> func = new LftFunc<TreeSelectionMode>() {
			public TreeSelectionMode invoke() throws GeneralLeanFtException {
				// The Integer SelectionMode code is converted inside the func, so the conversion
				// also runs under the wrapper.
				return EnumValueProviderHelper.getTypeFromInt(getRealObjectProperty("SelectionMode", Integer.class), TreeSelectionMode.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * A code that no TreeType constant carries gives null.
	 */
	public TreeType getTreeType() throws GeneralLeanFtException
	{
		LftFunc<TreeType> func = new LftFunc<TreeType>() {
			public TreeType invoke() throws GeneralLeanFtException {
				// Converted the same way as in getSelectionMode.
				return EnumValueProviderHelper.getTypeFromInt(getRealObjectProperty("TreeType", Integer.class), TreeType.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * The node is made here from the key; the runtime is not asked.
	 */
	public TreeViewNode getNode(String key) throws GeneralLeanFtException
	{
		// The key is not checked: any string, including null, becomes a node whose key is later
		// sent unchanged to DoubleClickNode or SelectNode.
		return new SapGuiTreeViewNode(key);
	}

	/**
	 * Joins the parts with ';', a number as its "#n" index, as the other tree views do.
	 */
	public String buildNodePath(Object... path) throws GeneralLeanFtException
	{
		// Delegates to TreeHelper.buildNodePath with the parts unchanged; no runtime call is made.
		return TreeHelper.buildNodePath(path);
	}
}
