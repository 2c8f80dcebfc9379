/*
 * Exposes a Java tree as a container of TreeViewNode items, working through the native JavaTree
 * object with executeMethod and getRealObjectProperty. Public reads and actions run inside
 * operationExecutionWrapper.executeWithEvents: reads pass ReportMode.ON_ERROR_ONLY, and actions
 * pass their own arguments instead. Nodes are addressed by path strings: getNode and
 * createItemFromIdentifier build JavaTreeViewNode objects whose identifier is that string. Those
 * nodes call back into the package-private node methods at the end of this class, which issue the
 * native calls without a wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TreeHelper;
import com.hp.lft.sdk.java.TreeView;
import com.hp.lft.sdk.java.TreeViewNode;

import java.util.List;

class JavaTreeView extends JavaUiObjectBase implements TreeView, Container<TreeViewNode> {
	/**
	 * Native test object type name passed to the base constructor.
	 */
	static final String JavaTreeType = "JavaTree";
	/**
	 * Separator between entries in the native "value" property that getSelectedNodes reads.
	 */
	private static final String SELECTED_NODES_SEPARATOR = "\u0018";
	JavaTreeView(Description description) throws GeneralLeanFtException {
		super(JavaTreeType, description);
	}

	public String buildNodePath(Object... treeEntities) {
		return TreeHelper.buildNodePath(treeEntities);
	}

	/**
	 * Reads the native "items count" property, parsed from a numeric string into an integer.
	 */
	public int getVisibleNodesCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyAsIntegerFromNumericString("items count");
			};
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	/**
	 * Same pattern as getVisibleNodesCount, but it reads the "columns_count" property.
	 */
	public int getColumnsCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectPropertyAsIntegerFromNumericString("columns_count");
			};
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}
	
	public List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException{
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException{
				return getRealObjectProperty("value", String.class);
			}
		};
		String nativeString = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		
		// Splits the selection string on SELECTED_NODES_SEPARATOR, using the three-argument form
		// instead of the two-argument one the tool bar uses.
		return ContainerHelper.nativeStringToItems(this, nativeString, SELECTED_NODES_SEPARATOR);
	}

	public void activateNode(final TreeViewNode node) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TreeViewNode>(node) {
			public void invoke() throws GeneralLeanFtException {
				// Only the node's identifier is sent; the cast throws ClassCastException for a
				// TreeViewNode that is not a ContainerItem.
				executeMethod("Activate", ((ContainerItem)node).getIdentifier());
			}
		};
		
		// The node object itself goes as the trailing argument of executeWithEvents, while the
		// path overload below passes the path string.
		operationExecutionWrapper.executeWithEvents(action, null , null, node);
	}

	public void activateNode(final String nodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(nodePath) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, nodePath);
	}

	public void deselect(final TreeViewNode... nodes) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TreeViewNode[]>(nodes) {
			public void invoke() throws GeneralLeanFtException {
				// The transformer maps each node to its identifier for the native Deselect call
				// made through ContainerHelper.
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Deselect", param1, 
						new ContainerHelper.ItemTransformer<TreeViewNode>() {
							@Override
							public Object transform(TreeViewNode item) {
								return ((ContainerItem)item).getIdentifier();
							}
				});
			}
		};
		
		// Casting to Object[] spreads the nodes as separate varargs instead of passing the array
		// as a single element.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodes);
	}
	
	public void deselect(final String... nodesPaths) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(nodesPaths) {
			public void invoke() throws GeneralLeanFtException {
				// No transformer is given because a path string is already what
				// createItemFromIdentifier stores as a node's identifier.
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Deselect", param1, null);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodesPaths);
	}

	public void deselectRange(final String fromNodePath, final String toNodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String,String>(fromNodePath,toNodePath) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectRange", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null , null, fromNodePath, toNodePath);
	}
	
	public void select(final TreeViewNode... nodes) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TreeViewNode[]>(nodes) {
			public void invoke() throws GeneralLeanFtException {
				// Unlike deselect, both the "Select" and "ExtendSelect" native method names are
				// handed to ContainerHelper.
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Select", "ExtendSelect", param1, 
						new ContainerHelper.ItemTransformer<TreeViewNode>() {
							@Override
							public Object transform(TreeViewNode item) {
								return ((ContainerItem)item).getIdentifier();
							}
				});
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodes);
	}
	
	public void select(final String... nodesPaths) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String[]>(nodesPaths) {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTreeView.this, "Select", "ExtendSelect", param1, null);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) nodesPaths);
	}

	public void selectRange(final String fromNodePath, final String toNodePath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String,String>(fromNodePath,toNodePath) {
			public void invoke() throws GeneralLeanFtException {
				// Both paths go to one native SelectRange call, with no ContainerHelper step.
				executeMethod("SelectRange", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null , null, fromNodePath, toNodePath);
	}

	public String getColumnHeader(final int columnIndex) throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException{
				// The column index is passed to the native method as given.
				return executeMethod("GetColumnHeader", String.class, columnIndex);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public TreeViewNode getNode(String nodePath) throws GeneralLeanFtException {
		return createItemFromIdentifier(nodePath, nodePath);
	}
    
	public TreeViewNode createItemFromIdentifier(Object identifier, String textRepresentation) {
		// The identifier is stored in its toString() form, so a null identifier throws
		// NullPointerException; getNode passes the path as both identifier and text.
		return new JavaTreeViewNode(this, identifier.toString(), textRepresentation);
	}
	
	/**
	 * Tree item indexes start at 0, unlike the tool bar's 1.
	 */
	public int getMinimumItemIndex() {
		return 0;
	}

	void nodeCollapse(String identifier) throws GeneralLeanFtException {
		executeMethod("Collapse", identifier);
	}
	
	void nodeExpand(String identifier) throws GeneralLeanFtException {
		executeMethod("Expand", identifier);
	}
	
	void nodeOpenContextMenu(String identifier) throws GeneralLeanFtException {
		executeMethod("OpenContextMenu", identifier);
	}
	
	void setNodeState(String identifier, int index) throws GeneralLeanFtException {
		// The index goes straight to the native SetItemState method, and setNodeChecked,
		// nodeClickState and nodeDoubleClickState reuse that method with fixed values.
		executeMethod("SetItemState", identifier, index);
	}
	
	void setNodeChecked(String identifier, boolean state) throws GeneralLeanFtException {
		// true is sent as 1 and false as 0.
		executeMethod("SetItemState", identifier, state ? 1 : 0);
	}
	
	void nodeClickState(String identifier) throws GeneralLeanFtException {
		final int clickState = -1;
		// Sends the fixed value -1 through SetItemState, apart from the 0 and 1 that
		// setNodeChecked uses.
		executeMethod("SetItemState", identifier, clickState);
	}
	
	void nodeDoubleClickState(String identifier) throws GeneralLeanFtException {
		final int doubleClickState = -2;
		// Same as nodeClickState, but with the fixed value -2.
		executeMethod("SetItemState", identifier, doubleClickState);
	}
	
	String getNodeColumnValue(String identifier, int columnIndex) throws GeneralLeanFtException {
		return executeMethod("GetColumnValue", String.class, identifier, columnIndex);
	}
	
	/**
	 * Overload that addresses the column by name rather than by index; both overloads use the
	 * native GetColumnValue method.
	 */
	String getNodeColumnValue(String identifier, String columnName) throws GeneralLeanFtException {
		return executeMethod("GetColumnValue", String.class, identifier, columnName);
	}
}
