/*
 * Represents one tree node as a lightweight handle that holds its owning JavaTreeView, its
 * path-based identifier and its display text. Each operation runs a call to the owner's
 * package-private node method inside this node's own TestObjectOperationWrapper, so the owner
 * makes the native call. Column reads pass ReportMode.ON_ERROR_ONLY, and actions do not. The
 * identifier and text are fixed at construction, and the ContainerItem accessors return them
 * without any native call.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TreeViewNode;

public class JavaTreeViewNode implements TreeViewNode, ContainerItem {
	private final JavaTreeView ownerTreeView;
	/**
	 * The string passed as the identifier in every owner call; getNode sets it to the node path.
	 */
	private final String identifier;
	private final String textRepresentation;
	private final TestObjectOperationWrapper operationWrapper;
	
	JavaTreeViewNode(JavaTreeView ownerTreeView, String identifier, String textRepresentation) {
		this.ownerTreeView = ownerTreeView;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		
		// The wrapper is built once per node, from this node and its owner, and every operation
		// below reuses it.
		this.operationWrapper = new TestObjectOperationWrapper(this,this.ownerTreeView);
	}
	
	public void collapse() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeCollapse(identifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null , null);
	}

	public void expand() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeExpand(identifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null , null);
	}

	public void openContextMenu() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				ownerTreeView.nodeOpenContextMenu(identifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null , null);
	}

	public void setNodeState(final int index) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(index) {
			public void invoke() throws GeneralLeanFtException {
				// The index goes unchanged to the owner's setNodeState, which passes it to the
				// native SetItemState method.
				ownerTreeView.setNodeState(identifier, param1);
			}
		};
		
		operationWrapper.executeWithEvents(action, null , null, index);
	}

	public void setChecked(final boolean state) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Boolean>(state) {
			public void invoke() throws GeneralLeanFtException {
				// The owner maps true to 1 and false to 0 before the native call.
				ownerTreeView.setNodeChecked(identifier, state);
			}
		};
		
		operationWrapper.executeWithEvents(action, null , null, state);
	}

	public void clickState() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				// The owner sends the fixed value -1 to SetItemState, so no argument is needed
				// here.
				ownerTreeView.nodeClickState(identifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null , null);
	}

	public void doubleClickState() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				// The owner sends the fixed value -2 to SetItemState.
				ownerTreeView.nodeDoubleClickState(identifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null , null);
	}

	public String getColumnValue(final int columnIndex) throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException{
				return ownerTreeView.getNodeColumnValue(identifier, columnIndex);
			}
		};
		
		// Column reads pass ReportMode.ON_ERROR_ONLY, unlike the actions above.
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getColumnValue(final String columnName) throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException{
				return ownerTreeView.getNodeColumnValue(identifier, columnName);
			}
		};
		
		// Same read, addressed by column name and routed to the owner's String overload of
		// getNodeColumnValue.
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// Returns the text given at construction without querying the application.
		return textRepresentation;
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}
}
