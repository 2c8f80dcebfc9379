/*
 * Drives WinFormsListBase through ColorList, which supplies Item objects, against the WinForms
 * list in desktop-model.json. It checks both the items read back and the exact operations each
 * call sends, in order.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.internal.ContainerItem;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class WinFormsListTest {

	@Rule
	public StandInRule runtime = new StandInRule("desktop-model.json");

	/** The tree has no concrete WinForms list, so the test gives WinFormsListBase its items. */
	static class ColorList extends WinFormsListBase<Item> {
		ColorList(Description description) throws GeneralLeanFtException {
			super("WinFormsList", description);
		}

		@Override
		public Item createItemFromIdentifier(Object identifier, String text) {
			return new Item(identifier, text);
		}
	}

	/**
	 * Pairs the identifier the list hands to createItemFromIdentifier with the item's text.
	 */
	static class Item implements ContainerItem {
		final Object identifier;
		final String text;

		Item(Object identifier, String text) {
			this.identifier = identifier;
			this.text = text;
		}

		@Override
		public Object getIdentifier() {
			return identifier;
		}

		@Override
		public String getTextRepresentation() {
			return text;
		}
	}

	@Test
	public void itemsAreReadSelectedAndActivated() throws Exception {
		ColorList list = new ColorList(new PropertiesDescription());

		List<Item> items = list.getItems();
		assertEquals(3, items.size());
		assertEquals("Blue", items.get(2).text);
		assertEquals("Green", list.getSelectedItems().get(0).text);

		// Selecting items 0 and 2 logs Select for the first index and then ExtendSelect [2.0] for
		// the next.
		list.select(items.get(0), items.get(2));
		// An empty selection sends nothing: the log has no entry between ExtendSelect and
		// Deselect.
		list.select(new String[0]);
		list.deselect("Red");
		list.selectRange(0, 1);
		// Activating an item sends its text Blue with 2.0 for the right button. activateItem(1)
		// sends the index with 0.0.
		list.activateItem(list.getItem("Blue"), MouseButton.RIGHT);
		list.activateItem(1);
		list.getErrorText();

		// The log starts with NEW_SESSION, and the reads above add no entries of their own.
		assertEquals(Arrays.asList("NEW_SESSION", "WinFormsList Select [0.0, 0.0]",
				"WinFormsList ExtendSelect [2.0]",
				"WinFormsList Deselect [Red]", "WinFormsList SelectRange [0.0, 1.0]",
				"WinFormsList Activate [Blue, 2.0]", "WinFormsList Activate [1.0, 0.0]",
				"WinFormsList GetErrorProviderText []"), runtime.standIn().getOperationLog());
	}
}
