package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A button of a Java tool bar.
 */
public interface ToolBarButton {

	/**
	 * Presses the button.
	 * @throws GeneralLeanFtException
	 */
	void press() throws GeneralLeanFtException;

	/**
	 * Shows the drop-down menu of the button.
	 * @throws GeneralLeanFtException
	 */
	void showDropdown() throws GeneralLeanFtException;

	/**
	 * Returns whether the button is enabled.
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Returns whether the button is selected.
	 * @throws GeneralLeanFtException
	 */
	boolean isSelected() throws GeneralLeanFtException;

	/**
	 * Returns the zero-based index of the button in the tool bar.
	 * @throws GeneralLeanFtException
	 */
	int getIndex() throws GeneralLeanFtException;

	/**
	 * Returns the name of the button.
	 * @throws GeneralLeanFtException
	 */
	String getName() throws GeneralLeanFtException;
}
