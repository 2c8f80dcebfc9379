/*
 * Wraps a SAPUI5 menubar test object registered under "SAPUIMenubar" and acts as a container of
 * MenubarItem objects. getItems splits the runtime item list on ";" through ContainerHelper, and
 * getItem builds an item from text with no runtime lookup. All three select overloads run inside
 * operationExecutionWrapper and converge on internalSelect. internalSelect sends "Select" with
 * either the item text or a "#index" string.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Menubar;
import com.hp.lft.sdk.sap.ui5.MenubarItem;

import java.util.List;

class SapUIMenubar extends WebElementImpl implements Menubar, Container<MenubarItem> {

    static final String SapUIMenubarTypeName = "SAPUIMenubar";

    SapUIMenubar(Description identifier) throws GeneralLeanFtException
    {
        super(SapUIMenubarTypeName, identifier);
    }

    public boolean isEnabled() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return !getRealObjectProperty("disabled", Boolean.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    public List<MenubarItem> getItems() throws GeneralLeanFtException {
        // Each ";"-separated entry is turned into a SapUIMenubarItem through
        // createItemFromIdentifier.
        return ContainerHelper.getAllItems(this, ";");
    }

    public MenubarItem getItem(String itemText) throws GeneralLeanFtException {
        // The text serves as both the identifier and the display text, so selecting this item
        // later sends the text unprefixed.
        return createItemFromIdentifier(itemText, itemText);
    }

    private void internalSelect(String text) throws GeneralLeanFtException {
        // Shared by all select overloads; callers are responsible for encoding the argument.
        executeMethod("Select", text);
    }

    public void select(final String itemText) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(itemText) {
            public void invoke() throws GeneralLeanFtException {
                internalSelect(this.param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, itemText);
    }

    public void select(final int itemIndex) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
            public void invoke() throws GeneralLeanFtException {
                // An index is encoded as "#n", so 2 is sent as "#2".
                internalSelect("#" + this.param1.toString());
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
    }

    public void select(final MenubarItem item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<MenubarItem>(item) {
            public void invoke() throws GeneralLeanFtException {
                // The item must be a ContainerItem; otherwise the cast throws ClassCastException.
                ContainerItem containerItem = (ContainerItem) this.param1;
                Object identifier = containerItem.getIdentifier();

                // A String identifier is sent as is, and anything else gets a "#" prefix, so an
                // Integer 5 becomes "#5".
                internalSelect((identifier instanceof String) ? identifier.toString() : ("#" + identifier.toString()));
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, item);
    }

    public MenubarItem createItemFromIdentifier(Object identifier, String textRepresentation) {
        return new SapUIMenubarItem(this, identifier, textRepresentation);
    }

    /**
     * Menubar item indices are 1-based for ContainerHelper.
     */
    public int getMinimumItemIndex() { return 1; }
}
