/*
 * Drives Java test objects found from the Desktop inside the Orders Java window of
 * java-model.json: the window, a generic object, lists, tables, trees, a slider and a tool bar.
 * Each test performs actions, then compares operations() against the exact entries the SDK should
 * send. operations() is the operation log with NEW_SESSION removed. Error cases check that a bad
 * argument, or a missing or ambiguous object, adds no entry.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotUniqueException;
import com.hp.lft.sdk.SliderOrientation;
import com.hp.lft.sdk.WindowState;

import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class JavaTestObjectsTest {

	@Rule
	public StandInRule runtime = new StandInRule("java-model.json");

	private Window orders() throws Exception {
		// javaWindow(true) is part of the description, so more than the Orders title has to match.
		return Desktop.describe(Window.class, new WindowDescription.Builder().title("Orders").javaWindow(true).build());
	}

	/** What the objects received, without the session's opening. */
	private java.util.List<String> operations() {
		java.util.List<String> operations = new ArrayList<String>(runtime.standIn().getOperationLog());
		// remove(Object) drops only the first NEW_SESSION entry. Because the list is a new
		// ArrayList, the runtime's own log is untouched.
		operations.remove("NEW_SESSION");
		return operations;
	}

	@Test
	public void aWindowIsDescribedOnTheDesktopAndDriven() throws Exception {
		Window window = orders();
		window.activate();
		window.maximize();
		window.minimize();
		window.restore();
		window.move(new Point(10, 20));
		window.resize(new Dimension(300, 200));
		// The state is read from the model, not derived from the calls above: although restore
		// came last, MINIMIZED is expected.
		assertEquals(WindowState.MINIMIZED, window.getWindowState());
		assertTrue(window.isMaximizable());
		assertFalse(window.isResizable());
		assertEquals("Orders", window.getTitle());
		window.close();

		assertEquals(Arrays.asList("JavaWindow Activate []", "JavaWindow Maximize []", "JavaWindow Minimize []",
				"JavaWindow Restore []", "JavaWindow Move [10.0, 20.0]", "JavaWindow Resize [300.0, 200.0]",
				"JavaWindow Close []"), operations());

		try {
			// "Order", without javaWindow, matches no window, and the failure comes before
			// anything is logged, so the count stays at the seven above.
			Desktop.describe(Window.class, new WindowDescription.Builder().title("Order").build()).activate();
			fail("activated a window that is not open");
		} catch (ReplayObjectNotFoundException e) {
			assertEquals(7, operations().size());
		}
	}

	@Test
	public void anObjectIsClickedTypedIntoAndMeasured() throws Exception {
		UiObject name = orders().describe(UiObject.class, new UiObjectDescription.Builder().attachedText("Name").build());
		name.click();
		name.doubleClick(MouseButton.RIGHT);
		name.sendKeys("abc", EnumSet.of(KeyModifier.SHIFT));
		name.fireEvent(new JavaEventInfo("java.awt.event.MouseEvent", 500, 0, 1));

		// Click and DblClick with no point send this location, anchor 0 with a zero offset. A
		// click with no button sends LEFT.
		String center = "{Type=Location, Anchor=0.0, Offset={Type=Point, X=0.0, Y=0.0}}";
		assertEquals(Arrays.asList("JavaObject Click [" + center + ", LEFT]", "JavaObject DblClick [" + center + ", RIGHT]",
				"JavaObject SendKeys [abc, SHIFT]", "JavaObject FireEventEx [java.awt.event.MouseEvent, 500.0, 0.0, 1.0]"),
				operations());
		assertEquals(new Point(5, 6), name.getLocation());
		// The absolute location is the relative (5, 6) plus the window's offset in the model,
		// (100, 200), giving (105, 206).
		assertEquals(new Point(105, 206), name.getAbsoluteLocation());
		assertEquals(new Dimension(30, 10), name.getSize());
		assertNotNull(name.getNativeObject());

		try {
			// An anonymous EventInfo is rejected with IllegalArgumentException before anything is
			// sent, so the log keeps its four entries.
			name.fireEvent(new EventInfo() {
			});
			fail("fired an event of an unknown kind");
		} catch (IllegalArgumentException e) {
			assertEquals(4, operations().size());
		}
	}

	@Test
	public void listItemsAreSelectedByTextIndexAndRange() throws Exception {
		Window window = orders();
		try {
			// An empty ListDescription matches both lists in the window. The ambiguity is raised
			// before any list operation is logged, so the log stays empty.
			window.describe(List.class, new ListDescription()).getItems();
			fail("read the items of two lists at once");
		} catch (ReplayObjectNotUniqueException e) {
			assertTrue(operations().isEmpty());
		}

		List colors = window.describe(List.class, new ListDescription.Builder().attachedText("Colors").build());
		// Reading the selection logs GetItemIndex [Red], the first entry in the comparison below.
		assertEquals("Red", colors.getSelectedItems().get(0).getText());
		java.util.List<ListItem> items = colors.getItems();
		assertEquals(3, items.size());
		// An item looked up by text is sent as its text, Green. One taken from getItems is sent by
		// index, #0, as an ExtendSelect.
		colors.select(colors.getItem("Green"), items.get(0));
		colors.deselect(2);
		colors.selectRange(0, 1);

		assertEquals(Arrays.asList("JavaList GetItemIndex [Red]", "JavaList Select [Green]", "JavaList ExtendSelect [#0]",
				"JavaList Deselect [#2]", "JavaList SelectRange [#0, #1]"), operations());
		assertEquals("Green", colors.getSelectedItems().get(0).getText());
		assertEquals("Blue", items.get(2).getText());
		// Green's index is 1, its place between Red at 0 and Blue at 2.
		assertEquals(1, colors.getItem("Green").getIndex());
		// findChildren accepts two matches where describe followed by a read did not, and it
		// returns both lists.
		assertEquals(2, window.findChildren(List.class, new ListDescription()).length);
	}

	@Test
	public void tableRowsAndCellsAreSelectedAndActivated() throws Exception {
		Table table = orders().describe(Table.class, new TableDescription());
		assertEquals(Arrays.asList("Id", "Item", "Qty"), table.getColumnHeaders());
		java.util.List<TableRow> rows = table.getRows();
		assertEquals(2, rows.size());
		assertEquals(3, rows.get(1).getCells().size());

		// The first row is selected and each further row extends the selection, giving SelectRow
		// and then ExtendRow.
		table.selectRows(rows.get(0), rows.get(1));
		table.activateCell(1, "Qty");
		table.selectColumnHeader(2, MouseButton.RIGHT);
		// A cell keeps its row's index and takes its column by name or by number, as the ClickCell
		// and Drag entries show.
		rows.get(1).getCell("Item").click(MouseButton.LEFT, TableKeyModifier.CONTROL);
		rows.get(0).getCell(0).dragAndDropOn(rows.get(1).getCell(0));
		rows.get(0).getCell(1).setValue("Pears");

		assertEquals(Arrays.asList("JavaTable SelectRow [0.0]", "JavaTable ExtendRow [1.0]", "JavaTable ActivateCell [1.0, Qty]",
				"JavaTable SelectColumnHeader [2.0, RIGHT]", "JavaTable ClickCell [1.0, Item, LEFT, CONTROL]",
				"JavaTable Drag [0.0, 0.0, 1.0, 0.0]", "JavaTable SetCellData [0.0, 1.0, Pears]"), operations());

		try {
			// A null key modifier is refused before sending, so the seven entries stay seven.
			rows.get(0).getCell(0).doubleClick(MouseButton.LEFT, null);
			fail("double-clicked a cell with no key modifier");
		} catch (IllegalArgumentException e) {
			assertEquals(7, operations().size());
		}
	}

	@Test
	public void treeNodesAreExpandedCollapsedAndSelectedByPath() throws Exception {
		TreeView tree = orders().describe(TreeView.class, new TreeViewDescription());
		assertEquals(4, tree.getVisibleNodesCount());
		// buildNodePath joins the parts with ';' and writes an int part as #index, as the Collapse
		// entry Shop;#1 shows.
		String fruit = tree.buildNodePath("Shop", "Fruit");
		tree.getNode(fruit).expand();
		tree.getNode(tree.buildNodePath("Shop", 1)).collapse();
		// The first path is sent as Select and each later one as ExtendSelect, in argument order.
		tree.select(tree.buildNodePath("Shop", "Tools"), fruit);
		tree.activateNode(tree.getNode(fruit));

		assertEquals(Arrays.asList("JavaTree Expand [Shop;Fruit]", "JavaTree Collapse [Shop;#1]",
				"JavaTree Select [Shop;Tools]", "JavaTree ExtendSelect [Shop;Fruit]", "JavaTree Activate [Shop;Fruit]"),
				operations());
		// One selected node comes back although two paths were selected, so the count is read from
		// the model.
		assertEquals(1, tree.getSelectedNodes().size());

		try {
			// A double click with the middle button is refused before sending, and the log stays
			// at five entries.
			tree.doubleClick(MouseButton.MIDDLE);
			fail("double-clicked with the middle button");
		} catch (IllegalArgumentException e) {
			assertEquals(5, operations().size());
		}
	}

	@Test
	public void aSliderIsReadAndMoved() throws Exception {
		Slider slider = orders().describe(Slider.class,
				new SliderDescription.Builder().orientation(SliderOrientation.VERTICAL).isScrollBar(false).build());
		assertEquals(SliderOrientation.VERTICAL, slider.getOrientation());
		// Position 4 and maximum 10 are read from the model before any move.
		assertEquals(4, slider.getPosition());
		assertEquals(10, slider.getMaxPosition());
		assertEquals("Volume", slider.getContainerAttachedText());
		slider.setPosition(7);
		// nextLine() sends DragLine [1.0], and previousLine(3) sends DragLine [-3.0]: one
		// operation carrying a signed line count.
		slider.nextLine();
		slider.previousLine(3);

		assertEquals(Arrays.asList("JavaSlider Drag [7.0]", "JavaSlider DragLine [1.0]", "JavaSlider DragLine [-3.0]"),
				operations());

		try {
			// The cast selects the click(MouseButton) overload for null. A null button is refused
			// with nothing sent.
			slider.click((MouseButton) null);
			fail("clicked with no mouse button");
		} catch (IllegalArgumentException e) {
			assertEquals(3, operations().size());
		}
	}

	@Test
	public void toolBarButtonsArePressed() throws Exception {
		Window window = orders();
		// getButton only names the button. press and showDropdown each send the text Save to the
		// tool bar.
		ToolBarButton save = window.describe(ToolBar.class, new ToolBarDescription.Builder().attachedText("Main").build())
				.getButton("Save");
		save.press();
		save.showDropdown();

		assertEquals(Arrays.asList("JavaToolbar Press [Save]", "JavaToolbar ShowDropdown [Save]"), operations());

		try {
			// No tool bar is attached to the misspelled text "Mian". The failure comes at press
			// and adds nothing to the two entries.
			window.describe(ToolBar.class, new ToolBarDescription.Builder().attachedText("Mian").build())
					.getButton("Save").press();
			fail("pressed a button of a tool bar that is not there");
		} catch (ReplayObjectNotFoundException e) {
			assertEquals(2, operations().size());
		}
	}
}
