package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.PropertiesDescription;

/**
 * Describes a SAP GUI ComboBox. You can specify any amount of properties with insertValue.
 */
public class ComboBoxDescription extends PropertiesDescription {
    /**
     * This sets nothing; the properties to match are added later with insertValue.
     */
    public ComboBoxDescription() {
    }
}
