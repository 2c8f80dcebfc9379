package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * In this package, the interface name List hides java.util.List. That is why getItems and
 * getSelectedItems spell out java.util.List.
 */
@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type=ListDescription.class)
public interface List extends UiObjectBase, TestObject {

	/**
	 * Activates (selects the first item) the list item identified by the given ListItem object.
	 * @param theItem The ListItem object by which the list item to activate is identified.
	 * @throws GeneralLeanFtException
	 */
	void activateItem(ListItem theItem) throws GeneralLeanFtException;
	
	/**
	 * Activates (selects the first item) the list item identified by the given value.
	 * @param theItem The value by which the list item to activate is identified.
	 * @throws GeneralLeanFtException
	 */
	void activateItem(String theItem) throws GeneralLeanFtException;
	
	/**
	 * Activates (selects the first item) the list item identified by the given index.
	 * @param theIndex The index by which the list item to activate is identified.
	 * @throws GeneralLeanFtException
	 */
	void activateItem(int theIndex) throws GeneralLeanFtException;

	/**
	 * Deselects (unselects) multiple items identified by the given list items.
	 * @param theItems The list items to unselect.
	 * @throws GeneralLeanFtException
	 */
	void deselect(ListItem... theItems) throws GeneralLeanFtException;

	/**
	 * Deselects (unselects) the list items identified by the given values.
	 * @param theItems The values by which the list items to unselect are identified.
	 * @throws GeneralLeanFtException
	 */
	void deselect(String... theItems) throws GeneralLeanFtException;

	/**
	 * Deselects (unselects) the list items identified by the given indices.
	 * @param theIndices The indices by which the list items to unselect are identified.
	 * @throws GeneralLeanFtException
	 */
	void deselect(int... theIndices) throws GeneralLeanFtException;

	/**
	 * Selects (highlights) multiple items identified by the given list items.
	 * @param theItems The list items to select (highlight).
	 * @throws GeneralLeanFtException
	 */
	void select(ListItem... theItems) throws GeneralLeanFtException;

	/**
	 * Selects (highlights) the list items identified by the given values.
	 * @param theItems The values by which the list items to select are identified.
	 * @throws GeneralLeanFtException
	 */
	void select(String... theItems) throws GeneralLeanFtException;

	/**
	 * Selects (highlights) the list items identified by the given indices.
	 * @param theIndices The indices by which the list items to select are identified.
	 * @throws GeneralLeanFtException
	 */
	void select(int... theIndices) throws GeneralLeanFtException;

	/**
	 * Selects (highlights) multiple items in the specified index range identified by the given starting and ending indices, inclusively. 
	 * @param startIndex The index of the starting item to select.
	 * @param endIndex The index of the ending item to select.
	 * @throws GeneralLeanFtException
	 */
	void selectRange(int startIndex, int endIndex) throws GeneralLeanFtException;

	/**
	 * Deselects (unselects) multiple list items in the specified index range identified by the given starting and ending indices, inclusively.
	 * @param startIndex The index of the starting item to deselect.
	 * @param endIndex The index of the ending item to deselect.
	 * @throws GeneralLeanFtException
	 */
	void deselectRange(int startIndex, int endIndex) throws GeneralLeanFtException;

	/**
	 * Returns the list of items in the list.
	 * @return The list of items in the list.
	 * @throws GeneralLeanFtException
	 */
	java.util.List<ListItem> getItems() throws GeneralLeanFtException;

	/**
	 * Returns the list of selected (highlighted) items in the list.
	 * @return The list of selected (highlighted) items in the list.
	 * @throws GeneralLeanFtException
	 */
	java.util.List<ListItem> getSelectedItems() throws GeneralLeanFtException;
	
	/**
	 * Returns the item with the specified name from the list.
	 * @param name The name of the item to return.
	 */
	ListItem getItem(String name) throws GeneralLeanFtException;

}
