/*
 * Checks that standard Windows ListBox and TreeView descriptions, built with their Builders, find
 * objects in the runtime loaded from desktop-model.json. Control, a StdWinListBase subclass,
 * serves as the test object for either type name. Changing one count in the tree description must
 * make it match nothing.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.stdwin.ListBoxDescription;
import com.hp.lft.sdk.stdwin.TreeViewDescription;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StdWinDescriptionsTest {

	@Rule
	public StandInRule runtime = new StandInRule("desktop-model.json");

	/** The tree has no concrete standard Windows test object; this list carries the descriptions. */
	static class Control extends StdWinListBase<Object> {
		Control(String type, Description description) throws GeneralLeanFtException {
			super(type, description);
		}

		@Override
		public Object createItemFromIdentifier(Object identifier, String text) {
			// Items are kept as their text alone, so getItems can be compared with a plain list of
			// strings.
			return text;
		}
	}

	@Test
	public void listAndTreeViewDescriptionsFindTheirObjects() throws Exception {
		ListBoxDescription box = new ListBoxDescription.Builder().items(new String[] { "a", "b" })
				.selectedItems(new String[] { "b" }).itemsCount(2).build();
		// Every property in the description must match, including the selected items and the count
		// of 2.
		assertEquals(Arrays.<Object>asList("a", "b"), new Control("StdWinList", box).getItems());

		TreeViewDescription tree = new TreeViewDescription.Builder().visibleNodes(new String[] { "Root", "Leaf" })
				.selectedNodes(new String[] { "Leaf" }).nodesCount(2).build();
		assertTrue(new Control("StdWinTreeView", tree).exists());

		// The tree in the model has two nodes, so raising only the count to 3 makes the same
		// description match nothing, and exists returns false.
		tree.setNodesCount(3);
		assertFalse(new Control("StdWinTreeView", tree).exists());
	}
}
