package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * A cell of a Java table, given by its row and its column.
 */
public interface TableCell {

	/**
	 * Returns the value of the cell.
	 * @throws GeneralLeanFtException
	 */
	Object getValue() throws GeneralLeanFtException;

	/**
	 * Sets the value of the cell.
	 * @param value The value to set.
	 * @throws GeneralLeanFtException
	 */
	void setValue(Object value) throws GeneralLeanFtException;

	/**
	 * Returns the header of the cell's column.
	 * @throws GeneralLeanFtException
	 */
	String getColumnHeader() throws GeneralLeanFtException;

	/**
	 * Clicks the cell.
	 * @throws GeneralLeanFtException
	 */
	void click() throws GeneralLeanFtException;

	/**
	 * Clicks the cell with the given mouse button (LEFT or RIGHT).
	 * @param button The mouse button.
	 * @throws GeneralLeanFtException
	 */
	void click(MouseButton button) throws GeneralLeanFtException;

	/**
	 * Clicks the cell with the given mouse button (LEFT or RIGHT) while the given key is held down.
	 * @param button The mouse button.
	 * @param modifier The key held down.
	 * @throws GeneralLeanFtException
	 */
	void click(MouseButton button, TableKeyModifier modifier) throws GeneralLeanFtException;

	/**
	 * Double-clicks the cell.
	 * @throws GeneralLeanFtException
	 */
	void doubleClick() throws GeneralLeanFtException;

	/**
	 * Double-clicks the cell with the given mouse button (LEFT or RIGHT).
	 * @param button The mouse button.
	 * @throws GeneralLeanFtException
	 */
	void doubleClick(MouseButton button) throws GeneralLeanFtException;

	/**
	 * Double-clicks the cell with the given mouse button (LEFT or RIGHT) while the given key is held
	 * down.
	 * @param button The mouse button.
	 * @param modifier The key held down.
	 * @throws GeneralLeanFtException
	 */
	void doubleClick(MouseButton button, TableKeyModifier modifier) throws GeneralLeanFtException;

	/**
	 * Drags the cell and drops it on the given cell of the same table.
	 * @param target The cell to drop on.
	 * @throws GeneralLeanFtException
	 */
	void dragAndDropOn(TableCell target) throws GeneralLeanFtException;

	/**
	 * Drags the cell with the given mouse button (LEFT or RIGHT) and drops it on the given cell.
	 * @param target The cell to drop on.
	 * @param button The mouse button.
	 * @throws GeneralLeanFtException
	 */
	void dragAndDropOn(TableCell target, MouseButton button) throws GeneralLeanFtException;

	/**
	 * Drags the cell with the given mouse button (LEFT or RIGHT), while the given key is held down,
	 * and drops it on the given cell.
	 * @param target The cell to drop on.
	 * @param button The mouse button.
	 * @param modifier The key held down.
	 * @throws GeneralLeanFtException
	 */
	void dragAndDropOn(TableCell target, MouseButton button, TableKeyModifier modifier) throws GeneralLeanFtException;
}
