package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * SAP GUI edit field type. setText sets the plain text and setSecure sets a secure text value
 * instead. getMaxLength reports the longest text the field holds, and setCursorPosition takes a
 * position within that text. openPossibleEntries opens the field's drop-down list of values;
 * isRequired and isNumerical report the field's input rules.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "EditField")
@DefaultDescriptionClass(Type = EditFieldDescription.class)
public interface EditField extends Element {
    /**
     * @return The label text associated with the edit field.
     * @throws GeneralLeanFtException
     */
    String getAttachedText() throws GeneralLeanFtException;

    /**
     * @return True if the edit field is enabled.
     * @throws GeneralLeanFtException
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * @return True if the edit field is highlighted.
     * @throws GeneralLeanFtException
     */
    boolean isHighlighted() throws GeneralLeanFtException;

    /**
     * @return The name of the edit field's icon.
     * @throws GeneralLeanFtException
     */
    String getIconName() throws GeneralLeanFtException;

    /**
     * @return The maximum length of the edit field's text.
     * @throws GeneralLeanFtException
     */
    int getMaxLength() throws GeneralLeanFtException;

    /**
     * @return True if the edit field is numeric.
     * @throws GeneralLeanFtException
     */
    boolean isNumerical() throws GeneralLeanFtException;

    /**
     * @return True if the edit field is required to have a valid value.
     * @throws GeneralLeanFtException
     */
    boolean isRequired() throws GeneralLeanFtException;

    /**
     * @return The text string that the edit field contains.
     * @throws GeneralLeanFtException
     */
    String getText() throws GeneralLeanFtException;

    /**
     * Opens the drop-down list of values.
     * @throws GeneralLeanFtException
     */
    void openPossibleEntries() throws GeneralLeanFtException;

    /**
     * Sets the edit field's text string.
     * @param text The text to set.
     * @throws GeneralLeanFtException
     */
    void setText(String text) throws GeneralLeanFtException;

    /**
     * Moves the cursor to the specified position.
     * @param position The position to move the cursor to.
     * @throws GeneralLeanFtException
     */
    void setCursorPosition(int position) throws GeneralLeanFtException;

    /**
     * Sets the focus to the edit field.
     * @throws GeneralLeanFtException
     */
    void setFocus() throws GeneralLeanFtException;

    /**
     * Sets the edit field's secure text string.
     * @param value The secure text string to set.
     * @throws GeneralLeanFtException
     */
    void setSecure(String value) throws GeneralLeanFtException;
}
