/*
 * Gives a row's cells and its number; only getCells declares GeneralLeanFtException.
 */
package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

public interface TableRow
{

    List<TableCell> getCells()
            throws GeneralLeanFtException;

    int getRowNumber();
}
