package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.TestObjectFactoryManager;

/**
 * <p>
 * The {@code Desktop} class creates top-level test objects describing Desktop applications.
 * </p>
 *
 */
public class Desktop {
	/**
	 * <p>
	 * Creates a new test object of the specified test object class. Describe test objects using the required props which uniquely identify the object.
	 * </p>
	 * @param testObjectClass The test object class to initialize and return.
	 * @param objectDescription The description of the test object that uniquely identifies the object. 
	 * @return The newly created test object of the required class.
	 * @throws GeneralLeanFtException Error creating the test object.
	 */
	@SuppressWarnings("unchecked")
	public static <TTopLevel extends TopLevelObject> TTopLevel describe(Class<TTopLevel> testObjectClass, Description objectDescription) 
			throws GeneralLeanFtException
	{
		// The unchecked cast is erased, so a mismatched type surfaces as ClassCastException at the
		// caller, not here.
		TTopLevel testObject = (TTopLevel) TestObjectFactoryManager.createTestObjectFor(testObjectClass, objectDescription);
		// A null from the factory becomes an exception, so callers never receive null.
		if (testObject == null)
		{
			throw new GeneralLeanFtException("Cannot instantiate the requested test object.");
		}
		return testObject;
	}
}
