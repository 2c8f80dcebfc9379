package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An operation without a result, handed to an OperationExecutionWrapper to run.
 */
public interface LftAction {
	/**
	 * Runs the operation.
	 * @throws GeneralLeanFtException when the operation fails
	 */
	void invoke() throws GeneralLeanFtException;
}
