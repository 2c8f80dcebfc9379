package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.PropertiesDescription;

/**
 * Describes a SAP GUI Button. You can specify any amount of properties with insertValue.
 */
public class ButtonDescription extends PropertiesDescription {
    /**
     * This sets nothing; the properties to match are added later with insertValue.
     */
    public ButtonDescription() {
    }
}
