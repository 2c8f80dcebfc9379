package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.java.ToolBarButton;

/**
 * A button of a Java tool bar, addressed through its owner by its text or its 1-based index.
 * Creating it queries nothing.
 */
class JavaToolBarButton implements ToolBarButton, ContainerItem {
	private final JavaToolBar ownerToolBar;
	/**
	 * Passed unchanged to every owner call, so each method queries the tool bar again instead of
	 * using stored state.
	 */
	private final Object identifier;
	/**
	 * Not final: getTextRepresentation fills it the first time when it was created null.
	 */
	private String textRepresentation;

	JavaToolBarButton(JavaToolBar ownerToolBar, Object identifier, String textRepresentation) {
		this.ownerToolBar = ownerToolBar;
		this.identifier = identifier;
		this.textRepresentation = textRepresentation;
	}

	@Override
	public void press() throws GeneralLeanFtException {
		ownerToolBar.pressItem(identifier);
	}

	@Override
	public void showDropdown() throws GeneralLeanFtException {
		ownerToolBar.showDropdown(identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		return ownerToolBar.isItemEnabled(identifier);
	}

	@Override
	public boolean isSelected() throws GeneralLeanFtException {
		return ownerToolBar.isItemSelected(identifier);
	}

	@Override
	public int getIndex() throws GeneralLeanFtException {
		return ownerToolBar.getItemIndex(identifier);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		return ownerToolBar.getItemName(identifier);
	}

	@Override
	public Object getIdentifier() {
		return identifier;
	}

	@Override
	public String getTextRepresentation() throws GeneralLeanFtException {
		// A button listed without text gets its name on first use.
		if (textRepresentation == null) {
			// getName queries the tool bar. Once the name is stored, a later rename is not seen.
			// If the name is also null, every call queries again.
			textRepresentation = getName();
		}
		return textRepresentation;
	}
}
