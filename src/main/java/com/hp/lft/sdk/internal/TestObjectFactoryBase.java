package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;

import java.util.Map;

/**
 * A factory of one technology, driven by two maps that subclasses fill: interface to creator, and
 * native type name to interface. The maps are read only when a method is called, so subclasses may
 * fill them in their constructors.
 */
public abstract class TestObjectFactoryBase implements TestObjectFactory {

	public TestObjectFactoryBase() {
	}

	/**
	 * @return the creators by test object interface
	 */
	protected abstract Map<Class<? extends TestObject>, TestObjectCreator> getConcreateTestObjectMap();

	/**
	 * @return the test object interfaces by native type name
	 */
	protected abstract Map<String, Class<? extends TestObject>> getClassTypeMap();

	/**
	 * @return the technology name, as in the Technology annotation of the interfaces
	 */
	protected abstract String getSupportedTechnology();

	/**
	 * Erasure makes this cast unchecked. Each creator must return an instance of its key
	 * interface, or the caller gets a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <TTestObject extends TestObject> TTestObject createTestObjectFor(Class<TTestObject> type, Description description) throws GeneralLeanFtException {
		// An interface with no creator gives null, which tells the caller to try another factory.
		TestObjectCreator creator = getConcreateTestObjectMap().get(type);
		if (creator == null) {
			return null;
		}
		return (TTestObject) creator.create(description);
	}

	@Override
	public TestObject createTestObjectFromType(String testObjectType, String testObjectSubType) throws GeneralLeanFtException {
		Class<? extends TestObject> type = getClassTypeMap().get(testObjectType);
		if (type == null) {
			return null;
		}
		// Objects created from a native type never have a description.
		TestObject testObject = createTestObjectFor(type, null);
		// The sub type, even a null one, is applied only to objects that support it. Other objects
		// ignore it.
		if (testObject instanceof TestObjectSubTypeSupport) {
			((TestObjectSubTypeSupport) testObject).SetSubTypeInfoFromString(testObjectSubType);
		}
		return testObject;
	}

	@Override
	public Class<? extends TestObject> getDescribableType(String technologyName, String typeName) {
		// A null or different technology name gives null without scanning.
		if (!getSupportedTechnology().equals(technologyName)) {
			return null;
		}
		// This is a linear scan in map order. Interfaces without a LeanFtType annotation never
		// match, and the first match wins.
		for (Class<? extends TestObject> type : getConcreateTestObjectMap().keySet()) {
			LeanFtType leanFtType = type.getAnnotation(LeanFtType.class);
			if (leanFtType != null && leanFtType.TypeName().equals(typeName)) {
				return type;
			}
		}
		return null;
	}

	@Override
	public Class<? extends TestObject> getDescribableTypeByNativeTypeName(String testObjectNativeType) {
		return getClassTypeMap().get(testObjectNativeType);
	}
}
