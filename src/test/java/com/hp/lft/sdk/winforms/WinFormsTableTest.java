/*
 * Tests the three grid views that a WinForms Table hands out, DataGridView, ComponentOneGrid and
 * XtraGrid, against desktop-model.json. Each test compares the whole operation log from
 * NEW_SESSION on, so getting views, rows and cells must add no entries; only the actions are
 * logged. The helper builds the Table directly from a PropertiesDescription with
 * TestObjectFactoryManager. A name that matches no table, or more than one, makes the first action
 * fail.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotUniqueException;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;

import org.glassfish.grizzly.utils.Pair;
import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class WinFormsTableTest {

	@Rule
	public StandInRule runtime = new StandInRule("desktop-model.json");

	/** No desktop window type exists, so the table is described at the top level, as Desktop.describe would. */
	private Table table(String name) throws Exception {
		// The second test passes a null name here and expects it to match two tables.
		PropertiesDescription description = new PropertiesDescription();
		description.insertValue("name", name);
		return TestObjectFactoryManager.createTestObjectFor(Table.class, description);
	}

	@Test
	public void aDataGridViewHandsOutRowsAndCellsAndSelects() throws Exception {
		DataGridView grid = table("Orders").getDataGridView();

		List<TableRow<TableCell>> rows = grid.getRows();
		assertEquals(2, rows.size());
		// Row and cell indices are sent zero-based: row 1, cell 2.
		rows.get(1).getCells().get(2).setValue("7");
		grid.selectCell(1, "Qty");
		grid.activateColumn(2);
		grid.selectColumn(0);
		assertEquals(Arrays.asList("NEW_SESSION", "WinFormsTable SetCellData [1.0, 2.0, 7]",
				"WinFormsTable SelectCell [1.0, Qty]", "WinFormsTable ActivateColumn [2.0]",
				"WinFormsTable SelectColumn [0.0]"), runtime.standIn().getOperationLog());

		// Describing a wrong name succeeds; the failure comes only with the first action.
		Table misnamed = table("Ordres");
		try {
			misnamed.getDataGridView().activateCell(0, "Qty");
			fail("activated a cell of a table that does not exist");
		} catch (ReplayObjectNotFoundException e) {
			assertSame(misnamed, e.getTestObject());
		}
	}

	@Test
	public void aComponentOneGridTypesIntoCellsSortsAndFilters() throws Exception {
		ComponentOneGrid grid = table("Stock").getComponentOneGrid();

		List<TableRow<C1TableCell>> rows = grid.getRows();
		assertEquals(1, rows.size());
		// ComponentOneGrid adds a trailing true to SetCellData.
		rows.get(0).getCells().get(1).setValue("Tea");
		// Sort takes a column name or an index, and the direction is sent as Ascending or
		// Descending.
		grid.sort("Name");
		grid.sortDescending(1);
		grid.setFilter("Name", "T*");
		grid.expandRow(0);
		grid.openCellElement(0, 1);
		assertEquals(Arrays.asList("NEW_SESSION", "WinFormsTable SetCellData [0.0, 1.0, Tea, true]",
				"WinFormsTable Sort [Name, Ascending]", "WinFormsTable Sort [1.0, Descending]",
				"WinFormsTable SetFilter [Name, T*]", "WinFormsTable ExpandRow [0.0]",
				"WinFormsTable OpenCellElement [0.0, 1.0]"), runtime.standIn().getOperationLog());

		try {
			table(null).getComponentOneGrid().collapseRow(0);
			fail("collapsed a row of a table that two tables match");
		} catch (ReplayObjectNotUniqueException e) {
			// The message states how many objects matched.
			assertTrue(e.getMessage().contains("2 objects"));
		}
	}

	/**
	 * Needed for the generic Pair varargs passed to setView.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void anXtraGridGroupsRowsAndSetsTheView() throws Exception {
		XtraGrid grid = table("Orders").getXtraGrid();

		assertEquals(3, grid.getColumnCount());
		grid.getCell(1, "Qty").setValue("5");
		grid.groupRows("Name");
		// Grouping by name logs the name with 1.0, while ungrouping by index logs the index with
		// 0.0.
		grid.ungroupRows(0);
		// Each pair becomes its index, a space, its name and a semicolon; calling with no pairs
		// sends an empty list.
		grid.setView(new Pair<Integer, String>(0, "Orders"), new Pair<Integer, String>(1, "Lines"));
		grid.setView();
		assertEquals(Arrays.asList("NEW_SESSION", "WinFormsTable SetCellData [1.0, Qty, 5]",
				"WinFormsTable GroupBy [Name, 1.0]", "WinFormsTable GroupBy [0.0, 0.0]",
				"WinFormsTable SetView [0 Orders; 1 Lines;]", "WinFormsTable SetView []"),
				runtime.standIn().getOperationLog());
	}
}
