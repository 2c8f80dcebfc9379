package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * The selection mode of a SAP GUI tree view, as the runtime engine reports it in the
 * "SelectionMode" property (the SAP GUI scripting selection mode code).
 */
public enum TreeSelectionMode implements EnumValueProvider<Integer> {
    /**
     * One node at a time.
     */
    SINGLE_NODE(0),

    /**
     * Several nodes at a time.
     */
    MULTIPLE_NODES(1),

    /**
     * One item at a time.
     */
    SINGLE_ITEM(2),

    /**
     * Several items at a time.
     */
    MULTIPLE_ITEMS(3);

    /**
     * The codes 0 to 3 are what the runtime engine reports; getValue returns them, not ordinal(),
     * so renumbering breaks matching.
     */
    private final int value;

    TreeSelectionMode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
