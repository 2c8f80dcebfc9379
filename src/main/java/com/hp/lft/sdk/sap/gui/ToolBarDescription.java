package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.PropertiesDescription;

/**
 * Describes a SAP GUI ToolBar. You can specify any amount of properties with insertValue.
 */
public class ToolBarDescription extends PropertiesDescription {
    /**
     * Empty body: properties are added afterwards with insertValue, any number of them.
     */
    public ToolBarDescription() {
    }
}
