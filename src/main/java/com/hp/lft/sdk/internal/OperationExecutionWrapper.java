package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Runs an SDK operation on behalf of its source object. The trailing arguments are the arguments
 * the operation was called with.
 */
public interface OperationExecutionWrapper {
	/**
	 * Runs a function and returns its result.
	 */
	<TRet> TRet executeWithEvents(LftFunc<TRet> func, String operationName, String operationDescription, Object... args) throws GeneralLeanFtException;

	/**
	 * Runs a function with the given report mode and returns its result.
	 */
	<TRet> TRet executeWithEvents(LftFunc<TRet> func, String operationName, String operationDescription, ReportMode reportMode, Object... args) throws GeneralLeanFtException;

	/**
	 * Runs an action.
	 */
	void executeWithEvents(LftAction action, String operationName, String operationDescription, Object... args) throws GeneralLeanFtException;

	/**
	 * Runs an action with the given report mode.
	 */
	void executeWithEvents(LftAction action, String operationName, String operationDescription, ReportMode reportMode, Object... args) throws GeneralLeanFtException;
}
