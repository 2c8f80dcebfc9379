/*
 * Builds the SAP GUI test objects for the shared factory base. The constructor fills two maps
 * once, and the overrides return them by reference. The first map leads from each public interface
 * to a creator that calls the matching package-private constructor, and the second leads from each
 * type name string back to that interface. Each type name key is the same constant that the
 * concrete class passes to its superclass constructor, so the two lookups stay in step. Each map
 * holds eleven entries, and getSupportedTechnology tags the factory with
 * SupportedTechnologies.SapGUI.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.SupportedTechnologies;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.sap.gui.Button;
import com.hp.lft.sdk.sap.gui.Calendar;
import com.hp.lft.sdk.sap.gui.CheckBox;
import com.hp.lft.sdk.sap.gui.ComboBox;
import com.hp.lft.sdk.sap.gui.EditField;
import com.hp.lft.sdk.sap.gui.Editor;
import com.hp.lft.sdk.sap.gui.GuiSession;
import com.hp.lft.sdk.sap.gui.RadioButton;
import com.hp.lft.sdk.sap.gui.TabControl;
import com.hp.lft.sdk.sap.gui.ToolBar;
import com.hp.lft.sdk.sap.gui.TreeView;

import java.util.HashMap;
import java.util.Map;

/**
 * An internal test object factory for the SAP GUI test objects: the session and the ten elements
 * (Button, Calendar, CheckBox, ComboBox, EditField, Editor, RadioButton, TabControl, ToolBar and
 * TreeView). The SAP GUI table interfaces have no implementation.
 */
public class SapGuiTestObjectFactory extends TestObjectFactoryBase {

	/**
	 * Keyed by interface. Each value builds a new test object from a Description on every call, so
	 * the creators keep no state. A key put twice would keep only the later creator.
	 */
	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	/**
	 * Keyed by the type name constants of the concrete classes; the values are the same eleven
	 * interfaces that are used as keys above.
	 */
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	/**
	 * Adding an element needs an entry in both maps: one keyed by its interface and one keyed by
	 * its type name constant.
	 */
	public SapGuiTestObjectFactory() {
		concreateTestObjectMap.put(GuiSession.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiSession(desc);
			}
		});
		concreateTestObjectMap.put(Button.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiButton(desc);
			}
		});
		concreateTestObjectMap.put(Calendar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiCalendar(desc);
			}
		});
		concreateTestObjectMap.put(CheckBox.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiCheckBox(desc);
			}
		});
		concreateTestObjectMap.put(ComboBox.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiComboBox(desc);
			}
		});
		concreateTestObjectMap.put(EditField.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiEditField(desc);
			}
		});
		concreateTestObjectMap.put(Editor.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				// Each creator only forwards the Description; a failure surfaces as the
				// GeneralLeanFtException that the constructor throws.
				return new SapGuiEditor(desc);
			}
		});
		concreateTestObjectMap.put(RadioButton.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiRadioButton(desc);
			}
		});
		concreateTestObjectMap.put(TabControl.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiTabControl(desc);
			}
		});
		concreateTestObjectMap.put(ToolBar.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiToolBar(desc);
			}
		});
		concreateTestObjectMap.put(TreeView.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiTreeView(desc);
			}
		});

		// The keys are read from the classes' constants rather than typed here (for example
		// SapGuiEditor.SapGuiEditorTypeName), so changing a type string in a class changes this
		// map with it.
		classToType.put(SapGuiSession.SapGuiSessionTypeName, GuiSession.class);
		classToType.put(SapGuiButton.SapGuiButtonTypeName, Button.class);
		classToType.put(SapGuiCalendar.SapGuiCalendarTypeName, Calendar.class);
		classToType.put(SapGuiCheckBox.SapGuiCheckBoxTypeName, CheckBox.class);
		classToType.put(SapGuiComboBox.SapGuiComboBoxTypeName, ComboBox.class);
		classToType.put(SapGuiEditField.SapGuiEditFieldTypeName, EditField.class);
		classToType.put(SapGuiEditor.SapGuiEditorTypeName, Editor.class);
		classToType.put(SapGuiRadioButton.SapGuiRadioButtonTypeName, RadioButton.class);
		classToType.put(SapGuiTabControl.SapGuiTabControlTypeName, TabControl.class);
		classToType.put(SapGuiToolBar.SapGuiToolBarTypeName, ToolBar.class);
		classToType.put(SapGuiTreeView.SapGuiTreeViewTypeName, TreeView.class);
	}

	/**
	 * Returns the live map rather than a copy, so changes made through it affect this factory.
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
		return SupportedTechnologies.SapGUI;
	}
}
