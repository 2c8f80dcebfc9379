package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A cell of a WPF {@link Table}.
 */
public interface TableCell {

    /**
     * Gets the value of the cell.
     * @return the cell's value, in the type the runtime returns
     * @throws GeneralLeanFtException
     */
    Object getValue() throws GeneralLeanFtException;

    /**
     * Sets the value of the cell.
     * @param value the value to set
     * @throws GeneralLeanFtException
     */
    void setValue(Object value) throws GeneralLeanFtException;

    /**
     * Gets the name of the cell's column.
     * @return the column name
     * @throws GeneralLeanFtException
     */
    String getColumnName() throws GeneralLeanFtException;

    /**
     * Gets the location of the cell.
     * @return the x and y of the cell
     * @throws GeneralLeanFtException
     */
    Point getLocation() throws GeneralLeanFtException;

    /**
     * Gets the size of the cell.
     * @return the width and height of the cell
     * @throws GeneralLeanFtException
     */
    Dimension getSize() throws GeneralLeanFtException;
}
