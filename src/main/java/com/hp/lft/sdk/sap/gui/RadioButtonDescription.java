package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.PropertiesDescription;

/**
 * Describes a SAP GUI RadioButton. You can specify any amount of properties with insertValue.
 */
public class RadioButtonDescription extends PropertiesDescription {
    /**
     * Empty body: properties are added afterwards with insertValue, any number of them.
     */
    public RadioButtonDescription() {
    }
}
