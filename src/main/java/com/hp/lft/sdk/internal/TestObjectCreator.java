package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Creates the implementation object that backs one test object interface.
 */
public interface TestObjectCreator {

	/**
	 * @param desc the description of the new test object; may be null
	 * @return the new test object
	 * @throws GeneralLeanFtException if the test object cannot be created
	 */
	TestObject create(Description desc) throws GeneralLeanFtException;
}
