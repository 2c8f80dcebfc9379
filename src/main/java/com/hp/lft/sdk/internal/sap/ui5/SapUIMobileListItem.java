/*
 * Represents one item of a SapUIListBox, identified either by an Integer index or by its String
 * text, with a text representation cached on first use. getText resolves the identifier against
 * the list's current item names. setData and details wrap private helpers in LftActions that pass
 * this item back to the owner's setItemData and detailsItem. The wrapper is built in the
 * constructor from the item and its owner list.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.MobileListItem;

import java.util.Arrays;

class SapUIMobileListItem implements ContainerItem, MobileListItem {

	protected SapUIListBox ownerList;
	private Object identifier;
	private String textRepresentation;
	protected TestObjectOperationWrapper operationWrapper;


	public SapUIMobileListItem(SapUIListBox ownerList, Object identifier,
			String textRepresentation) {
		this.ownerList = ownerList;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		// The constructor accepts a null textRepresentation; getTextRepresentation then fills it
		// in lazily.
		operationWrapper =  new TestObjectOperationWrapper(this, ownerList);
	}

	public String getText() throws GeneralLeanFtException {
		// Get the names of all items in the list box
		String[] itemArray = ContainerHelper.getAllItemsNames(ownerList);
		// An Integer identifier is offset by the list's minimum index. For example, with a minimum
		// of 1, identifier 3 reads itemArray[2]. An out-of-range value throws
		// ArrayIndexOutOfBoundsException.
		if (identifier instanceof Integer)
			return itemArray[(Integer) identifier - ownerList.getMinimumItemIndex()];
		else if (identifier instanceof String) {
			String stringIdentifier = (String) identifier;
			// A String identifier is returned only if it appears among the current names;
			// otherwise ReplayItemNotFoundException is thrown. Any other identifier type fails
			// below.
			if (Arrays.asList(itemArray).contains(stringIdentifier))
				return stringIdentifier;
			else
				throw new ReplayItemNotFoundException(ownerList, "Cannot identify the specified item of the SapUI listbox test object. Confirm that the specified item is included in the object's item collection.");
		} else {
			throw new GeneralLeanFtException("Not supported identifier type");
		}
	}

	public Object getIdentifier() {
		return identifier;
	}

	public String getTextRepresentation() throws GeneralLeanFtException {
		// Resolved at most once; after that the cached text is returned even if the list's items
		// have changed since.
		if (textRepresentation == null)
			textRepresentation = getText();
		return textRepresentation;
	}

	@Override
	public void setData(final String text) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(text) {
			@Override
			public void invoke()  throws GeneralLeanFtException {
				internalSetData(param1);
				
			}
		};
		operationWrapper.executeWithEvents(action, null, null,text);

		
	}

	@Override
	public void details() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke()  throws GeneralLeanFtException {
				internalDetails();
				
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
		

	}
	
	private void internalSetData(String text) throws GeneralLeanFtException {
		// The item itself is passed, so the owner can use its identifier to find the entry.
		ownerList.setItemData(this,text);
	}
	
	private void internalDetails() throws GeneralLeanFtException {
		ownerList.detailsItem(this);
	}

}
