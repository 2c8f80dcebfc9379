package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Creates test objects of one or more technologies. Every method returns null when the factory
 * does not handle the request.
 */
public interface TestObjectFactory {

	/**
	 * Creates the test object that implements the given interface.
	 * @param type the test object interface
	 * @param description the description of the new test object; may be null
	 * @return the test object, or null
	 * @throws GeneralLeanFtException if the test object cannot be created
	 */
	<TTestObject extends TestObject> TTestObject createTestObjectFor(Class<TTestObject> type, Description description) throws GeneralLeanFtException;

	/**
	 * Creates a test object, without description, from its native type name.
	 * @param testObjectType the native type name
	 * @param testObjectSubType the sub type; may be null
	 * @return the test object, or null
	 * @throws GeneralLeanFtException if the test object cannot be created
	 */
	TestObject createTestObjectFromType(String testObjectType, String testObjectSubType) throws GeneralLeanFtException;

	/**
	 * @param technologyName the technology name
	 * @param typeName the type name of the interface's LeanFtType annotation
	 * @return the test object interface, or null
	 */
	Class<? extends TestObject> getDescribableType(String technologyName, String typeName);

	/**
	 * @param testObjectNativeType the native type name
	 * @return the test object interface, or null
	 */
	Class<? extends TestObject> getDescribableTypeByNativeTypeName(String testObjectNativeType);
}
