package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

import java.util.List;

/**
 * Common list operations, where T is the item-reference type. Reference overloads expect items
 * obtained from an earlier call such as getItems or getItem. String overloads accept a full or
 * partial label, and int overloads take a zero-based index. Activate overloads without a
 * MouseButton leave the button unstated. select and deselect take one or more items. Passing
 * several items to an object without multiple selection throws, and selectRange throws on such
 * objects at all. selectRange includes both ends: selectRange(2, 4) covers indexes 2, 3 and 4.
 * getItem returns null for a missing label, so check the result before passing it on.
 * getSelectedItems returns an empty list, not null, when nothing is selected, and getErrorText
 * returns "" when there is no error. If T were String, the reference and label overloads of
 * activateItem, select and deselect would accept the same argument, and calls would be ambiguous.
 */
public interface ListBase<T> {

    /**
     * Activates an item in the object by its object reference.
     * @param item The item reference, which was returned from a previous operation (e.g. getItems())
     * @param button The mouse button for this operation
     * @throws GeneralLeanFtException
     */
    void activateItem(T item, MouseButton button) throws GeneralLeanFtException;

    /**
     * Activates an item in the object by its label.
     * @param itemText The item label or partial label
     * @param button The mouse button for this operation
     * @throws GeneralLeanFtException
     */
    void activateItem(String itemText, MouseButton button) throws GeneralLeanFtException;

    /**
     * Activates an item in the object by its index.
     * @param itemIndex The zero-based index of the item
     * @param button The mouse button for this operation
     * @throws GeneralLeanFtException
     */
    void activateItem(int itemIndex, MouseButton button) throws GeneralLeanFtException;

    /**
     * Activates an item in the object by its reference.
     * @param item The item reference, which was returned from a previous operation (e.g. getItems())
     * @throws GeneralLeanFtException
     */
    void activateItem(T item) throws GeneralLeanFtException;

    /**
     * Activates an item in the object by its label.
     * @param itemText The item label or partial label
     * @throws GeneralLeanFtException
     */
    void activateItem(String itemText) throws GeneralLeanFtException;

    /**
     * Activates an item in the object by its index.
     * @param itemIndex The zero-based index of the item
     * @throws GeneralLeanFtException
     */
    void activateItem(int itemIndex) throws GeneralLeanFtException;



    /**
     * Selects one or more items in the object by reference.
     * @param itemsToSelect One or more references to the items as they were returned from a previous operation (e.g. getItems())
     * Note: an exception will be thrown if the object does not support multiple selection and multiple items were specified.
     * @throws GeneralLeanFtException
     */
    void select(@SuppressWarnings("unchecked") T... itemsToSelect) throws GeneralLeanFtException;

    /**
     * Selects one or more items in the object by label.
     * @param itemStringsToSelect One or more the item labels or partial labels to be selected.
     * Note: an exception will be thrown if the object does not support multiple selection and multiple items were specified.
     * @throws GeneralLeanFtException
     */
    void select(String... itemStringsToSelect) throws GeneralLeanFtException;

    /**
     * Selects one or more items in the object by index.
     * @param itemIndexesToSelect One or more zero-based indexes of the items to be selected.
     * Note: an exception will be thrown if the object does not support multiple selection and multiple items were specified.
     * @throws GeneralLeanFtException
     */
    void select(int... itemIndexesToSelect) throws GeneralLeanFtException;



    /**
     * Deselects one or more items in the object by reference.
     * @param itemsToDeselect One or more references to the items as they were returned from a previous operation (e.g. getItems()).
     * Note: an exception will be thrown if the object does not support multiple selection and multiple items were specified.
     * @throws GeneralLeanFtException
     */
    void deselect(@SuppressWarnings("unchecked") T... itemsToDeselect) throws GeneralLeanFtException;

    /**
     * Deselects one or more items in the object by label.
     * @param itemStringsToDeselect One or more the item labels or partial labels to be deselected.
     * Note: an exception will be thrown if the object does not support multiple selection and multiple items were specified.
     * @throws GeneralLeanFtException
     */
    void deselect(String... itemStringsToDeselect) throws GeneralLeanFtException;

    /**
     * Deselects one or more items in the object by index.
     * @param itemIndexesToDeselect One or more zero-based indexes of the items to be deselected.
     * Note: an exception will be thrown if the object does not support multiple selection and multiple items were specified.
     * @throws GeneralLeanFtException
     */
    void deselect(int... itemIndexesToDeselect) throws GeneralLeanFtException;



    /**
     * Extends selection from an initial index to an end index (inclusive). 
     * Note: an exception will be thrown if the object does not support multiple selection.
     * @param firstIndex The zero-based index of the item from which to extend the selection
     * @param lastIndex The zero-based index of the item up to which to extend the selection
     * @throws GeneralLeanFtException
     */
    void selectRange(int firstIndex, int lastIndex) throws GeneralLeanFtException;



    /**
     * Gets a reference to the object based on its label.
     * @param itemText The item label to retrieve.
     * @return A reference to the item, or null if the item does not exist.
     * @throws GeneralLeanFtException
     */
    T getItem(String itemText) throws GeneralLeanFtException;

    /**
     * Gets all items in the object.
     * @return A List of references to all items.
     * @throws GeneralLeanFtException
     */
    List<T> getItems() throws GeneralLeanFtException;

    /**
     * Gets it reference to all selected items in the object.
     * @return A List of references to all currently selected items, or an empty list if no items are selected.
     * @throws GeneralLeanFtException
     */
    List<T> getSelectedItems() throws GeneralLeanFtException;

    /**
     * Gets the error message text (if there is an error message).
     * @return The error message, or an empty string if there is no error message.
     * @throws GeneralLeanFtException
     */
    String getErrorText() throws GeneralLeanFtException;
    
    



}
