package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * SAP GUI combo box type. getItem(String) and select(String) act on the first item whose text
 * matches, so among items with duplicate texts only the first is reached by text; the others need
 * select(int) or select(ComboBoxItem). selectKey matches on the item's key rather than its text.
 */
@LeanFtType(TypeName = "ComboBox")
@Technology(TechnologyName = "SAPGUI")
@DefaultDescriptionClass(Type = ComboBoxDescription.class)
public interface ComboBox extends Element {
    /**
     * @return True if the combo box is enabled.
     * @throws GeneralLeanFtException
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * @return The label text associated with the combo box.
     * @throws GeneralLeanFtException
     */
    String getAttachedText() throws GeneralLeanFtException;

    /**
     * @return The list of items in the combo box.
     * @throws GeneralLeanFtException
     */
    List<ComboBoxItem> getItems() throws GeneralLeanFtException;

    /**
     * @return The selected item.
     * @throws GeneralLeanFtException
     */
    ComboBoxItem getSelectedItem() throws GeneralLeanFtException;

    /**
     * @param text The item's text.
     * @return The first item that matches the specified text.
     * @throws GeneralLeanFtException
     */
    ComboBoxItem getItem(String text) throws GeneralLeanFtException;

    /**
     * Selects the first item that matches the specified text.
     * @param text The item's text.
     * @throws GeneralLeanFtException
     */
    void select(String text) throws GeneralLeanFtException;

    /**
     * Selects the nth item in the combo box.
     * @param index The item's index.
     * @throws GeneralLeanFtException
     */
    void select(int index) throws GeneralLeanFtException;

    /**
     * Selects the specified item.
     * @param item The item to select.
     * @throws GeneralLeanFtException
     */
    void select(ComboBoxItem item) throws GeneralLeanFtException;

    /**
     * Selects the combo box item with the specified key.
     * @param key The item's key.
     * @throws GeneralLeanFtException
     */
    void selectKey(String key) throws GeneralLeanFtException;

    /**
     * Sets the focus to the combo box.
     * @throws GeneralLeanFtException
     */
    void setFocus() throws GeneralLeanFtException;
}
