/*
 * Finds WPF lists inside a table described from desktop-model.json, reads their items and
 * selection, and then checks the selection operations in the whole log from NEW_SESSION on. List
 * in this file is the type from this package, since java.util.List is not imported.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.internal.TestObjectFactoryManager;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WpfListTest {

	@Rule
	public StandInRule runtime = new StandInRule("desktop-model.json");

	@Test
	public void listsFoundInATableReadAndChangeTheirSelection() throws Exception {
		// No desktop window type exists, so the table is described at the top level, as Desktop.describe would.
		TableDescription description = new TableDescription();
		description.insertValue("name", "Grid");
		Table grid = TestObjectFactoryManager.createTestObjectFor(Table.class, description);

		// A null description returns every list under the grid; the second list has no items.
		List[] lists = grid.findChildren(List.class, null);
		assertEquals(2, lists.length);
		List colors = lists[0];
		assertEquals(Arrays.asList("Red", "Green", "Blue"), colors.getItems());
		assertEquals(Arrays.asList("Red", "Blue"), colors.getSelectedItems());
		assertTrue(colors.canSelectMultiple());
		assertTrue(lists[1].getItems().isEmpty());

		// The first item is a Select and the rest are ExtendSelect; deselect and range use
		// zero-based indices.
		colors.select("Green", "Blue");
		colors.deselect(0);
		colors.selectRange(0, 2);
		assertEquals(Arrays.asList("NEW_SESSION", "WpfList Select [Green]", "WpfList ExtendSelect [Blue]",
				"WpfList Deselect [0.0]", "WpfList SelectRange [0.0, 2.0]"), runtime.standIn().getOperationLog());
	}
}
