package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * Representation of an html list box element.<br>
 */
@LeanFtType(TypeName = "ListBox")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = ListBoxDescription.class)
public interface ListBox extends WebElement{

    /**
     * A single string even for a multiple list; getSelectedItems returns every selected item with
     * its name and index.
     */
    String getValue() throws GeneralLeanFtException;
    String getDefaultValue() throws GeneralLeanFtException;
    /**
     * Items are addressed by ListItem, name or index; selecting by name fails when that name
     * occurs more than once or not at all.
     */
    boolean isEnabled() throws GeneralLeanFtException;
    /**
     * Decides which selection rules apply: per the docs below, deselecting requires the multiple
     * attribute, and a single list fails when a select call selects nothing.
     */
    boolean isMultiple() throws GeneralLeanFtException;
    /**
     * Counts only the visible items; getItems returns all of them.
     */
    int getVisibleItemsCount() throws GeneralLeanFtException;

    /**
     * Gets the items of the list.
     *
     * @return list of ListItem containing a String with the item name and an Integer with the item index.
     *
     */
    List<ListItem> getItems() throws GeneralLeanFtException;

    /**
     * Gets the selected items of the list box.
     *
     * @return list of ListItem containing a String with the item name and an Integer with the item index.
     *
     */
    List<ListItem> getSelectedItems() throws GeneralLeanFtException;

    /**
     * Selects the given items.
     *
     * @param items The items to be selected.
     *
     * @throws GeneralLeanFtException If no items where selected for a single list or if an item doesn't exist.
     *
     */
    void select(ListItem... items) throws GeneralLeanFtException;

    /**
     * Selects the items by their names.
     *
     * @param itemsNames The names of the items to be selected.
     *
     * @throws GeneralLeanFtException If no items where selected for a single list or if an item is not
     * unique (more than one item with that name) or doesn't exist.
     *
     */
    void select(String... itemsNames) throws GeneralLeanFtException;

    /**
     * Selects the items by the index.
     *
     * @param itemsIndices The indices of the items to be selected.
     *
     * @throws GeneralLeanFtException If no items where selected for a single list or if an item doesn't exist.
     *
     */
    void select(int... itemsIndices) throws GeneralLeanFtException;

    /**
     * De-selects the given items.
     *
     * @param items The items to be deselected.
     *
     * @throws GeneralLeanFtException If the multiple attribute is not set or if an item doesn't exist.
     *
     */
    void deselect(ListItem... items) throws GeneralLeanFtException;

    /**
     * De-selects the items by their names.
     *
     * @param itemsNames The names of the items to be deselected.
     *
     * @throws GeneralLeanFtException If the multiple attribute is not set or if an item is not unique (more than
     * one item with that name) or doesn't exist.
     *
     */
    void deselect(String... itemsNames) throws GeneralLeanFtException;

    /**
     * De-selects the items by the index.
     *
     * @param itemsIndices The indices of the items to be deselected.
     *
     * @throws GeneralLeanFtException If the multiple attribute is not set or if an item doesn't exist.
     *
     */
    void deselect(int... itemsIndices) throws GeneralLeanFtException;

    /**
     *
     * @param id id of the list item object
     * @return list item object with the given id
     */
    ListItem getItem(String id);

    /**
     * Returns the type of the list object
     * @return type of the list
     */
    String getType() throws GeneralLeanFtException;
}
