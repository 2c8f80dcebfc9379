/*
 * Exposes a web tree as a TreeView, naming nodes by path strings, and every native Select,
 * Collapse or Expand call is built in the package-private helpers at the end. WebTreeViewNode
 * objects call nodeCollapse and nodeExpand on their owning tree, while the select overloads call
 * nodeSelect. Because of this, the XPath settings in the current configuration are read at call
 * time, and a configuration set after a node was made applies to that node's later calls.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.MenuHelper;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.TreeView;
import com.hp.lft.sdk.web.TreeViewConfiguration;
import com.hp.lft.sdk.web.TreeViewNode;

public class WebTreeView extends WebElementImpl implements TreeView {

	static final String WebTreeType = "WebTree";
	
	/**
	 * Null until setConfiguration is called; until then the node helpers fall back to a
	 * TreeViewConfiguration built with two nulls.
	 */
	private TreeViewConfiguration configuration;
	
	WebTreeView(Description description) throws GeneralLeanFtException {
		super(WebTreeType, description);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeView#getSelectedNodePath()
	 */
	@Override
	public String getSelectedNodePath() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("selection", String.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null,  ReportMode.ON_ERROR_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeView#setConfiguration(com.hp.lft.sdk.web.TreeViewConfiguration)
	 */
	@Override
	public void setConfiguration(TreeViewConfiguration configuration) {
		this.configuration = configuration;
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeView#getConfiguration()
	 */
	@Override
	public TreeViewConfiguration getConfiguration() {
		return this.configuration;
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeView#getNode(java.lang.String)
	 */
	@Override
	public TreeViewNode getNode(String nodePath) throws GeneralLeanFtException {
		// No lookup is made: the path is used as both the identifier and the text representation,
		// and is first sent to the page by select, expand or collapse.
		return new WebTreeViewNode(this, nodePath, nodePath);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeView#getNode(java.lang.Object[])
	 */
	@Override
	public TreeViewNode getNode(Object... nodePathParts) throws GeneralLeanFtException {
		String nodePath = buildNodePath(nodePathParts);
		return getNode(nodePath);
	}	
	
	@Override
	public String buildNodePath(Object... nodePathParts) {
		// The pattern "#%1$d" renders an integer such as 2 as "#2".
		return MenuHelper.buildMenuPathWithFormat("#%1$d", 0, nodePathParts);
	}

	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeView#select(com.hp.lft.sdk.web.TreeViewNode)
	 */
	@Override
	public void select(final TreeViewNode node) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
		    	// The node is selected by its getPath value, which for a WebTreeViewNode is its
		    	// identifier.
		    	nodeSelect(node.getPath());
			}
   		};
   		operationExecutionWrapper.executeWithEvents(action, null, null, node);
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeView#select(java.lang.String)
	 */
	@Override
	public void select(final String nodePath) throws GeneralLeanFtException{
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
		    	nodeSelect(nodePath);
			}
   		};
   		operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
	}
	
	void nodeSelect(String identifier) throws GeneralLeanFtException {
		TreeViewConfiguration config = configuration != null ? configuration : new TreeViewConfiguration(null, null);
		// Select sends the select XPath, the expand XPath and the double-click flag after the
		// path.
		executeMethod("Select", identifier, config.getSelectXPath(), config.getExpandXPath(), config.getForceExpandWithDoubleClick());
	}

	void nodeCollapse(String identifier) throws GeneralLeanFtException {
		TreeViewConfiguration config = configuration != null ? configuration : new TreeViewConfiguration(null, null);
		// Collapse sends the collapse XPath, not the expand one, with the same double-click flag.
		executeMethod("Collapse", identifier, config.getCollapseXPath(), config.getForceExpandWithDoubleClick());
	}

	void nodeExpand(String identifier) throws GeneralLeanFtException {
		TreeViewConfiguration config = configuration != null ? configuration : new TreeViewConfiguration(null, null);
		executeMethod("Expand", identifier, config.getExpandXPath(), config.getForceExpandWithDoubleClick());
	}
}
