package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A web table row whose content is reached only through getCells.
 */
public interface TableRow {

    /**
     * Gets the collection of Cells contained by the current TableRow.
     * @throws GeneralLeanFtException
     */
    List<TableCell> getCells() throws GeneralLeanFtException;


}
