package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.sap.gui.ComboBoxItem;

/**
 * An entry of a SAP GUI combo box: its key, which ComboBox.select(ComboBoxItem) sends back, and
 * its text, which ComboBox.getItem(String) matches.
 */
class SapGuiComboBoxItem implements ComboBoxItem
{
	/**
	 * Final, so an item keeps the key and text it was read with, even if the box later changes.
	 */
	final String key;
	final String text;

	SapGuiComboBoxItem(String key, String text)
	{
		this.key = key;
		this.text = text;
	}
}
