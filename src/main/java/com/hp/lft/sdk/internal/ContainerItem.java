package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a container test object (a list item, a tree node, ...).
 */
public interface ContainerItem {
	/**
	 * @return the value that identifies the item in the owner's operations (an index or a path)
	 */
	Object getIdentifier();

	/**
	 * @return the item's text
	 * @throws GeneralLeanFtException when the text cannot be read
	 */
	String getTextRepresentation() throws GeneralLeanFtException;
}
