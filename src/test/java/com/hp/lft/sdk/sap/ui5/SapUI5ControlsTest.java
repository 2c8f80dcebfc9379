/*
 * Tests UI5 controls found in a browser that is attached by title before each test. Every control
 * type is searched for, and then each group of controls is read from the model and operated.
 * Operations are checked as the last entries of the log. Items taken from a control's item list
 * are sent back by 1-based position with a # prefix, by name or by path, and a multi-item
 * selection becomes one plain operation followed by Extend ones. Dates are sent as yyyyMMdd text,
 * with the time as HH:mm:ss after a comma. Missing items raise ReplayItemNotFoundException
 * carrying the control that was asked, and missing or ambiguous controls raise the replay object
 * exceptions.
 */
package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.Orientation;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotUniqueException;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.BrowserDescription;
import com.hp.lft.sdk.web.BrowserFactory;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import standin.StandInRule;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SapUI5ControlsTest {

	@Rule
	public StandInRule runtime = new StandInRule("ui5-model.json");

	private Browser browser;

	@Before
	public void attachFiori() throws Exception {
		// Every test works under this browser, matched by title alone.
		browser = BrowserFactory.attach(new BrowserDescription.Builder().title("Fiori").build());
	}

	/**
	 * Returns the newest count entries, where count must not be larger than the log.
	 */
	private List<String> lastOperations(int count) {
		List<String> log = runtime.standIn().getOperationLog();
		return log.subList(log.size() - count, log.size());
	}

	/**
	 * Shorthand for a description that matches by name only.
	 */
	private static WebElementDescription named(String name) {
		return new WebElementDescription.Builder().name(name).build();
	}

	/**
	 * Takes a 1-based month and shifts it to GregorianCalendar's 0-based one at midnight, so month
	 * 3 becomes month index 2.
	 */
	private static Date day(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day).getTime();
	}

	@Test
	public void everyControlIsFoundAsItsType() throws Exception {
		List<Class<? extends WebElement>> types = Arrays.<Class<? extends WebElement>>asList(Accordion.class,
				Button.class, Calendar.class, Carousel.class, DatePicker.class, DateTimeInput.class, Dialog.class,
				EditField.class, FacetFilter.class, ListBox.class, Menu.class, Menubar.class, NavigationBar.class,
				NotificationBar.class, Paginator.class, Password.class, RadioButton.class, RadioGroup.class,
				RatingIndicator.class, RoadMap.class, RowRepeater.class, TabStrip.class, Table.class, Tile.class,
				ToggleButton.class, ToolBar.class, TreeView.class);
		// Each type needs at least one match under a null description. Only presence is checked,
		// not the count.
		for (Class<? extends WebElement> type : types) {
			assertTrue(type.getSimpleName(), browser.findChildren(type, null).length > 0);
		}
		// The model marks the tile disabled and the password enabled, and the test checks both
		// answers.
		assertFalse(browser.describe(Tile.class, new TileDescription()).isEnabled());
		assertTrue(browser.describe(Password.class, new PasswordDescription()).isEnabled());
	}

	@Test
	public void editFieldsButtonsAndTogglesActOnTheControl() throws Exception {
		EditField city = browser.describe(EditField.class, new EditFieldDescription.Builder().name("city").build());
		assertTrue(city.isEnabled());
		// The field reports read-only, yet search and clear are still sent and logged.
		assertTrue(city.isReadOnly());
		city.search("Par");
		city.clear();
		Button order = browser.describe(Button.class, named("Order"));
		assertTrue(order.isEnabled());
		order.openMenu();
		ToggleButton bold = browser.describe(ToggleButton.class, named("bold"));
		assertTrue(bold.isChecked());
		// The type is read as the model's text, not as an enum.
		assertEquals("Emphasized", bold.getType());
		// False is logged as Off.
		bold.set(false);
		RadioButton express = browser.describe(RadioButton.class, named("express"));
		assertFalse(express.isEnabled());
		assertFalse(express.isChecked());
		// Selecting the radio button is logged as Select even though it reads as disabled.
		express.set();
		assertEquals(Arrays.asList("SAPUITextEdit Search [Par]", "SAPUITextEdit Clear []", "SAPUIButton OpenMenu []",
				"SAPUIToggleButton Set [Off]", "SAPUIRadioButton Select []"), lastOperations(5));

		try {
			// The class name matches two buttons, so the operation fails as not unique and nothing
			// more is checked.
			browser.describe(Button.class, new WebElementDescription.Builder().className("primary").build()).openMenu();
			fail("opened the menu of one of two buttons");
		} catch (ReplayObjectNotUniqueException e) {
		}
	}

	@Test
	public void listBoxesSelectItemsAndMobileListsTakeTheirControlType() throws Exception {
		// Items are read from the model, so Pear at position 1 and the second selected item Plum
		// come from it.
		ListBox fruit = browser.describe(ListBox.class, new ListBoxDescription.Builder().name("fruit").build());
		List<ListItem> items = fruit.getItems();
		assertEquals("Pear", items.get(1).getText());
		assertEquals("Plum", fruit.getSelectedItems().get(1).getText());
		assertTrue(fruit.isMultiple());
		// The first item selects and the later ones extend, so positions 0 and 2 are sent as #1
		// and #3.
		fruit.select(items.get(0), items.get(2));
		// Deselecting by text is logged as ExtendDeselect with the text as given.
		fruit.deselect("Pear");
		fruit.getMobile().getItem("Pear").setData("ripe");

		// A name search returns an array, and its first element is used.
		ListBox tasks = browser.findChildren(ListBox.class, new ListBoxDescription.Builder().name("tasks").build())[0];
		assertEquals(ControlType.MOBILE, tasks.getControlType());
		assertEquals(0, tasks.getMobile().getItems().size());
		// The mobile list has no items in the model, yet delete is still sent, with 2 logged as
		// #2.
		tasks.getMobile().delete(2);
		assertEquals(Arrays.asList("SAPUIList Select [#1]", "SAPUIList ExtendSelect [#3]", "SAPUIList ExtendDeselect [Pear]",
				"SAPUIList SetItemData [Pear, ripe]", "SAPUIList Delete [#2]"), lastOperations(5));

		try {
			// Reading a missing item must fail with the exception pointing at the list itself.
			fruit.getItem("Kiwi").getText();
			fail("read an item that the list does not have");
		} catch (ReplayItemNotFoundException e) {
			assertSame(fruit, e.getTestObject());
		}
	}

	@Test
	public void menusAndMenubarsSelectItems() throws Exception {
		Menu view = browser.describe(Menu.class, new MenuDescription.Builder().name("view").build());
		assertTrue(view.isEnabled());
		// The item name and the value go into one Select entry.
		view.setItemValue("Zoom", "150%");
		Menubar bar = browser.describe(Menubar.class, new MenubarDescription.Builder().name("bar").build());
		List<MenubarItem> items = bar.getItems();
		assertEquals("Edit", items.get(1).getText());
		// An item taken from the list is sent by 1-based position, so position 2 becomes #3. The
		// item looked up next by name is sent by that name.
		bar.select(items.get(2));
		bar.select(bar.getItem("File"));
		assertEquals(Arrays.asList("SAPUIMenu Select [Zoom, 150%]", "SAPUIMenubar Select [#3]", "SAPUIMenubar Select [File]"),
				lastOperations(3));

		try {
			bar.getItem("Help").getText();
			fail("read an item that the menubar does not have");
		} catch (ReplayItemNotFoundException e) {
			assertSame(bar, e.getTestObject());
		}
	}

	@Test
	public void tablesSelectRowsAndSetCells() throws Exception {
		Table orders = browser.findChildren(Table.class, new TableDescription.Builder().name("orders").build())[0];
		assertEquals(ControlType.DESKTOP, orders.getControlType());
		// Headers come back in column order, which the cell indexes below rely on.
		assertEquals(Arrays.asList("Id", "Item", "Qty"), orders.getColumnHeaders());
		assertEquals(2, orders.getVisibleRows().size());
		TableRow selected = orders.getSelectedRows().get(0);
		// GetRowNumber gives the native number 2, which is what SetCellData receives.
		assertEquals(2, selected.getRowNumber());
		// The cell at list position 2 is sent as column 3, so the entry reads [2.0, 3.0, 4].
		selected.getCells().get(2).setText("4");
		// Row numbers pass through unchanged: the first one selects and the second extends.
		orders.selectRow(1, 2);
		orders.getDesktop().resizeColumn("Qty", 80);
		List<String> operations = Arrays.asList("SAPUITable SetCellData [2.0, 3.0, 4]", "SAPUITable SelectRow [1.0]",
				"SAPUITable ExtendSelectRow [2.0]", "SAPUITable ResizeColumn [Qty, 80.0]");
		assertEquals(operations, lastOperations(4));

		// No rows given: nothing is deleted.
		orders.deleteRow(new int[0]);
		assertEquals(operations, lastOperations(4));

		// Row indexes are 0-based, as in the searches: index 0 is native row 1.
		orders.getRow(0).getCells().get(2).setText("5");
		assertEquals(Arrays.asList("SAPUITable SetCellData [1.0, 3.0, 5]"), lastOperations(1));
	}

	@Test
	public void treesTabsRadioGroupsAndAccordionsListTheirItems() throws Exception {
		TreeView kinds = browser.describe(TreeView.class, new TreeViewDescription.Builder().name("kinds").build());
		// Visible nodes are listed as they appear, so a repeated name such as Fruit occurs twice.
		assertEquals(Arrays.asList("Fruit", "Fruit", "Pear"), kinds.getVisibleNodes());
		kinds.expand("Fruit");
		// A node path joins names with semicolons and is read back in the same form.
		kinds.select("Fruit;Pear");
		assertEquals("Fruit;Pear", kinds.getSelectedNode());
		TabStrip tabs = browser.describe(TabStrip.class, new TabStripDescription.Builder().name("tabs").build());
		assertTrue(tabs.isEnabled());
		assertEquals(Arrays.asList("Home", "News"), tabs.getTabs());
		// The selected tab is read as its name.
		assertEquals("News", tabs.getSelectedTab());
		RadioGroup size = browser.describe(RadioGroup.class, new RadioGroupDescription.Builder().name("size").build());
		assertEquals(Arrays.asList("S", "M", "L"), size.getItems());
		assertEquals("M", size.getSelectedItem());
		// A plain index is sent with a # prefix and no shift, so 2 becomes #2.
		size.select(2);
		Accordion faq = browser.describe(Accordion.class, named("faq"));
		assertEquals(Arrays.asList("Shipping", "Returns"), faq.getItems());
		// Expanding by index logs #1, while collapsing by name logs the name.
		faq.expand(1);
		faq.collapse("Returns");
		assertEquals(Arrays.asList("SAPUITree Expand [Fruit]", "SAPUITree Select [Fruit;Pear]", "SAPUIRadioGroup Select [#2]",
				"SAPUIAccordion Expand [#1]", "SAPUIAccordion Collapse [Returns]"), lastOperations(5));

		try {
			// No tree has this name, so the operation fails to find the control.
			browser.describe(TreeView.class, named("sorts")).expand("Fruit");
			fail("expanded a tree that the page does not have");
		} catch (ReplayObjectNotFoundException e) {
		}
	}

	@Test
	public void calendarsAndDateInputsReadAndSetDates() throws Exception {
		Calendar due = browser.describe(Calendar.class, new CalendarDescription.Builder().name("due").build());
		// The model date is compared with a midnight date from day(), so the time of day must be
		// zero.
		assertEquals(day(2024, 3, 2), due.getDate());
		assertEquals("en-US", due.getLocale());
		// The date is logged as 20240315, in yyyyMMdd form.
		due.setDate(day(2024, 3, 15));
		DatePicker trip = browser.describe(DatePicker.class, named("trip"));
		// The display mode is read from the model as an enum value.
		assertEquals(DatePickerDisplayMode.MONTH, trip.getDisplayMode());
		assertEquals(Arrays.asList(day(2024, 3, 4), day(2024, 3, 5)), trip.getSelectedDates());
		trip.select(day(2024, 3, 6));
		DateTimeInput meeting = browser.describe(DateTimeInput.class, new DateTimeInputDescription.Builder().name("meeting").build());
		assertEquals(DateType.DATE_TIME, meeting.getDateType());
		// The stand-in answers GetDateTime with no value: no date is set.
		assertNull(meeting.getValue());
		// This constructor takes a 0-based month, so 2 here is the same month that day() receives
		// as 3. The time is logged after a comma as 14:05:00.
		meeting.setDateTime(new GregorianCalendar(2024, 2, 2, 14, 5).getTime());
		assertEquals(Arrays.asList("SAPUICalendar SetDate [20240315]", "SAPUIDatePicker SelectDate [20240306]",
				"SAPUIDateTimeInput GetDateTime []", "SAPUIDateTimeInput SetDateTime [20240302,14:05:00]"), lastOperations(4));

		try {
			// The model gives this calendar no date, so the read fails with a server error whose
			// message is exactly Empty response.
			browser.describe(Calendar.class, new CalendarDescription.Builder().name("start").build()).getDate();
			fail("read the date of a calendar that has none");
		} catch (GeneralServerErrorException e) {
			assertEquals("Empty response", e.getMessage());
		}
	}

	@Test
	public void facetFiltersFilterByTheFirstKeyAndExtendByTheOthers() throws Exception {
		// A name search returns an array, and its first element is used.
		FacetFilter filters = browser.findChildren(FacetFilter.class, new FacetFilterDescription.Builder().name("filters").build())[0];
		assertEquals(ControlType.DESKTOP, filters.getControlType());
		assertEquals(Arrays.asList("Region", "Year"), filters.getFilters());
		assertEquals(FacetFilterMode.SIMPLE, filters.getMode());
		// The first key filters and each further key extends, so North gives FilterBy and South
		// gives ExtendFilterBy, both on Region.
		filters.getDesktop().filterBy("Region", "North", "South");
		// Two indexes go into one FilterBy entry, each with a # prefix.
		filters.getDesktop().filterBy(2, 1);
		// The mobile view opens by index, logged as #1.
		filters.getMobile().open(1);
		List<String> operations = Arrays.asList("SAPUIFacetFilter FilterBy [Region, North]",
				"SAPUIFacetFilter ExtendFilterBy [Region, South]", "SAPUIFacetFilter FilterBy [#2, #1]", "SAPUIFacetFilter Open [#1]");
		assertEquals(operations, lastOperations(4));

		// No keys given: nothing is filtered.
		filters.getDesktop().filterBy("Year", new String[0]);
		assertEquals(operations, lastOperations(4));
	}

	@Test
	public void rowRepeatersAndRoadMapsPageAndStep() throws Exception {
		// The control is found by its design value alone.
		RowRepeater news = browser.describe(RowRepeater.class,
				new RowRepeaterDescription.Builder().design(RowRepeaterDesign.TRANSPARENT).build());
		assertEquals(RowRepeaterDesign.TRANSPARENT, news.getDesign());
		assertEquals(3, news.getPagesCount());
		assertEquals(Arrays.asList("Today", "Week"), news.getFilters());
		// An empty sorter list is an empty list, not null.
		assertEquals(0, news.getSorters().size());
		assertTrue(news.hasMoreSteps());
		news.filterBy("Week");
		// Navigating logs SetPage with the page number as a double.
		news.navigateTo(2);
		RoadMap steps = browser.describe(RoadMap.class, named("steps"));
		List<RoadMapItem> items = steps.getItems();
		// Road-map paths join their levels with semicolons.
		assertEquals("2;Pay", items.get(3).getPath());
		assertEquals("1;Cart", steps.getSelectedItem().getPath());
		// An item is selected by its path, so position 3 logs 2;Pay.
		steps.select(items.get(3));
		// Expanding the item at position 2 logs 2.
		items.get(2).expand();
		assertEquals(Arrays.asList("SAPUIRowRepeater FilterBy [Week]", "SAPUIRowRepeater SetPage [2.0]",
				"SAPUIRoadMap Select [2;Pay]", "SAPUIRoadMap Expand [2]"), lastOperations(4));

		try {
			// The missing path must fail with the exception pointing at the road map.
			steps.getItem("3;Ship").getPath();
			fail("read an item that the road map does not have");
		} catch (ReplayItemNotFoundException e) {
			assertSame(steps, e.getTestObject());
		}
	}

	@Test
	public void notificationBarsSelectNotificationsAndMessages() throws Exception {
		NotificationBar alerts = browser.describe(NotificationBar.class, named("alerts"));
		// The state is read from the model as an enum value.
		assertEquals(BarState.DEFAULT, alerts.getState());
		List<Notifier> notifiers = alerts.getNotifiers();
		assertEquals(2, notifiers.size());
		// The notifier at list position 1 is sent as 2, and notification index 3 is kept as it is:
		// [2.0, 3.0].
		notifiers.get(1).select(3);
		alerts.getMessageNotifier().select(1);
		alerts.enlarge();
		assertEquals(Arrays.asList("SAPUINotificationBar SelectNotification [2.0, 3.0]", "SAPUINotificationBar SelectMessage [1.0]",
				"SAPUINotificationBar Enlarge []"), lastOperations(3));

		// A bar without a message notifier gives none.
		assertNull(browser.describe(NotificationBar.class, named("quiet")).getMessageNotifier());
	}

	@Test
	public void carouselsRatingsToolBarsPaginatorsDialogsAndNavigationBars() throws Exception {
		Carousel promo = browser.describe(Carousel.class, new CarouselDescription.Builder().name("promo").build());
		assertEquals(Orientation.HORIZONTAL, promo.getOrientation());
		assertEquals(4, promo.getItemsCount());
		promo.next();
		RatingIndicator stars = browser.describe(RatingIndicator.class, new RatingIndicatorDescription.Builder().name("stars").build());
		// A delta of 0 demands the exact rating 3.5.
		assertEquals(3.5, stars.getRating(), 0);
		assertEquals(5, stars.getMaxRating());
		// Setting the rating is logged as SetLevel, with 4 as 4.0.
		stars.setRating(4);
		ToolBar tools = browser.describe(ToolBar.class, named("tools"));
		assertEquals(ToolBarDesign.FLAT, tools.getDesign());
		assertEquals(2, tools.getLeftItemsCount());
		tools.openOverflow();
		// The current page is read as a plain number, so no log entry is expected.
		assertEquals(2, browser.describe(Paginator.class, named("pages")).getCurrentPage());
		browser.describe(Dialog.class, named("confirm")).close();
		NavigationBar nav = browser.describe(NavigationBar.class, named("nav"));
		List<NavigationBarItem> items = nav.getItems();
		assertEquals("Shop", items.get(1).getText());
		// No navigation item is selected in the model, so the read gives null.
		assertNull(nav.getSelectedItem());
		// Navigation items are selected by their text, Help, not by position.
		nav.select(items.get(2));
		assertEquals(Arrays.asList("SAPUICarousel Next []", "SAPUIRatingIndicator SetLevel [4.0]", "SAPUIToolbar OpenOverflow []",
				"SAPUIDialog Close []", "SAPUINavigationBar Select [Help]"), lastOperations(5));

		try {
			// The missing item must fail with the exception pointing at the navigation bar.
			nav.getItem("Cart").getText();
			fail("read an item that the navigation bar does not have");
		} catch (ReplayItemNotFoundException e) {
			assertSame(nav, e.getTestObject());
		}
	}
}
