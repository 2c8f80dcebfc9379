package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.gui.ComboBox;
import com.hp.lft.sdk.sap.gui.ComboBoxItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Test object for a SAP GUI combo box. Its entries are read from the "Keys" and "Values" list
 * properties, the selected entry from the scripting "Key" and "Value" properties. An entry is
 * selected by its text or by its index, both through the Select method, the index as "#n"; or by
 * its key, which assigns the scripting "Key" property.
 */
class SapGuiComboBox extends SapGuiElement implements ComboBox
{
	static final String SapGuiComboBoxTypeName = "SAPGuiComboBox";

	SapGuiComboBox(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiComboBoxTypeName, identifier);
	}

	/**
	 * Both lists are read in one call, so they describe the same state; the n-th key and the n-th
	 * text make the n-th item.
	 */
	public List<ComboBoxItem> getItems() throws GeneralLeanFtException
	{
		LftFunc<List<ComboBoxItem>> func = new LftFunc<List<ComboBoxItem>>() {
			public List<ComboBoxItem> invoke() throws GeneralLeanFtException {
				// Each property is a single string that splitList turns into a list. The loop runs
				// over the keys' count, pairing each key with the text at the same position.
				Object[] properties = getRealObjectProperties("Keys", "Values");
				List<String> keys = splitList((String) properties[0]);
				List<String> texts = splitList((String) properties[1]);
				// A new modifiable list is built on every call. Changing it does not affect the
				// combo box.
				List<ComboBoxItem> items = new ArrayList<ComboBoxItem>();
				for (int i = 0; i < keys.size(); i++) {
					items.add(new SapGuiComboBoxItem(keys.get(i), texts.get(i)));
				}
				return items;
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public ComboBoxItem getSelectedItem() throws GeneralLeanFtException
	{
		LftFunc<ComboBoxItem> func = new LftFunc<ComboBoxItem>() {
			public ComboBoxItem invoke() throws GeneralLeanFtException {
				// Key and Value are read in one call, so the pair comes from a single selection.
				Object[] properties = getRealObjectProperties("Key", "Value");
				return new SapGuiComboBoxItem((String) properties[0], (String) properties[1]);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Null when no item has the text.
	 */
	public ComboBoxItem getItem(String text) throws GeneralLeanFtException
	{
		// Every lookup fetches all items from the runtime again.
		for (ComboBoxItem item : getItems()) {
			// The match is exact and case-sensitive, and the first item with the text wins. A null
			// argument matches nothing.
			if (((SapGuiComboBoxItem) item).text.equals(text)) {
				return item;
			}
		}

		return null;
	}

	public void select(final String text) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(text) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}

	public void select(final int index) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(index) {
			public void invoke() throws GeneralLeanFtException {
				// The index is sent as given, with no range check. For example, index 3 becomes
				// the text "#3".
				executeMethod("Select", String.format("#%d", param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, index);
	}

	/**
	 * Selects the item by its key, so that an item whose text another item also has is reached.
	 * The item must come from this SDK's combo boxes, or the cast fails.
	 */
	public void select(final ComboBoxItem item) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<ComboBoxItem>(item) {
			public void invoke() throws GeneralLeanFtException {
				// The cast runs inside invoke, so an item of another class fails inside the
				// wrapper call rather than before it.
				executeMethod("SetKey", ((SapGuiComboBoxItem) param1).key);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	public void selectKey(final String key) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(key) {
			public void invoke() throws GeneralLeanFtException {
				// Both selectKey and select(ComboBoxItem) end in SetKey. This method sends the key
				// exactly as given.
				executeMethod("SetKey", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, key);
	}
}
