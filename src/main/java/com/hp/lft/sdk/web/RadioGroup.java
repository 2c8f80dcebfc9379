package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * Web type "RadioGroup"; items are selected by name or by index, and getItems returns their names.
 */
@LeanFtType(TypeName = "RadioGroup")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = RadioGroupDescription.class)
public interface RadioGroup extends WebElement {
    boolean isEnabled() throws GeneralLeanFtException;

    String getType() throws GeneralLeanFtException;

    /**
     * @return The currently selected item in a radio group.
     */
    String getSelectedItem() throws GeneralLeanFtException;

    /**
     * @return The index of the currently selected item in a radio group.
     */
    int getSelectedIndex() throws GeneralLeanFtException;

    /**
     * Check this first, since the result of getSelectedItem or getSelectedIndex with nothing
     * selected is not defined here.
     */
    boolean hasSelectedItem() throws GeneralLeanFtException;

    /**
     * Select the item of a radio group with this name.
     * @param item the name of the item to select.
     */
    void select(String item) throws GeneralLeanFtException;

    /**
     * Select the radio item of radio group with this index.
     * @param index index of item to select.
     */
    void select(int index) throws GeneralLeanFtException;

    /**
     * @return list of items names
     */
    List<String> getItems() throws GeneralLeanFtException;
}
