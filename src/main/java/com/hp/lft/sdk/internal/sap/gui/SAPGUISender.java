package com.hp.lft.sdk.internal.sap.gui;

/**
 * Marks the sender of SAP GUI session operations. Declares no members.
 */
public interface SAPGUISender {
}
