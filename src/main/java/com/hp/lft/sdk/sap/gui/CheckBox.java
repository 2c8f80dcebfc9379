package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * SAP GUI check box type. set takes the wanted state instead of toggling: set(true) checks the box
 * and set(false) clears it, whatever its current state.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "SAPGUI")
@DefaultDescriptionClass(Type = CheckBoxDescription.class)
public interface CheckBox extends Element {
    /**
     * @return The label text associated with this check box.
     * @throws GeneralLeanFtException
     */
    String getAttachedText() throws GeneralLeanFtException;

    /**
     * @return True if the check box is checked; otherwise, false.
     * @throws GeneralLeanFtException
     */
    boolean isChecked() throws GeneralLeanFtException;

    /**
     * @return True if this check box is enabled.
     * @throws GeneralLeanFtException
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * Checks or clears the check box.
     * @param checked New value for the state of the check box (true for checked; false for unchecked).
     * @throws GeneralLeanFtException
     */
    void set(boolean checked) throws GeneralLeanFtException;

    /**
     * Sets the focus to the check box.
     * @throws GeneralLeanFtException
     */
    void setFocus() throws GeneralLeanFtException;
}
