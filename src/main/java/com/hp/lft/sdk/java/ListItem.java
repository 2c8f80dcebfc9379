package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a Java list.
 */
public interface ListItem {

	/**
	 * Returns the text of the item.
	 * @throws GeneralLeanFtException
	 */
	String getText() throws GeneralLeanFtException;

	/**
	 * Returns the zero-based index of the item in the list.
	 * @throws GeneralLeanFtException
	 */
	int getIndex() throws GeneralLeanFtException;
}
