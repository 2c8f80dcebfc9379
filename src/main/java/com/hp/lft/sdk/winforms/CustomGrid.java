package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A third-party or custom grid behavior of a Windows Forms table.
 */
public interface CustomGrid {

    /**
     * Gets the table test object that this grid works on.
     * @return the owning table
     * @throws GeneralLeanFtException
     */
    Table getTableTestObject() throws GeneralLeanFtException;
}
