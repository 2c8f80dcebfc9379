package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.PropertiesDescription;

/**
 * Describes SAP GUI sessions for GuiSessionFactory.attach and getAllOpenSessions. You can specify
 * any amount of properties with insertValue.
 */
public class GuiSessionDescription extends PropertiesDescription {
    /**
     * Empty body: properties are added afterwards with insertValue, any number of them.
     */
    public GuiSessionDescription() {
    }
}
