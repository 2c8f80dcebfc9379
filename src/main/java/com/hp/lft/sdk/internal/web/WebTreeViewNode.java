/*
 * Represents one tree node by the path string it was made with, and forwards collapse and expand
 * to the owning WebTreeView, which adds the tree's configuration. Path and text are fixed at
 * construction, so reading them makes no call to the page.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.web.TreeViewNode;

public class WebTreeViewNode implements TreeViewNode, ContainerItem {

	private final WebTreeView ownerTreeView;
	private final String identifier;
	private final String textRepresentation;
	private final TestObjectOperationWrapper operationWrapper;


	WebTreeViewNode(WebTreeView ownerTreeView, String identifier, String textRepresentation) {
		this.ownerTreeView = ownerTreeView;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		// The wrapper ties each node action to this node and its tree.
		operationWrapper = new TestObjectOperationWrapper(this, this.ownerTreeView);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeViewNode#collapse()
	 */
	@Override
	public void collapse() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeCollapse(identifier);				
			}
		};
		// No extra argument is passed to the wrapper, unlike the tree's select methods, which pass
		// the node or the path.
		operationWrapper.executeWithEvents(action, null, null);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeViewNode#expand()
	 */
	@Override
	public void expand() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeExpand(identifier);				
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeViewNode#getTextRepresentation()
	 */
	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		return textRepresentation;
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.internal.ContainerItem#getIdentifier()
	 */
	@Override
	public Object getIdentifier() {
		return identifier;
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.TreeViewNode#getPath()
	 */
	@Override
	public String getPath() {
		// Returns the same value as getIdentifier, and getNode also sets it equal to the text
		// representation.
		return identifier;
	}
}
