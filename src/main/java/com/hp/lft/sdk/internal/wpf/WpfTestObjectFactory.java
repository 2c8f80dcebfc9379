/*
 * Registers how WPF test objects are created. The constructor maps each of the two public
 * interfaces, List and Table, to a creator that builds a WpfList or a WpfTable from a description.
 * It also maps each native type name back to its interface. The getters hand these maps, and the
 * WPF technology name, to TestObjectFactoryBase.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.SupportedTechnologies;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;

import java.util.HashMap;
import java.util.Map;

/**
 * An internal test object factory for the WPF test objects. The WPF interfaces are written
 * fully qualified: List would clash with java.util.List.
 */
public class WpfTestObjectFactory extends TestObjectFactoryBase {

	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public WpfTestObjectFactory() {
		concreateTestObjectMap.put(com.hp.lft.sdk.wpf.List.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WpfList(desc);
			}
		});
		concreateTestObjectMap.put(com.hp.lft.sdk.wpf.Table.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new WpfTable(desc);
			}
		});

		// These two pairs mirror the two creators above, so each native type name leads to an
		// interface that has a creator.
		classToType.put(WpfList.ListTypeName, com.hp.lft.sdk.wpf.List.class);
		classToType.put(WpfTable.TableTypeName, com.hp.lft.sdk.wpf.Table.class);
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
		return SupportedTechnologies.WPF;
	}
}
