package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.TestObject;

/**
 * Represents a Windows Forms table. The grid behaviors hand out the operations of the grid
 * control that the table is.
 */
public interface Table extends TestObject {

    /**
     * Gets the DataGridView operations of this table.
     * @return the DataGridView behavior of this table
     */
    DataGridView getDataGridView();

    /**
     * Gets the ComponentOne grid operations of this table.
     * @return the ComponentOneGrid behavior of this table
     */
    ComponentOneGrid getComponentOneGrid();

    /**
     * Gets the XtraGrid operations of this table.
     * @return the XtraGrid behavior of this table
     */
    XtraGrid getXtraGrid();
}
