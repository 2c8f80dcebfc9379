package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * 
 * The List represents an object that provides a list of newline-delimited items that
 * can be selected or deselected. Contains selectable List items. The collection
 * of items or ListItem objects will have a fixed size or will have a scrollbar.
 *
 */
@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "WPF")
@DefaultDescriptionClass(Type = ListDescription.class)
public interface List extends UiObjectBase, TestObject {
    /**
     * Gets whether or not this object can have more than one items selected.
     * @return whether or not this object can have more than one items selected.
     */
    boolean canSelectMultiple() throws GeneralLeanFtException;

    /**
     * Gets the text of parent container.
     * @return the text of parent container.
     */
    String getParentText() throws GeneralLeanFtException;

    /**
     * Gets the name of this object.
     * @return the name of this object.
     */
    String getName() throws GeneralLeanFtException;

    /**
     * Gets the help text of this object.
     * @return the help text of this object.
     */
    String getHelpText() throws GeneralLeanFtException;

    /**
     * Deselects one or more items in the object by case-insensitive exact string (rather than partial match) at the given locations in the List.
     *
     * If multiple items in the List have the same text, the following algorithm will be used to determine
     * which items should be selected.
     *
     * If one item has the given string and a lower index, that item will be selected.
     * If one item has the given string and a higher index, that item will be selected.
     * If multiple items have the given string and no items have the given string with a lower index,
     * the item with the lowest index overall will be selected.
     * If multiple items have the given string and one or more items have the given string with a lower index,
     * the item with the highest index with a lower index will be selected.
     *
     * @param exactTexts The exact text of the items to be deselected
     * @throws GeneralLeanFtException
     */
    void deselect(String... exactTexts) throws GeneralLeanFtException;

    /**
     * Deselects one or more items at the given locations in the List.
     *
     * @param indices The index of the item in the List to be deselected.
     * @throws GeneralLeanFtException
     */
    void deselect(int... indices) throws GeneralLeanFtException;

    /**
     * Selects one or more items in the object by case-insensitive exact string (rather than partial match) at the given locations in the List.
     *
     * If multiple items in the List have the same text, the following algorithm will be used to determine
     * which items should be selected.
     *
     * If one item has the given string and a lower index, that item will be selected.
     * If one item has the given string and a higher index, that item will be selected.
     * If multiple items have the given string and no items have the given string with a lower index,
     * the item with the lowest index overall will be selected.
     * If multiple items have the given string and one or more items have the given string with a lower index,
     * the item with the highest index with a lower index will be selected.
     *
     * @param exactTexts The exact text of the items to be selected
     * @throws GeneralLeanFtException
     */
    void select(String... exactTexts) throws GeneralLeanFtException;

    /**
     * Selects one or more items at the given locations in the List.
     *
     * @param indices The index of the item in the List to be selected.
     * @throws GeneralLeanFtException
     */
    void select(int... indices) throws GeneralLeanFtException;

    /**
     * Selects items that include the item at the given start and end locations in the List as well as all between them.
     *
     * @param start The index of the first item in the range to be selected.
     * @param end The index of the last item in the range to be selected.
     * @throws GeneralLeanFtException
     */
    void selectRange(int start,int end) throws GeneralLeanFtException;

    /**
     * Gets all of the items in the object
     *
     * @return List of the text of items in the object
     * @throws GeneralLeanFtException
     */
    java.util.List<String> getItems() throws GeneralLeanFtException;

    /**
     * Gets all of the selected items in the object
     *
     * @return List of the text of selected items in the object
     * @throws GeneralLeanFtException
     */
    java.util.List<String> getSelectedItems() throws GeneralLeanFtException;
}
