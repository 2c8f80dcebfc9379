package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An operation that returns a value, handed to an OperationExecutionWrapper to run.
 */
public interface LftFunc<TRet> {
	/**
	 * Runs the operation.
	 * @return the operation's result
	 * @throws GeneralLeanFtException when the operation fails
	 */
	TRet invoke() throws GeneralLeanFtException;
}
