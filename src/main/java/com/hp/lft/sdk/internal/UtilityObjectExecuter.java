package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Runs utility object commands in the agent. One overload has no target and no result, and the
 * other runs against a test object and casts the reply.
 */
public interface UtilityObjectExecuter {
	/**
	 * A method used for executing a utility object command in the agent
	 *
	 * @param commandName command name to run
	 * @param methodName method name to run
	 * @param args parameters used for running the utility object, could be null
	 * @throws GeneralLeanFtException the base exception for all SDK exceptions (GeneralLeanFtException
	 *         is thrown when the given replay exception was not defined in the SDK).
	 * @see GeneralLeanFtException
	 */
	void executeMethod(String commandName, String methodName, Object... args) throws GeneralLeanFtException;

	/**
	 * A method used for executing a utility object command in the agent
	 *
	 * @param commandName command name to run
	 * @param testObject test object to run a command on
	 * @param methodName method name to run
	 * @param resultType result type to save the reply from the command method
	 * @param args parameters used for running the utility object, could be null
	 * @param <TValue> indicates that the found object is of type TValue
	 * @return a generic type which returned from the utility object command method
	 * @throws GeneralLeanFtException the base exception for all SDK exceptions (GeneralLeanFtException
	 *         is thrown when the given replay exception was not defined in the SDK).
	 * @see GeneralLeanFtException
	 */
	<TValue> TValue executeMethod(String commandName, TestObjectBase testObject, String methodName, Class<TValue> resultType, Object... args) throws GeneralLeanFtException;
}
