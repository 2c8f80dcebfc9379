package com.hp.lft.sdk;

/**
 * A test object that can be double-clicked.
 */
public interface DoubleClickable {
	/**
	 * Double-clicks the object with the left mouse button.
	 */
	void doubleClick() throws GeneralLeanFtException;

	/**
	 * Double-clicks the object with the given mouse button.
	 *
	 * @param button The mouse button to click with.
	 */
	void doubleClick(MouseButton button) throws GeneralLeanFtException;

	/**
	 * Double-clicks the object with the given button at the given location.
	 *
	 * @param args The mouse button and the location of the click.
	 */
	void doubleClick(ClickArgs args) throws GeneralLeanFtException;
}
