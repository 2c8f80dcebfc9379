/*
 * Handle for one road-map item, bound to its owning SapUIRoadMap and identified by an Object,
 * which SapUIRoadMap sets to a path string. Expand and collapse run through a
 * TestObjectOperationWrapper built for this item and its owner, and call back into the owner's
 * native methods. The display text is either given at construction or, if null, computed once from
 * getPath and then kept.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.RoadMapItem;

import java.util.Arrays;

class SapUIRoadMapItem implements RoadMapItem, ContainerItem {

	protected SapUIRoadMap ownerRoadMap;
	protected TestObjectOperationWrapper operationWrapper;
	/**
	 * Only String identifiers are supported by getPath; any other type is rejected there.
	 */
	private Object identifier;
	private String textRepresentation;
	

	SapUIRoadMapItem(SapUIRoadMap ownerRoadMap, Object identifier, String textRepresentation) {
		this.ownerRoadMap = ownerRoadMap;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		// Built once per item, pairing the item with its owner for every expand and collapse call.
		this.operationWrapper = new TestObjectOperationWrapper(this, ownerRoadMap);
	}
	
	
		
	/**
	 * Returns the item's path.
	 */
	public String getPath() throws GeneralLeanFtException {
		// Rebuilds all paths from the live road map on each call and then requires an exact match.
		// For example, "2;B" is found only if item B currently follows step 2.
		String[] itemArray = ownerRoadMap.getAllItemsPaths();
		if (identifier instanceof String)
		{
			String stringIdentifier = (String)identifier;
			if(Arrays.asList(itemArray).contains(stringIdentifier))
			{
				return stringIdentifier;
			}
			else
			{
				// An identifier missing from the current path list raises
				// ReplayItemNotFoundException. A non-String identifier falls through to the
				// GeneralLeanFtException below.
				throw new ReplayItemNotFoundException(ownerRoadMap, "Cannot identify the specified item of the roadmap test object. Confirm that the specified item is included in the object's item collection.");
			}
		}
		else
			throw new GeneralLeanFtException("Not supported identifier type");

	}
	
	/**
	*  Expands the item.
	*/
	public void expand() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				internalExpand();
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null);
	}

	/**
	 * Collapses the item.
	 */
	public void collapse() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				internalCollapse();
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null);	
	}
	
	
	public String getTextRepresentation() throws GeneralLeanFtException {
		if(textRepresentation == null)
		{
			// The value is cached after the first success. If getPath throws, the field stays null
			// and the next call tries again.
			textRepresentation = getPath();
		}
		return textRepresentation;
	} 
	
	public Object getIdentifier() {
		return identifier;
	}
		
	
	private void internalExpand() throws GeneralLeanFtException {
		ownerRoadMap.expandItem(this);
	}

	private void internalCollapse() throws GeneralLeanFtException {
		ownerRoadMap.collapseItem(this);
	}
	
	/**
	 * Same logic as SapUIRoadMap.PathToItemText, but static, so it can be used without an item
	 * instance.
	 */
	static String pathToItemText(String path)
	{
		String[] nodes = path.split(";");
		int lastNodeIndex = nodes.length - 1;
		return nodes[lastNodeIndex];
	}
	
	
	


}
