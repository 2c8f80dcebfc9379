/*
 * Registers the Web test object kinds in the two maps that TestObjectFactoryBase subclasses
 * supply. One map goes from each public web interface to a creator building its implementation in
 * this package, the other from each implementation's native type name back to the interface.
 * Fourteen kinds are mapped, and the same fourteen appear in both maps. The type name map ignores
 * case, unlike the HashMap the SapUI factory uses.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.SupportedTechnologies;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.web.Browser;
import com.hp.lft.sdk.web.Button;
import com.hp.lft.sdk.web.CheckBox;
import com.hp.lft.sdk.web.EditField;
import com.hp.lft.sdk.web.Frame;
import com.hp.lft.sdk.web.ListBox;
import com.hp.lft.sdk.web.Menu;
import com.hp.lft.sdk.web.NumericField;
import com.hp.lft.sdk.web.Page;
import com.hp.lft.sdk.web.RadioGroup;
import com.hp.lft.sdk.web.TabStrip;
import com.hp.lft.sdk.web.Table;
import com.hp.lft.sdk.web.TreeView;
import com.hp.lft.sdk.web.WebElement;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An internal test object factory for the Web test objects. MediaControl has no concrete class, so
 * it is not mapped.
 */
public class WebTestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Keyed by the com.hp.lft.sdk.web interfaces, and each create call returns a new object.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	/**
	 * Native type names, as each implementation passes them to its super constructor, ignoring
	 * case.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);

	/**
	 * Each new kind needs an entry in both maps, since creation and type name lookup read
	 * different maps.
	 */
	public WebTestObjectFactory() {
		concreateTestObjectMap.put(Browser.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebBrowser(desc);
			}
		});
		concreateTestObjectMap.put(Page.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebPage(desc);
			}
		});
		concreateTestObjectMap.put(Frame.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebFrame(desc);
			}
		});
		// The generic WebElement interface is served by WebElementImpl, the same class that
		// WebButton and SapUITile extend with their own type names.
		concreateTestObjectMap.put(WebElement.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebElementImpl(desc);
			}
		});
		// A WebButton created here uses the WebButton type name. Subclasses that call its
		// protected constructor keep its behaviour under other names.
		concreateTestObjectMap.put(Button.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebButton(desc);
			}
		});
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebCheckBox(desc);
			}
		});
		// WebEdit is also the base of SapUIPassword, which this factory does not create.
		concreateTestObjectMap.put(EditField.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebEdit(desc);
			}
		});
		concreateTestObjectMap.put(NumericField.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebNumericField(desc);
			}
		});
		concreateTestObjectMap.put(ListBox.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebListBox(desc);
			}
		});
		concreateTestObjectMap.put(RadioGroup.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebRadioGroup(desc);
			}
		});
		concreateTestObjectMap.put(TabStrip.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebTabStrip(desc);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebTable(desc);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebTreeView(desc);
			}
		});
		concreateTestObjectMap.put(Menu.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WebMenu(desc);
			}
		});

		// With String.CASE_INSENSITIVE_ORDER, a lookup of "webbutton" or "WEBBUTTON" finds the
		// same entry as "WebButton". Two constants differing only in case would share one key, and
		// the later put would win.
		classToType.put(WebBrowser.BrowserType, Browser.class);
		classToType.put(WebPage.PageType, Page.class);
		classToType.put(WebFrame.WebFrameType, Frame.class);
		classToType.put(WebElementImpl.WebElementType, WebElement.class);
		classToType.put(WebButton.WebButtonType, Button.class);
		classToType.put(WebCheckBox.WebCheckBoxType, CheckBox.class);
		classToType.put(WebEdit.WebEditType, EditField.class);
		classToType.put(WebNumericField.WebNumberType, NumericField.class);
		classToType.put(WebListBox.WebListType, ListBox.class);
		classToType.put(WebRadioGroup.WebRadioGroupType, RadioGroup.class);
		classToType.put(WebTabStrip.WebTabStripTypeName, TabStrip.class);
		classToType.put(WebTable.WebTableType, Table.class);
		classToType.put(WebTreeView.WebTreeType, TreeView.class);
		classToType.put(WebMenu.WebMenuTypeName, Menu.class);
	}

	/**
	 * Returns the field itself, so callers see and share this factory's entries.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return concreateTestObjectMap;
	}

	/**
	 * Returns the TreeMap itself, which keeps its case-insensitive lookups for callers.
	 */
	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return classToType;
	}

	/**
	 * Tags these maps with the Web technology constant.
	 */
	@Override
	protected String getSupportedTechnology() {
		return SupportedTechnologies.Web;
	}
}
