/*
 * Registers how Windows Forms test objects are created. The constructor fills two maps: one from
 * the public Table interface to a creator that builds a WinFormsTable from a description, and one
 * from the native type name to that interface. The overridden getters hand both maps, and the
 * WinForms technology name, to TestObjectFactoryBase.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.SupportedTechnologies;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.winforms.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * An internal test object factory for the WinForms test objects.
 */
public class WinFormsTestObjectFactory extends TestObjectFactoryBase {

	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public WinFormsTestObjectFactory() {
		concreateTestObjectMap.put(Table.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WinFormsTable(desc);
			}
		});

		// WinFormsTable passes this same type name to its base constructor, so the native type
		// maps back to Table.
		classToType.put(WinFormsTable.TableTypeName, Table.class);
	}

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
		return SupportedTechnologies.WinForms;
	}
}
