package com.hp.lft.sdk;

/**
 * An object that can describe child test objects.
 */
public interface TestObjectDescriber {
	/**
	 * Creates a child test object of the given type, identified by the given description.
	 *
	 * @param type The test object type of the child.
	 * @param description The description that identifies the child.
	 * @return The child test object.
	 * @throws GeneralLeanFtException If the test object cannot be created.
	 */
	<TChild extends TestObject> TChild describe(Class<TChild> type, Description description) throws GeneralLeanFtException;
}
