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
    SESSION(12),

    /**
     * A text field (GuiTextField), as an EditField is.
     */
    TEXT_FIELD(31),

    /**
     * A combo box (GuiComboBox).
     */
    COMBO_BOX(34),

    /**
     * A button (GuiButton).
     */
    BUTTON(40),

    /**
     * A radio button (GuiRadioButton).
     */
    RADIO_BUTTON(41),

    /**
     * A check box (GuiCheckBox).
     */
    CHECK_BOX(42),

    /**
     * A tab strip (GuiTabStrip), as a TabControl is.
     */
    TAB_STRIP(90),

    /**
     * A shell control (GuiShell): a Calendar, an Editor, a TreeView or a ToolBar.
     */
    SHELL(122);

    /**
     * The code is kept as a primitive int, and getValue boxes it for EnumValueProvider<Integer>.
     */
    private final int value;

    /**
     * Each code must equal what the runtime engine reports in GUIComponentType, so the numbers
     * cannot be renumbered freely.
     */
    ComponentType(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
