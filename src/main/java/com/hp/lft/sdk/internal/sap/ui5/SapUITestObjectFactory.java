/*
 * Registers the 27 SAPUI5 test object kinds in two maps that this TestObjectFactoryBase subclass
 * hands out through its overrides. The first map goes from each public SAPUI5 interface to a
 * creator that builds its package-private implementation. The second goes from each
 * implementation's native type name back to that interface. Both maps are filled once in the
 * constructor and returned by the getters, and getSupportedTechnology ties them to the SapUI
 * technology.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.SupportedTechnologies;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.sap.ui5.Accordion;
import com.hp.lft.sdk.sap.ui5.Button;
import com.hp.lft.sdk.sap.ui5.Calendar;
import com.hp.lft.sdk.sap.ui5.Carousel;
import com.hp.lft.sdk.sap.ui5.DatePicker;
import com.hp.lft.sdk.sap.ui5.DateTimeInput;
import com.hp.lft.sdk.sap.ui5.Dialog;
import com.hp.lft.sdk.sap.ui5.EditField;
import com.hp.lft.sdk.sap.ui5.FacetFilter;
import com.hp.lft.sdk.sap.ui5.ListBox;
import com.hp.lft.sdk.sap.ui5.Menu;
import com.hp.lft.sdk.sap.ui5.Menubar;
import com.hp.lft.sdk.sap.ui5.NavigationBar;
import com.hp.lft.sdk.sap.ui5.NotificationBar;
import com.hp.lft.sdk.sap.ui5.Paginator;
import com.hp.lft.sdk.sap.ui5.Password;
import com.hp.lft.sdk.sap.ui5.RadioButton;
import com.hp.lft.sdk.sap.ui5.RadioGroup;
import com.hp.lft.sdk.sap.ui5.RatingIndicator;
import com.hp.lft.sdk.sap.ui5.RoadMap;
import com.hp.lft.sdk.sap.ui5.RowRepeater;
import com.hp.lft.sdk.sap.ui5.TabStrip;
import com.hp.lft.sdk.sap.ui5.Table;
import com.hp.lft.sdk.sap.ui5.Tile;
import com.hp.lft.sdk.sap.ui5.ToggleButton;
import com.hp.lft.sdk.sap.ui5.ToolBar;
import com.hp.lft.sdk.sap.ui5.TreeView;

import java.util.HashMap;
import java.util.Map;

/**
 * An internal test object factory for the SAPUI5 test objects.
 */
public class SapUITestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Keyed by the com.hp.lft.sdk.sap.ui5 interface classes, so the SAPUI5 Button and the web
	 * Button are different keys even though their simple names match.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	/**
	 * Each key is the native type name constant of an implementation, such as
	 * SapUIPassword.SapUIPasswordTypeName, whose value is "SAPUIPassword". As a HashMap it matches
	 * keys case-sensitively, unlike the case-insensitive TreeMap of the Web factory.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	/**
	 * Both maps receive one entry per interface, and the two sets of interfaces are the same.
	 * Adding a control means adding both a creator entry and a type name entry; otherwise the map
	 * that lacks it has no entry for that control.
	 */
	public SapUITestObjectFactory() {
		// Each creator is an anonymous TestObjectCreator whose create builds a new object from the
		// given description on every call. A GeneralLeanFtException thrown by the constructor
		// passes straight to the caller.
		concreateTestObjectMap.put(Accordion.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIAccordion(desc);
			}
		});
		concreateTestObjectMap.put(Button.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIButton(desc);
			}
		});
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUICalendar(desc);
			}
		});
		concreateTestObjectMap.put(Carousel.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUICarousel(desc);
			}
		});
		concreateTestObjectMap.put(DatePicker.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIDatePicker(desc);
			}
		});
		concreateTestObjectMap.put(DateTimeInput.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIDateTimeInput(desc);
			}
		});
		concreateTestObjectMap.put(Dialog.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIDialog(desc);
			}
		});
		concreateTestObjectMap.put(EditField.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIEditField(desc);
			}
		});
		concreateTestObjectMap.put(FacetFilter.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIFacetFilter(desc);
			}
		});
		concreateTestObjectMap.put(ListBox.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIListBox(desc);
			}
		});
		concreateTestObjectMap.put(Menu.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIMenu(desc);
			}
		});
		// SapUIMenubar is the owner type that SapUIMenubarItem resolves its item names and minimum
		// index against.
		concreateTestObjectMap.put(Menubar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIMenubar(desc);
			}
		});
		// Likewise, SapUINavigationBar is the owner type of SapUINavigationBarItem.
		concreateTestObjectMap.put(NavigationBar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUINavigationBar(desc);
			}
		});
		concreateTestObjectMap.put(NotificationBar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUINotificationBar(desc);
			}
		});
		concreateTestObjectMap.put(Paginator.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIPaginator(desc);
			}
		});
		concreateTestObjectMap.put(RadioButton.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIRadioButton(desc);
			}
		});
		concreateTestObjectMap.put(RadioGroup.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIRadioGroup(desc);
			}
		});
		concreateTestObjectMap.put(RatingIndicator.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIRatingIndicator(desc);
			}
		});
		concreateTestObjectMap.put(RoadMap.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIRoadMap(desc);
			}
		});
		concreateTestObjectMap.put(RowRepeater.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIRowRepeater(desc);
			}
		});
		concreateTestObjectMap.put(TabStrip.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUITabStrip(desc);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUITable(desc);
			}
		});
		// SapUIPassword extends the web WebEdit but passes its own "SAPUIPassword" type name to
		// it, so it is keyed under that name below rather than under the web edit type.
		concreateTestObjectMap.put(Password.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIPassword(desc);
			}
		});
		// SapUITile builds on WebElementImpl in the same way, with its own "SAPUITile" type name.
		concreateTestObjectMap.put(Tile.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUITile(desc);
			}
		});
		concreateTestObjectMap.put(ToggleButton.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIToggleButton(desc);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUIToolBar(desc);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapUITreeView(desc);
			}
		});
		// This is the reverse direction: each implementation's type name constant maps back to the
		// interface its creator was registered under. A native type reported as a string can
		// therefore be turned into the interface class, and then, through the first map, into a
		// new concrete object.
		classToType.put(SapUIAccordion.SapUIAccordionTypeName, Accordion.class);
		classToType.put(SapUIButton.SapUIButtonTypeName, Button.class);
		classToType.put(SapUICalendar.SapUICalendarTypeName, Calendar.class);
		classToType.put(SapUICarousel.SapUICarouselTypeName, Carousel.class);
		classToType.put(SapUIDatePicker.SapUIDatePickerTypeName, DatePicker.class);
		classToType.put(SapUIDateTimeInput.SapUIDateTimeInputTypeName, DateTimeInput.class);
		classToType.put(SapUIDialog.SapUIDialogTypeName, Dialog.class);
		classToType.put(SapUIEditField.SapUIEditFieldTypeName, EditField.class);
		classToType.put(SapUIFacetFilter.SapUIFacetFilterTypeName, FacetFilter.class);
		classToType.put(SapUIListBox.SapUIListBoxTypeName, ListBox.class);
		classToType.put(SapUIMenu.SapUIMenuTypeName, Menu.class);
		classToType.put(SapUIMenubar.SapUIMenubarTypeName, Menubar.class);
		classToType.put(SapUINavigationBar.SapUINavigationBarTypeName, NavigationBar.class);
		classToType.put(SapUINotificationBar.SapUINotificationBarTypeName, NotificationBar.class);
		classToType.put(SapUIPaginator.SapUIPaginatorTypeName, Paginator.class);
		classToType.put(SapUIRadioButton.SapUIRadioButtonTypeName, RadioButton.class);
		classToType.put(SapUIRadioGroup.SapUIRadioGroupTypeName, RadioGroup.class);
		classToType.put(SapUIRatingIndicator.SapUIRatingIndicatorTypeName, RatingIndicator.class);
		classToType.put(SapUIRoadMap.SapUIRoadMapTypeName, RoadMap.class);
		classToType.put(SapUIRowRepeater.SapUIRowRepeaterTypeName, RowRepeater.class);
		classToType.put(SapUITabStrip.SapUITabStripTypeName, TabStrip.class);
		classToType.put(SapUITable.SapUITableTypeName, Table.class);
		// HashMap.put replaces an earlier value, so two implementations sharing a type name would
		// leave only the later interface mapped.
		classToType.put(SapUIPassword.SapUIPasswordTypeName, Password.class);
		classToType.put(SapUITile.SapUITileTypeName, Tile.class);
		classToType.put(SapUIToggleButton.SapUIToggleButtonTypeName, ToggleButton.class);
		classToType.put(SapUIToolBar.SapUIToolBarTypeName, ToolBar.class);
		classToType.put(SapUITreeView.SapUITreeViewTypeName, TreeView.class);
	}

	/**
	 * Returns the live map rather than a copy, so entries a caller adds stay in this factory.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return concreateTestObjectMap;
	}

	/**
	 * Also returns the live map.
	 */
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return classToType;
	}

	/**
	 * The SapUI technology constant marks which technology these maps serve.
	 */
	@Override
	protected String getSupportedTechnology() {
		return SupportedTechnologies.SapUI;
	}
}
