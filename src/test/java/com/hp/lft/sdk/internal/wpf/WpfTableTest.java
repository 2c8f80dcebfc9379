/*
 * Checks WpfTable against the Grid table of desktop-model.json. Selections and cell writes must
 * log exact operations, and rows and cells must read back with their values and column names. A
 * misnamed table must fail only when a cell read reaches the runtime.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.wpf.Table;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableDescription;
import com.hp.lft.sdk.wpf.TableRow;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class WpfTableTest {

	@Rule
	public StandInRule runtime = new StandInRule("desktop-model.json");

	/** No desktop window type exists, so the table is described at the top level, as Desktop.describe would. */
	private WpfTable table(String name) throws Exception {
		TableDescription description = new TableDescription();
		description.insertValue("name", name);
		// createTestObjectFor is declared to return Table. The cast relies on it building a
		// WpfTable for a WPF TableDescription.
		return (WpfTable) TestObjectFactoryManager.createTestObjectFor(Table.class, description);
	}

	@Test
	public void cellsAreReadSelectedAndSet() throws Exception {
		WpfTable grid = table("Grid");

		assertEquals("Grid", grid.getName());
		grid.selectCell(0, "Name");
		grid.extendSelect(1, 2);
		grid.selectRow(1);
		grid.getCell(1, 2).setValue(4);
		assertEquals(Arrays.asList("NEW_SESSION", "WpfTable SelectCell [0.0, Name]", "WpfTable ExtendSelect [1.0, 2.0]",
				"WpfTable SelectRow [1.0]", "WpfTable SetCellData [1.0, 2.0, 4.0]"), runtime.standIn().getOperationLog());
		List<TableRow> rows = grid.getRows();
		assertEquals(2, rows.size());
		TableCell cell = rows.get(1).getCells().get(1);
		// The cell value comes back as some Number, so its intValue is compared rather than a
		// particular boxed type.
		assertEquals(5, ((Number) cell.getValue()).intValue());
		assertEquals("Qty", cell.getColumnName());

		WpfTable misnamed = table("Gird");
		try {
			// getCell does not fail for a missing table; the column name read does. The exception
			// names the table, not the cell.
			misnamed.getCell(0, 0).getColumnName();
			fail("read a column name of a table that does not exist");
		} catch (ReplayObjectNotFoundException e) {
			assertSame(misnamed, e.getTestObject());
		}
	}
}
