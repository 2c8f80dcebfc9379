/*
 * Represents one navigation bar item, addressed by an Integer position or by a String text, and
 * checks it against the names the owner reports at call time. getText fetches the names anew on
 * each call. getTextRepresentation returns the text passed to the constructor, or, when that was
 * null, the first getText result, which it stores and returns from then on.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.sap.ui5.NavigationBarItem;

import java.util.Arrays;

/**
 * An item of a SapUI navigation bar, identified either by its Integer index (from 0) or by its
 * String text.
 */
class SapUINavigationBarItem implements NavigationBarItem, ContainerItem {

	private SapUINavigationBar owner;
	private Object identifier;
	private String textRepresentation;

	SapUINavigationBarItem(SapUINavigationBar owner, Object identifier, String textRepresentation) {
		this.owner = owner;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
	}

	public String getText() throws GeneralLeanFtException {
		String[] itemArray = ContainerHelper.getAllItemsNames(owner);
		// The Integer is offset by the owner's minimum index: with a minimum of 0, identifier 2
		// reads itemArray[2]. A value past either end throws ArrayIndexOutOfBoundsException. A
		// String is returned as given only when some item name equals it exactly.
		if (identifier instanceof Integer)
			return itemArray[(Integer) identifier - owner.getMinimumItemIndex()];
		else if (identifier instanceof String) {
			String stringIdentifier = (String) identifier;
			if (Arrays.asList(itemArray).contains(stringIdentifier))
				return stringIdentifier;
			else
				throw new ReplayItemNotFoundException(owner, "Cannot identify the specified item of the SapUI navigation bar test object. Confirm that the specified item is included in the object's item collection.");
		} else {
			throw new GeneralLeanFtException("Not supported identifier type");
		}
	}

	public Object getIdentifier() {
		return identifier;
	}

	public String getTextRepresentation() throws GeneralLeanFtException {
		// Computed on first use and then cached.
		if (textRepresentation == null)
			textRepresentation = getText();
		return textRepresentation;
	}
}
