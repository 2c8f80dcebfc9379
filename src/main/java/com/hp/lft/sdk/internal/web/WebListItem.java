/*
 * Represents one item of a web list box, addressed either by a numeric index or by its text, and
 * resolves that address to the item's text against the owner's current item names. getText looks
 * the names up again on every call. getTextRepresentation keeps the first text it resolves unless
 * a text was supplied to the constructor. makeVisible resolves the text before it builds its
 * action, so a lookup failure is thrown before the operation wrapper is entered.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.web.ListItem;

import java.util.Arrays;

class WebListItem implements ContainerItem, ListItem { 

	protected final WebListBox ownerWebList;
	
	
	private final Object identifier;
	private String textRepresentation;
	  
	private final TestObjectOperationWrapper operationWrapper;
	  
	 /**
	  * Timeout used by the one-argument makeVisible when forwarding to the two-argument overload.
	  */
	 private final double DEFAULT_MAKEITEMVISIBLE_TIMEOUT = 20;
	  
	
	WebListItem(WebListBox ownerWebList, Object identifier, String textRepresentation) {		
		this.ownerWebList = ownerWebList;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		this.operationWrapper = new TestObjectOperationWrapper(this,this.ownerWebList);
	}
	@Override
	public String getText() throws GeneralLeanFtException {
		String[] itemArray = ownerWebList.getAllItemsNames();
		if(identifier instanceof Integer) {
			// Integer identifiers are offsets from the owner's minimum index, so with a minimum of
			// 1, identifier 3 reads itemArray[2]; an index outside the array raises
			// ArrayIndexOutOfBoundsException.
			return itemArray[(Integer)identifier-ownerWebList.getMinimumItemIndex()];
		} else if(identifier instanceof String) {
			String stringIdentifier = (String)identifier;
			// A string identifier only has to match one name exactly, and case-sensitively; the
			// text returned is the identifier itself.
			if(Arrays.asList(itemArray).contains(stringIdentifier)) {
				return stringIdentifier;
			} else {
				throw new ReplayItemNotFoundException(ownerWebList,"Cannot identify the specified item of the web listbox test object. Confirm that the specified item is included in the object's item collection.");
			}
		} else {
			// Every other identifier type ends here, and so does null, since instanceof is false
			// for it.
			throw new GeneralLeanFtException("Not supported identifier type");
		}
	}

	@Override
	public void makeVisible(String xPath) throws GeneralLeanFtException {
		makeVisible(xPath, DEFAULT_MAKEITEMVISIBLE_TIMEOUT);
	}

	@Override
	public void makeVisible(final String xPath, final double timeOut) throws GeneralLeanFtException {
		// The text is resolved once, outside the action, so the owner receives a name even when
		// the item was addressed by index.
		final String itemText = getText();
		LftAction action = new LftAction(){

			 @Override
		      public void invoke() throws GeneralLeanFtException
		      {
				  ownerWebList.makeItemVisible(itemText,xPath,timeOut);
		      }   
		};
		
		operationWrapper.executeWithEvents(action, null, null, xPath, timeOut);

	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}
	
	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// A null representation is filled from getText and kept for later calls; a value given to
		// the constructor is never refreshed.
		if(textRepresentation==null) {
			textRepresentation = this.getText();
		}
		
		return textRepresentation;
	}

}
