package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.SupportedTechnologies;
import com.hp.lft.sdk.internal.TestObjectCreator;
import com.hp.lft.sdk.internal.TestObjectFactoryBase;
import com.hp.lft.sdk.sap.gui.GuiSession;

import java.util.HashMap;
import java.util.Map;

/**
 * An internal test object factory for the SAP GUI test objects. The session is the only SAP GUI
 * test object with an implementation.
 */
public class SapGuiTestObjectFactory extends TestObjectFactoryBase {

	private Map<Class<? extends TestObject>, TestObjectCreator> concreateTestObjectMap = new HashMap<Class<? extends TestObject>, TestObjectCreator>();
	private Map<String, Class<? extends TestObject>> classToType = new HashMap<String, Class<? extends TestObject>>();

	public SapGuiTestObjectFactory() {
		concreateTestObjectMap.put(GuiSession.class, new TestObjectCreator() {
			@Override
			public TestObject create(Description desc) throws GeneralLeanFtException {
				return new SapGuiSession(desc);
			}
		});

		classToType.put(SapGuiSession.SapGuiSessionTypeName, GuiSession.class);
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
		return SupportedTechnologies.SapGUI;
	}
}
