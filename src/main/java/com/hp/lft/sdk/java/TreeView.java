package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * In this package, the interface name List hides java.util.List, so getSelectedNodes spells out
 * java.util.List.
 */
@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type=TreeViewDescription.class)
public interface TreeView extends UiObjectBase, TestObject {
	
	/**
	 * Returns the number of visible nodes in the tree view.
	 * @return The number of visible nodes in the tree view.
	 * @throws GeneralLeanFtException
	 */
	int getVisibleNodesCount() throws GeneralLeanFtException;
	
	/**
	 * Returns the number of columns of the tree view.
	 * @return The number of columns of the tree view.
	 * @throws GeneralLeanFtException
	 */
	int getColumnsCount() throws GeneralLeanFtException;
	
	/**
	 * Returns the selected nodes of the tree view.
	 * @throws GeneralLeanFtException 
	 */
	java.util.List<TreeViewNode> getSelectedNodes() throws GeneralLeanFtException;
	
	/**
	 * Returns the specified node path according to the tree view's path separator.
	 * @param pathParts The node values separated by the tree view's path separator.
	 */
	String buildNodePath(Object...pathParts);

	
	/**
	 * Activates (selects the first item) the tree view item identified by the given Node.
	 * @param node The tree view's node.
	 * @throws GeneralLeanFtException
	 */
	void activateNode(TreeViewNode node) throws GeneralLeanFtException;
	
	/**
	 * Activates (selects the first item) the tree view item identified by the given node path.
	 * @param nodePath The tree view's node path.
	 * @throws GeneralLeanFtException
	 */
	void activateNode(String nodePath) throws GeneralLeanFtException;
	
	/**
	 * Deselects nodes specified by the given multiple nodes.
	 * @param nodes The nodes to deselect.
	 * @throws GeneralLeanFtException
	 */
	void deselect(TreeViewNode... nodes) throws GeneralLeanFtException;
	
	/**
	 * Deselects nodes specified by the given multiple node paths.
	 * @param nodePaths The node paths by which the nodes to deselect are identified.
	 * @throws GeneralLeanFtException
	 */
	void deselect(String... nodePaths) throws GeneralLeanFtException;
	
	/**
	 * Deselects nodes specified by the given node paths range.
	 * @param startPath The starting path of the range of nodes to unselect.
	 * @param endPath The ending path of the range of nodes to unselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectRange(String startPath, String endPath) throws GeneralLeanFtException;
	
	/**
	 * Returns the text of the specified column header. 
	 * @param columnIndex The index of the column.
	 * @throws GeneralLeanFtException
	 */
	String getColumnHeader(int columnIndex) throws GeneralLeanFtException;
	
	/**
	 * Returns the tree view's node specified by the given path.
	 */
	TreeViewNode getNode(String nodePath) throws GeneralLeanFtException;
	
	/**
	 * Selects nodes specified by the given multiple nodes.
	 * @param nodes The nodes to select.
	 * @throws GeneralLeanFtException
	 */
	void select(TreeViewNode... nodes) throws GeneralLeanFtException;
	
	/**
	 * Selects nodes specified by the given multiple node paths.
	 * @param nodePaths The node paths by which the nodes to select are identified.
	 * @throws GeneralLeanFtException
	 */
	void select(String... nodePaths) throws GeneralLeanFtException;
	
	/**
	 * Selects nodes specified by the given node paths range.
	 * @param startPath The starting path of the range of paths to select.
	 * @param endPath The ending path of the range of paths to select.
	 * @throws GeneralLeanFtException
	 */
	void selectRange(String startPath, String endPath) throws GeneralLeanFtException;

}
