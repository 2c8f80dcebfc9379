package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Unlike the other types here, this interface extends no test-object interface and carries no type
 * annotations.
 */
public interface TreeViewNode{
	/**
	 * Collapses the child nodes of this tree view node.
	 * @throws GeneralLeanFtException
	 */
	void collapse() throws GeneralLeanFtException;
		
	/**
	 * Expands the child nodes of this tree view node.
	 * @throws GeneralLeanFtException
	 */
	void expand() throws GeneralLeanFtException;
	
	/**
	 * Opens the context menu item of this tree view node.
	 * @throws GeneralLeanFtException
	 */
	void openContextMenu()  throws GeneralLeanFtException;
	
	/**
	 * Sets the state of this tree view node.
	 * @param state The state to set.
	 * @throws GeneralLeanFtException
	 */
	void setNodeState(int state)  throws GeneralLeanFtException;
	
	/**
	 * Sets the checked state of the checkbox of this tree view node.
	 * @param isChecked A value that indicates whether to check the checkbox.
	 * @throws GeneralLeanFtException
	 */
	void setChecked(boolean isChecked) throws GeneralLeanFtException;
	
	/**
	 * Clicks the state of this tree view node.  
	 * @throws GeneralLeanFtException
	 */
	void clickState()  throws GeneralLeanFtException;

	/**
	 * Double-clicks the state of this tree view node.
	 * @throws GeneralLeanFtException
	 */
	void doubleClickState() throws GeneralLeanFtException;
	
	/**
	 * Returns the value of this tree view node represented by the value of the given column index.
	 * @param columnIndex The index of the column of this node to get the value of.
	 * @throws GeneralLeanFtException
	 */
	String getColumnValue(int columnIndex) throws GeneralLeanFtException;
	
	/**
	 * Returns the value of this tree view node represented by the value of the given column name.
	 * @param columnName The name of the column of this node to get the value of.
	 * @throws GeneralLeanFtException
	 */
	String getColumnValue(String columnName) throws GeneralLeanFtException;
	
}
