package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A row of a WPF {@link Table}.
 */
public interface TableRow {

    /**
     * Gets the cells of this row.
     * @return the cells of the row, one for each column
     * @throws GeneralLeanFtException
     */
    java.util.List<TableCell> getCells() throws GeneralLeanFtException;
}
