package com.hp.lft.sdk;

/**
 * A test object that can be clicked.
 */
public interface Clickable {
	/**
	 * Clicks the object with the left mouse button.
	 */
	void click() throws GeneralLeanFtException;

	/**
	 * Clicks the object with the given mouse button.
	 *
	 * @param button The mouse button to click with.
	 */
	void click(MouseButton button) throws GeneralLeanFtException;

	/**
	 * Clicks the object with the given button at the given location.
	 *
	 * @param args The mouse button and the location of the click.
	 */
	void click(ClickArgs args) throws GeneralLeanFtException;
}
