package com.hp.lft.sdk.sap.gui;

/**
 * An item of a SAP GUI combo box.
 */
public interface ComboBoxItem {
}
