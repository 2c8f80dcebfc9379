/*
 * Wraps a SAP UI5 road map and serves as the Container that creates its RoadMapItem wrappers.
 * Items are addressed by path strings: a numeric name is a top-level step, and a non-numeric name
 * is joined with ";" to the last step seen, as in "2;B". getItems and SapUIRoadMapItem.getPath
 * rebuild these paths from ContainerHelper's flat name list. getSelectedItem and getItem wrap
 * paths that come from the live object or the caller, and neither checks them. Selection, stepping
 * and expand or collapse are forwarded as native calls by name.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.RoadMap;
import com.hp.lft.sdk.sap.ui5.RoadMapItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SapUIRoadMap extends WebElementImpl implements RoadMap, Container<RoadMapItem> {
	
	static final String SapUIRoadMapTypeName = "SAPUIRoadMap";
	SapUIRoadMap(Description description) throws GeneralLeanFtException {
		super(SapUIRoadMapTypeName, description);
	}

	/**
	 * Turns the ordered flat name list into paths. For example, names ["1","A","2","B"] give
	 * ["1","1;A","2","2;B"]. A sub-step that appears before any numeric step gets ";A", because
	 * lastStep starts empty. Null and empty names are copied unchanged.
	 */
	String[] getAllItemsPaths() throws GeneralLeanFtException {
		String[] allItemNames = ContainerHelper.getAllItemsNames(this);
		String[] paths = new String[allItemNames.length];
		String lastStep = "";
		
		for (int i=0; i<allItemNames.length; i++)
		{
			String currentItem = allItemNames[i];
			Integer stepNum = null;
			String currentPath = null;
			try
			{
				// Parsing only decides whether the name is a step number; a NumberFormatException
				// sends the name to the sub-step branch.
				stepNum = Integer.parseInt(currentItem);
			}
			catch (NumberFormatException ex)
			{
				stepNum = null;
			}

            if (stepNum != null)
            {
                // The raw name is stored, not the parsed number, so a step named "01" keeps that
                // spelling in later paths.
                lastStep = currentItem; 
                currentPath = currentItem;				
			}
            else if (!StringUtils.isNullOrEmpty(currentItem))
            {
                currentPath = lastStep + ";" + currentItem;
            }
			else
				currentPath = currentItem;

			paths[i] = currentPath;
		}
		
		return paths;
	}
	
	/**
	*  Returns a list that contains full wrappers for all the items of the road map.
	*/
	public List<RoadMapItem> getItems() throws GeneralLeanFtException {
		String[] itemArray = getAllItemsPaths();
		List<RoadMapItem> result = new ArrayList<RoadMapItem>();
		for(String item : itemArray)
		{
			// Each wrapper gets the full path as its identifier and the last path segment as its
			// text, so "2;B" displays as "B".
			result.add(new SapUIRoadMapItem(this, item, PathToItemText(item)));
		}
		return Collections.unmodifiableList(result);
	}
	
	
	/**
	*  Returns a list that contains wrappers for the road map's steps.
	*/
	public List<RoadMapItem> getSteps() throws GeneralLeanFtException {
		
		LftFunc<String> action = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("all steps", String.class);
			}
		};
		
		String result = operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
		// The native "all steps" value is a ";"-separated string that ContainerHelper splits into
		// items. These come from the live property, not from the paths built by getAllItemsPaths.
		return ContainerHelper.nativeStringToItems(this, result, ";");
	}

	/**
	*  Returns a wrapper for the currently selected item of the road map. Returns null if no item is selected.
	*/
	public RoadMapItem getSelectedItem() throws GeneralLeanFtException {
		
		LftFunc<RoadMapItem> action = new LftFunc<RoadMapItem>() {
			@Override
			public RoadMapItem invoke() throws GeneralLeanFtException {
				String itemString =  getRealObjectProperty("selected item", String.class);
				// A null or empty property means no selection, and null is returned. Otherwise the
				// displayed text is the last segment of the selected path.
				return StringUtils.isNullOrEmpty(itemString) ? null : createItemFromIdentifier(itemString, SapUIRoadMapItem.pathToItemText(itemString));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);

	}

	/**
	*  Returns a wrapper for the road map's item at the specified path.
	*/
	public RoadMapItem getItem(String path) throws GeneralLeanFtException {
		// The text is left null, so SapUIRoadMapItem computes it lazily through getPath. That is
		// the point at which a path missing from the road map is detected; nothing is checked
		// here.
		return createItemFromIdentifier(path, null);
	}


	/**
	*  Scrolls to the next step.
	*/
	public void next() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
					@Override
					public Boolean invoke() throws GeneralLeanFtException {
						return executeMethod("Next", Boolean.class);
					}
				};
		
		// The native "Next" call returns false when it cannot move, and that result is turned into
		// a GeneralReplayException. No report mode is passed for this action.
		boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);
		if (!ret)
            throw new GeneralReplayException(this, "Failed to scroll to next step.");		

	}

	/**
	*  Scrolls to the previous step.
	*/
	public void previous() throws GeneralLeanFtException {
		LftFunc<Boolean> action = new TestObjectBase.FuncHelper<Boolean>() {
					@Override
					public Boolean invoke() throws GeneralLeanFtException {
						return executeMethod("Previous", Boolean.class);
					}
				};

		// Same contract as next(): a false result from native "Previous" becomes a
		// GeneralReplayException.
		boolean ret = operationExecutionWrapper.executeWithEvents(action, null, null);
		if (!ret)
            throw new GeneralReplayException(this, "Failed to scroll to previous step.");		
	}

	/**
	*  Selects the item at the specified path.
	*/
	public void select(final String path) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(path) { 
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	/**
	*  Selects the specified item.
	*/
	public void select(final RoadMapItem item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<RoadMapItem>(item) { 
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Sends the item's identifier, which for wrappers made here is the path, so this
				// matches select(String). The cast requires the item to implement ContainerItem.
				executeMethod("Select", ((ContainerItem)param1).getIdentifier());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}
	
	void expandItem(RoadMapItem item) throws GeneralLeanFtException {
		// Called from SapUIRoadMapItem inside its own wrapped action, so this call is not wrapped
		// again.
		executeMethod("Expand", ((ContainerItem)item).getIdentifier());
		
	}

	void collapseItem(RoadMapItem item) throws GeneralLeanFtException {
		executeMethod("Collapse", ((ContainerItem)item).getIdentifier());		
	}

	public RoadMapItem createItemFromIdentifier(Object itemIdentifier, String textRepresentation) {
		return new SapUIRoadMapItem(this, itemIdentifier, textRepresentation);
	}

	/**
	 * Item indices for this container start at 1.
	 */
	public int getMinimumItemIndex() {
		return 1;
	}
	
	/**
	 * Returns the last ";"-separated segment: "2;B" gives "B", "3" gives "3", and "" gives "". A
	 * path made only of separators, such as ";", splits to an empty array and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	String PathToItemText(String path)
	{
		String[] nodes = path.split(";");
		int lastNodeIndex = nodes.length - 1;
		return nodes[lastNodeIndex];
	}
	
}
