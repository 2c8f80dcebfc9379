/*
 * Registers the seven Java test object types for the Java technology using two maps. One map turns
 * each public interface into a creator of its implementing class; the other turns each
 * implementation's native type name into that interface. Both maps are filled once in the
 * constructor and handed as they are to TestObjectFactoryBase through the overridden getters. A
 * native type name thus leads to an interface, and the interface to a creator that builds the
 * object from a Description.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.SupportedTechnologies;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.java.Slider;
import com.hp.lft.sdk.java.Table;
import com.hp.lft.sdk.java.ToolBar;
import com.hp.lft.sdk.java.TreeView;
import com.hp.lft.sdk.java.UiObject;
import com.hp.lft.sdk.java.Window;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An internal test object factory that creates the Java test objects. The Java List interface is
 * spelled out in full, because java.util.List is also in use here.
 */
public class JavaTestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Keyed by interface Class; each creator calls the matching implementation's constructor with
	 * the given Description and nothing else.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	/**
	 * The TreeMap uses String.CASE_INSENSITIVE_ORDER, so a name that differs from a key only in
	 * letter case finds the same interface. Two names equal but for case would share one entry,
	 * with the later put winning.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new TreeMap<String, Class<? extends TestObject>>(String.CASE_INSENSITIVE_ORDER);

	/**
	 * The two maps cover the same seven interfaces; a new type needs an entry in each.
	 */
	public JavaTestObjectFactory() {

		// Map each "public" interface to a creator of the class that implements it.
		concreateTestObjectMap.put(Window.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new JavaWindow(desc);
			}
		});
		concreateTestObjectMap.put(UiObject.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new JavaUiObject(desc);
			}
		});
		concreateTestObjectMap.put(com.hp.lft.sdk.java.List.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new JavaList(desc);
			}
		});
		concreateTestObjectMap.put(Table.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new JavaTable(desc);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new JavaTreeView(desc);
			}
		});
		concreateTestObjectMap.put(Slider.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new JavaSlider(desc);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new JavaToolBar(desc);
			}
		});

		// Native type names, as each implementation passes them to its super constructor. Keys
		// compare ignoring case.
		classToType.put(JavaWindow.JavaWindowType, Window.class);
		classToType.put(JavaUiObject.JavaUiObjectType, UiObject.class);
		classToType.put(JavaList.JavaListType, com.hp.lft.sdk.java.List.class);
		classToType.put(JavaTable.JavaTableType, Table.class);
		classToType.put(JavaTreeView.JavaTreeType, TreeView.class);
		classToType.put(JavaSlider.JavaSliderType, Slider.class);
		classToType.put(JavaToolBar.JavaToolBarType, ToolBar.class);
	}

	/**
	 * Returns the field itself rather than a copy, so changes a caller makes to it show up in this
	 * factory; the same holds for getClassTypeMap.
	 */
	@Override
	protected Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap() {
		return concreateTestObjectMap;
	}

	@Override
	protected Map<String, Class<? extends TestObject>> getClassTypeMap() {
		return classToType;
	}

	@Override
	protected String getSupportedTechnology() {
		return SupportedTechnologies.Java;
	}
}
