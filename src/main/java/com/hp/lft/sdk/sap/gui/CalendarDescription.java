package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.PropertiesDescription;

/**
 * Describes a SAP GUI Calendar. You can specify any amount of properties with insertValue.
 */
public class CalendarDescription extends PropertiesDescription {
    /**
     * This sets nothing; the properties to match are added later with insertValue.
     */
    public CalendarDescription() {
    }
}
