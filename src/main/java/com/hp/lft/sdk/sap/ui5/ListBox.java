/*
 * Declares the SAPUI5 list box test-object contract: readers for items, selected items, selection
 * type and control type, plus selection operations. Each selection operation comes in three
 * overloads, taking ListItem objects, item values as strings, or integer indexes. The annotations
 * bind the interface to the SAPUI5 technology, the ListBox type name and ListBoxDescription as its
 * default description.
 */
package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.Date;
import java.util.List;

@LeanFtType(TypeName="ListBox")
@Technology(TechnologyName="SAPUI5")
@DefaultDescriptionClass(Type=ListBoxDescription.class)
public interface ListBox extends WebElement
{
    List<ListItem> getItems()
            throws GeneralLeanFtException;

    List<ListItem> getSelectedItems()
            throws GeneralLeanFtException;

    SelectType getSelectType()
            throws GeneralLeanFtException;

    /**
     * getControlType and getMobile declare no checked exception, unlike the members that read list
     * contents, so callers need no GeneralLeanFtException handling for them.
     */
    ControlType getControlType();

    MobileListBehavior getMobile();

    void set(String value)
            throws GeneralLeanFtException;

    void filterByDate(Date date)
            throws GeneralLeanFtException;

    boolean isEnabled()
            throws GeneralLeanFtException;

    boolean isMultiple()
            throws GeneralLeanFtException;

    /**
     * The varargs overloads of select, extendSelect and deselect compile with zero arguments,
     * while singleSelect takes exactly one item, value or index.
     */
    void select(ListItem... items)
            throws GeneralLeanFtException;

    void select(String... values)
            throws GeneralLeanFtException;

    void select(int... indexes)
            throws GeneralLeanFtException;

    void singleSelect(ListItem item)
            throws GeneralLeanFtException;

    void singleSelect(String value)
            throws GeneralLeanFtException;

    void singleSelect(int index)
            throws GeneralLeanFtException;

    void extendSelect(ListItem... items)
            throws GeneralLeanFtException;

    void extendSelect(String... values)
            throws GeneralLeanFtException;

    void extendSelect(int... indexes)
            throws GeneralLeanFtException;

    void deselect(ListItem... items)
            throws GeneralLeanFtException;

    void deselect(String... values)
            throws GeneralLeanFtException;

    void deselect(int... indexes)
            throws GeneralLeanFtException;

    /**
     * getItem declares no checked exception, unlike getItems and getSelectedItems.
     */
    ListItem getItem(String value);
}
