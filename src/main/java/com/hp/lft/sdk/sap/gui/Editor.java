package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * SAP GUI editor type. select marks text from a start to an end position, and setCursorPosition
 * moves the cursor to one position. setUnprotectedTextPart writes text into one given line and
 * leaves that line's protected text unchanged.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "Editor")
@DefaultDescriptionClass(Type = EditorDescription.class)
public interface Editor extends Element {
    /**
     * @return True if the editor is enabled.
     * @throws GeneralLeanFtException
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * @return The editor's visible text.
     * @throws GeneralLeanFtException
     */
    String getText() throws GeneralLeanFtException;

    /**
     * Double-clicks the editor.
     * @throws GeneralLeanFtException
     */
    void doubleClick() throws GeneralLeanFtException;

    /**
     * Sets the editor's visible text.
     * @param text The text to set.
     * @throws GeneralLeanFtException
     */
    void setText(String text) throws GeneralLeanFtException;

    /**
     * Selects text within the editor's content.
     * @param start The start of the selection.
     * @param end The end of the selection.
     * @throws GeneralLeanFtException
     */
    void select(int start, int end) throws GeneralLeanFtException;

    /**
     * Moves the cursor to the specified position.
     * @param position The cursor's position.
     * @throws GeneralLeanFtException
     */
    void setCursorPosition(int position) throws GeneralLeanFtException;

    /**
     * Sets the specified text in the specified line, without changing the line's existing protected text.
     * @param text The unprotected text to set.
     * @param line The line to set.
     * @throws GeneralLeanFtException
     */
    void setUnprotectedTextPart(String text, int line) throws GeneralLeanFtException;
}
