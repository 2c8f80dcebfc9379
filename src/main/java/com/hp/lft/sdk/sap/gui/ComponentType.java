package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * The component type of a SAP GUI object, as the runtime engine reports it in the
 * "GUIComponentType" property (the SAP GUI scripting component type code).
 */
public enum ComponentType implements EnumValueProvider<Integer> {
    /**
     * A SAP GUI session.
     */
    SESSION(12);

    private final int value;

    ComponentType(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
