package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Value access and field state shared by edit fields; every method may throw
 * GeneralLeanFtException.
 */
public interface EditFieldBase {
    /**
     * Set the value of the edit field.
     * @param value the value to be used
     * @throws GeneralLeanFtException failed to set value.
     */
	void setValue(String value) throws GeneralLeanFtException;

    /**
     * @return the value of the text field.
     */
	String getValue() throws GeneralLeanFtException;

	boolean isReadOnly() throws GeneralLeanFtException;

    boolean isRequired() throws GeneralLeanFtException;

    /**
     * @return maximum number of characters in a line.
     */
    int getMaxCharsInLine() throws GeneralLeanFtException;
}
