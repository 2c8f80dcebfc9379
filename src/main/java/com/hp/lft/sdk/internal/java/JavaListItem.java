package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.ListItem;

/**
 * An item of a Java list, addressed through its owner by its text (a String) or its index (an
 * Integer). Every read goes back to the list.
 */
class JavaListItem implements ListItem, ContainerItem {
	private final JavaList ownerList;
	/**
	 * The identifier is a String text or an Integer index, passed unchanged to the owner list.
	 */
	private final Object identifier;
	private String textRepresentation;
	private final TestObjectOperationWrapper operationWrapper;

	JavaListItem(JavaList ownerList, Object identifier, String textRepresentation) {
		this.ownerList = ownerList;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
		// The wrapper is given this item as the source and the list as the owner.
		this.operationWrapper = new TestObjectOperationWrapper(this, this.ownerList);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return ownerList.getItemText(identifier);
			}
		};

		// Passing a ReportMode as the fourth argument selects the report-mode overload, not a
		// vararg.
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getIndex() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return ownerList.getItemIndex(identifier);
			}
		};

		// The boxed index is unboxed here.
		return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// Items made from an index have no text yet; it is read once, on first use.
		if (textRepresentation == null) {
			// The text is cached for the life of this item, so later changes in the list are not
			// seen.
			textRepresentation = getText();
		}
		return textRepresentation;
	}
}
