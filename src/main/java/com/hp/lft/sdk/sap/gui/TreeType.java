package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * The type of a SAP GUI tree view, as the runtime engine reports it in the "TreeType" property
 * (the SAP GUI scripting tree type code).
 */
public enum TreeType implements EnumValueProvider<Integer> {
    /**
     * A simple tree: nodes with a text each.
     */
    SIMPLE(0),

    /**
     * A list tree: nodes with several items in one line.
     */
    LIST(1),

    /**
     * A column tree: nodes with items in columns under headers.
     */
    COLUMN(2);

    /**
     * The codes 0 to 2 match the reported TreeType property; getValue returns them rather than
     * ordinal(), so keep them fixed.
     */
    private final int value;

    TreeType(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
