package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A cell of a Windows Forms grid.
 */
public interface TableCell {

    /**
     * Gets the value of the cell.
     * @return the cell's value
     * @throws GeneralLeanFtException
     */
    Object getValue() throws GeneralLeanFtException;

    /**
     * Sets the value of the cell.
     * @param value the value to set
     * @throws GeneralLeanFtException
     */
    void setValue(String value) throws GeneralLeanFtException;
}
