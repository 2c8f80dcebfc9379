package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A row of a Windows Forms grid, where TCell is the cell type of the grid.
 */
public interface TableRow<TCell> {

    /**
     * Gets the cells of this row.
     * @return a List of the cells of the row, one for each column
     * @throws GeneralLeanFtException
     */
    List<TCell> getCells() throws GeneralLeanFtException;
}
