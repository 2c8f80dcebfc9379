package com.hp.lft.sdk.winforms;

/**
 * A cell of a ComponentOne grid. Setting its value types the characters into the cell.
 */
public interface C1TableCell extends TableCell {
}
