package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the RoadMap SAP UI5 control. An item is addressed by its path: a step, such as "2",
 * or a step and a sub item, such as "2;Review".
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="RoadMap")
public interface RoadMap extends WebElement {

	/**
	 * @return All items of the road map, steps and sub items.
	 * @throws GeneralLeanFtException
	 */
	List<RoadMapItem> getItems() throws GeneralLeanFtException;

	/**
	 * @return The steps of the road map.
	 * @throws GeneralLeanFtException
	 */
	List<RoadMapItem> getSteps() throws GeneralLeanFtException;

	/**
	 * @return The selected item, or null when no item is selected.
	 * @throws GeneralLeanFtException
	 */
	RoadMapItem getSelectedItem() throws GeneralLeanFtException;

	/**
	 * @param path : the item's path
	 * @return The item at the given path.
	 * @throws GeneralLeanFtException
	 */
	RoadMapItem getItem(String path) throws GeneralLeanFtException;

	/**
	 * Scrolls to the next step.
	 * @throws GeneralLeanFtException
	 */
	void next() throws GeneralLeanFtException;

	/**
	 * Scrolls to the previous step.
	 * @throws GeneralLeanFtException
	 */
	void previous() throws GeneralLeanFtException;

	/**
	 * Selects the item at the given path.
	 * @param path : the item's path
	 * @throws GeneralLeanFtException
	 */
	void select(String path) throws GeneralLeanFtException;

	/**
	 * Selects an item.
	 * @param item : an item of this road map
	 * @throws GeneralLeanFtException
	 */
	void select(RoadMapItem item) throws GeneralLeanFtException;
}
