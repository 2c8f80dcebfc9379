/*
 * Supplies mobile list operations on top of a SapUIListBox. The reading methods build
 * SapUIMobileListItem wrappers, either from the names of all items or from the owner's selected
 * items, and return them in unmodifiable lists. The acting methods (select, delete and more) each
 * wrap a call on the owner in an LftAction and run it through the wrapper created in the
 * constructor, together with the method's argument. getItem does no wrapping and only casts what
 * the owner returns.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.ListItem;
import com.hp.lft.sdk.sap.ui5.MobileListBehavior;
import com.hp.lft.sdk.sap.ui5.MobileListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SapUIMobileListBehavior implements MobileListBehavior {
	
	private SapUIListBox ownerListBox;
	protected TestObjectOperationWrapper operationWrapper;
	
	SapUIMobileListBehavior(SapUIListBox ownerListBox) {
		this.ownerListBox = ownerListBox;
		operationWrapper = new TestObjectOperationWrapper(this, ownerListBox);
	}

	@Override
	public List<MobileListItem> getItems() throws GeneralLeanFtException {
		// A result of exactly one empty name is treated as no items, so [""] gives an empty list
		// rather than a single item with empty text.
		String[] itemsNames = ContainerHelper.getAllItemsNames(ownerListBox); 
		if (itemsNames.length == 1 && itemsNames[0].isEmpty()) {
			return Collections.unmodifiableList(new ArrayList<MobileListItem>());
		}
		List<MobileListItem> listItems = new ArrayList<MobileListItem>(itemsNames.length);
		for (String name : itemsNames) {
			// The name serves as both identifier and text, so the item's getTextRepresentation
			// never needs a lookup. Its getText resolves a String identifier by checking it
			// against the current names.
			listItems.add((new SapUIMobileListItem(ownerListBox, name,name)));
		}
		return Collections.unmodifiableList(listItems);
	}

	@Override
	public List<MobileListItem> getSelectedItems() throws GeneralLeanFtException {
		// Each selected item must be a ContainerItem, or the casts below throw ClassCastException.
		// Its identifier (an index or a text) and its text are copied, so the new mobile item
		// points at the same entry.
		List<ListItem> selectedItems = ownerListBox.getSelectedItems();
		List<MobileListItem> listItems = new ArrayList<MobileListItem>(selectedItems.size());
		
		for (ListItem listItem : selectedItems) {
			listItems.add((new SapUIMobileListItem(ownerListBox,((ContainerItem)listItem).getIdentifier(),((ContainerItem)listItem).getTextRepresentation())));

		}
		return Collections.unmodifiableList(listItems);
	}

	@Override
	public MobileListItem getItem(String text) throws GeneralLeanFtException {
		// If the owner returns an item that is not a MobileListItem, this cast throws
		// ClassCastException.
		return (MobileListItem)ownerListBox.getItem(text);
	}
	
	@Override
	public void singleSelect(final String item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String> (item) {
			public void invoke() throws GeneralLeanFtException {
				ownerListBox.singleSelect(param1);		
			}
	    };
		operationWrapper.executeWithEvents(action, null, null,item);
	}
	
	@Override
	public void singleSelect(final int itemIndex) throws GeneralLeanFtException {
		// The index is boxed for param1 and unboxed in invoke() so that the int overload of
		// singleSelect is called on the owner.
		LftAction action = new ActionHelper1Param<Integer> (itemIndex) {
			public void invoke() throws GeneralLeanFtException {
				ownerListBox.singleSelect(param1.intValue());		
			}
		}; 
		operationWrapper.executeWithEvents(action, null, null,itemIndex);
	}

	@Override
	public void singleSelect(final ListItem item) throws GeneralLeanFtException {
		// The ListItem is handed to the owner unchanged; how it is resolved is up to the owner.
		LftAction action = new ActionHelper1Param<ListItem> (item) {
			public void invoke() throws GeneralLeanFtException {
				ownerListBox.singleSelect(param1);		
			}
		};
		operationWrapper.executeWithEvents(action, null, null,item);
		
	}

	@Override
	public void delete(final int itemIndex) throws GeneralLeanFtException {
		// Same boxing pattern as the index form of singleSelect, selecting the int overload of
		// delete.
		LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
			public void invoke() throws GeneralLeanFtException {
				ownerListBox.delete(param1.intValue());		
			}
		};
		operationWrapper.executeWithEvents(action, null, null,itemIndex);
	}

	@Override
	public void delete(final String item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String> (item) {
			public void invoke() throws GeneralLeanFtException {
				ownerListBox.delete(param1);		
			}
		};
		operationWrapper.executeWithEvents(action, null, null,item);
	}

	@Override
	public void delete(final ListItem item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ListItem> (item) {
			public void invoke() throws GeneralLeanFtException {
				ownerListBox.delete(param1);		
			}
		};
		operationWrapper.executeWithEvents(action, null, null,item);

	}

	@Override
	public void more() throws GeneralLeanFtException {
		// more takes no argument, so only the action and the two nulls reach the wrapper.
		LftAction action = new ActionHelper () {
			public void invoke() throws GeneralLeanFtException {
				ownerListBox.more();		
			}
		};
		operationWrapper.executeWithEvents(action, null, null);
	}

}
