package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the TreeView control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="TreeView")
@DefaultDescriptionClass(Type=TreeViewDescription.class)
public interface TreeView extends WebElement{
	/**
	 * @return boolean true if TreeView component is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;
    
	/**
	 * @return List of strings of available tree nodes
	 * @throws GeneralLeanFtException
	 */
	List <String> getVisibleNodes() throws GeneralLeanFtException;

	/**
	 * @return Selected node on the tree
	 * @throws GeneralLeanFtException
	 */
	String getSelectedNode() throws GeneralLeanFtException;

	/**
	 * Select a node in the tree
	 * @param node : a node path in the tree
	 * @throws GeneralLeanFtException
	 */
	void select(String node) throws GeneralLeanFtException;
    
	/**
	 * Activate a node in the tree.
	 * @param node : a node to activate
	 * @throws GeneralLeanFtException
	 */
	void activate(String node) throws GeneralLeanFtException;
	
	/**
	 * Expand a node in the tree
	 * @param node : the path of node to expand.
	 * @throws GeneralLeanFtException
	 */
	void expand(String node) throws GeneralLeanFtException;
	
	/**
	 * Collapse a node in the tree
	 * @param node : the path of node to collapse.
	 * @throws GeneralLeanFtException
	 */
	void collapse(String node) throws GeneralLeanFtException;

}
