/*
 * Exercises web test objects on the Shop page of web-model.json: edit and numeric fields, buttons
 * and generic elements, check boxes, lists, radio groups, menus, trees, tab strips and tables.
 * Each test attaches to the browser in attachShop, describes elements under the page or the
 * browser, acts on them, and compares the tail of the operation log with the exact operations
 * expected. Failures are checked too: elements that the page lacks raise exceptions that carry the
 * test object involved.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotFoundException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PageElementsTest {

	@Rule
	public StandInRule runtime = new StandInRule("web-model.json");

	private Browser browser;
	private Page page;

	@Before
	public void attachShop() throws Exception {
		browser = BrowserFactory.attach(new BrowserDescription.Builder().title("Shop").build());
		page = browser.getPage();
	}

	private List<String> lastOperations(int count) {
		List<String> log = runtime.standIn().getOperationLog();
		return log.subList(log.size() - count, log.size());
	}

	private WebElementDescription named(String name) {
		return new WebElementDescription.Builder().name(name).build();
	}

	@Test
	public void editFieldsTakeValuesAndAreFoundUnderThePage() throws Exception {
		EditField query = page.describe(EditField.class, new EditFieldDescription.Builder().name("q").build());
		query.setValue("pears");
		assertEquals("pears", query.getValue());
		// The secure value reaches the log exactly as it was passed.
		browser.describe(EditField.class, new XPathDescription("//input[@type='password']")).setSecure("c2VjcmV0");
		assertEquals(Arrays.asList("WebEdit SetSecure [c2VjcmV0]"), lastOperations(1));

		NumericField quantity = page.describe(NumericField.class, named("quantity"));
		quantity.setValue(3);
		assertEquals(3.0, quantity.getNumericValue(), 0);
		assertEquals(9.0, quantity.getMax(), 0);
		// The German locale uses a comma as the decimal separator; setting it shows the number is
		// sent regardless of the default locale, and finally restores the old default so later
		// tests are unaffected.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			page.describe(NumericField.class, named("quantity")).setValue(2.12345);
		} finally {
			Locale.setDefault(locale);
		}
		// The earlier object and the new description reach the same model field, so the value
		// written under the German locale reads back exactly.
		assertEquals(2.12345, quantity.getNumericValue(), 0);

		// A null description matches every edit field under the page, while the pattern matches
		// only one under the browser.
		assertEquals(2, page.findChildren(EditField.class, null).length);
		assertEquals(1, browser.highlightMatches(EditField.class,
				new EditFieldDescription.Builder().name(new RegExpProperty("p.*")).build()));

		EditField email = browser.describe(EditField.class, new CSSDescription("#email"));
		try {
			email.setValue("ann@shop.test");
			fail("set a field that the page does not have");
		} catch (ReplayObjectNotFoundException e) {
			// The exception holds the very test object whose action failed.
			assertSame(email, e.getTestObject());
		}
	}

	@Test
	public void elementsAreClickedDraggedAndGetEvents() throws Exception {
		Button search = page.describe(Button.class, new ButtonDescription.Builder().name("Search").build());
		WebElement basket = page.describe(WebElement.class, new WebElementDescription.Builder().id("basket").build());
		assertEquals("Search", search.getText());
		assertEquals("submit", search.getButtonType());
		assertTrue(search.isEnabled());
		assertEquals("DIV", basket.getTagName());

		search.click();
		search.doubleClick();
		basket.fireEvent(new EventInfo("change"));
		search.fireEvent(new MouseEventInfo("mouseover", new Location(Position.CENTER), MouseButton.RIGHT));
		search.dragAndDropOn(basket);
		// Six entries: the click, the double click, two events, and the drag and drop, which logs
		// a Drag on the source and a Drop on the target.
		List<String> operations = lastOperations(6);
		assertEquals(Arrays.asList("WebButton Click []", "WebButton DoubleClick []", "WebElement FireEvent [change]"),
				operations.subList(0, 3));
		// The location is sent as a map typed Location, and the right mouse button as 2.0.
		assertTrue(operations.get(3), operations.get(3).matches("WebButton FireEvent \\[mouseover, \\{.*Type=Location.*\\}, 2\\.0\\]"));
		assertTrue(operations.get(4), operations.get(4).startsWith("WebButton Drag ["));
		assertTrue(operations.get(5), operations.get(5).startsWith("WebElement Drop ["));

		try {
			basket.fireEvent(null);
			fail("fired no event");
		} catch (IllegalArgumentException e) {
			// A null event is rejected with IllegalArgumentException instead of being sent.
			assertEquals("eventInfo can't be null", e.getMessage());
		}
	}

	@Test
	public void checkBoxesListsAndRadioGroupsSelectItems() throws Exception {
		CheckBox gift = page.describe(CheckBox.class, new CheckBoxDescription.Builder().name("gift").build());
		assertTrue(gift.isChecked());
		// false is sent as Off.
		gift.set(false);

		ListBox fruit = page.describe(ListBox.class, new ListBoxDescription.Builder().name("fruit").build());
		List<ListItem> items = fruit.getItems();
		assertEquals("Pear", items.get(1).getText());
		// Items are logged by index with a # prefix; the first item is a Select and each further
		// item an ExtendSelect.
		fruit.select(items.get(1), items.get(2));
		fruit.select("Apple");
		fruit.deselect(2);
		List<ListItem> selected = fruit.getSelectedItems();
		// The model gives Plum as the second selected item.
		assertEquals("Plum", selected.get(1).getText());

		RadioGroup size = page.describe(RadioGroup.class, new RadioGroupDescription.Builder().name("size").build());
		assertEquals(Arrays.asList("S", "M", "L"), size.getItems());
		assertEquals("M", size.getSelectedItem());
		assertEquals(1, size.getSelectedIndex());
		size.select(2);
		assertEquals(Arrays.asList("WebCheckBox Set [Off]", "WebList Select [#1]", "WebList ExtendSelect [#2]",
				"WebList Select [Apple]", "WebList Deselect [#2]", "WebRadioGroup Select [#2]"), lastOperations(6));

		// Kiwi is not in the list, and the exception carries the list rather than an item.
		try {
			fruit.getItem("Kiwi").getText();
			fail("read an item that the list does not have");
		} catch (ReplayItemNotFoundException e) {
			assertSame(fruit, e.getTestObject());
		}
	}

	@Test
	public void menusTreesAndTabsSelectByPath() throws Exception {
		Menu menu = page.describe(Menu.class, named("main"));
		assertEquals(Arrays.asList("File", "Edit"), menu.getTopLevelMenuItems());
		// The path is sent as the item text and the #-prefixed index joined by a semicolon,
		// File;#2.
		menu.select("File", 2);

		TreeView kinds = page.describe(TreeView.class, named("kinds"));
		// Not configured: the tree's defaults are sent.
		kinds.getNode("Fruit", 1).expand();
		// After configuration, the chosen tags replace the null that was sent before; the last
		// argument stays false.
		kinds.setConfiguration(new TreeViewConfiguration("span", "img"));
		kinds.select("Fruit;Pear");
		assertEquals("Fruit;Pear", kinds.getSelectedNodePath());

		TabStrip tabs = page.describe(TabStrip.class, named("tabs"));
		assertEquals(Arrays.asList("Home", "News"), tabs.getTabs());
		// Tabs are selected by a plain index, logged as 1.0 with no #.
		tabs.select(1);
		assertEquals(Arrays.asList("WebMenu Select [File;#2]", "WebTree Expand [Fruit;#1, null, false]",
				"WebTree Select [Fruit;Pear, span, img, false]", "WebTabStrip Select [1.0]"), lastOperations(4));
	}

	@Test
	public void tablesGiveRowsCellsAndHeaders() throws Exception {
		Table prices = page.describe(Table.class, new TableDescription.Builder().name("prices").build());
		assertEquals(Arrays.asList("Fruit", "Price"), prices.getColumnHeaders());
		List<TableRow> rows = prices.getRows();
		assertEquals(3, rows.size());
		List<TableCell> cells = rows.get(2).getCells();
		assertEquals(2, cells.size());
		assertEquals("1.20", cells.get(1).getText());
		// Reading the cell at row 2, column 1 requests row 3, column 2, so the data request counts
		// from one while the lists count from zero.
		assertEquals(Arrays.asList("WebTable GetCellData [3.0, 2.0]"), lastOperations(1));
		// The table has no border attribute.
		assertEquals(0, prices.getBorder());
	}
}
