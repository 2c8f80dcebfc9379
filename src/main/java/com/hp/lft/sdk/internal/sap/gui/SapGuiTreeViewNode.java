package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.sap.gui.TreeViewNode;

/**
 * A node of a SAP GUI tree view: its key, which TreeView.activateNode(TreeViewNode) and
 * TreeView.selectNode(TreeViewNode) send back.
 */
class SapGuiTreeViewNode implements TreeViewNode
{
	/**
	 * SapGuiTreeView reads this directly. It may be null, because the constructor does not check
	 * it.
	 */
	final String key;

	SapGuiTreeViewNode(String key)
	{
		this.key = key;
	}
}
