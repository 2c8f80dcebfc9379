package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Runs test object operations in the runtime engine.
 */
public interface TestObjectExecuter {
	/**
	 * Runs an operation that returns nothing.
	 * @param testObject the test object to run the operation on
	 * @param methodName the operation name, sent as written
	 * @param args the operation's arguments
	 * @throws GeneralLeanFtException when the operation fails
	 */
	void executeMethod(TestObjectBase testObject, String methodName, Object... args) throws GeneralLeanFtException;

	/**
	 * Runs an operation and returns its result as the given type.
	 * @param testObject the test object to run the operation on
	 * @param methodName the operation name, sent as written
	 * @param returnType the type of the result
	 * @param args the operation's arguments
	 * @return the operation's result
	 * @throws GeneralLeanFtException when the operation fails
	 */
	<TValue> TValue executeMethod(TestObjectBase testObject, String methodName, Class<TValue> returnType, Object... args) throws GeneralLeanFtException;
}
