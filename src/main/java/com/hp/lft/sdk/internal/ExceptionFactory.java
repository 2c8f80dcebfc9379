package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Maps error codes of the runtime engine to exceptions.
 * @param <TInfo> the error information the exceptions are built from
 */
public interface ExceptionFactory<TInfo> {
	/**
	 * @return true when the code has its own exception (checked or runtime)
	 */
	boolean isErrorCodeSupported(int errorCode);

	/**
	 * Builds the exception of a supported code that maps to a checked exception.
	 */
	GeneralLeanFtException createException(TInfo exceptionInfo) throws GeneralLeanFtException;

	/**
	 * Builds the exception of the code, or the default exception when the code has no checked
	 * exception of its own.
	 */
	GeneralLeanFtException createOrDefault(TInfo exceptionInfo);

	/**
	 * Builds the default exception for the information.
	 */
	GeneralLeanFtException createDefault(TInfo exceptionInfo);

	/**
	 * @return true when the code maps to an unchecked exception
	 */
	boolean isErrorCodeTranslatesToRuntimeException(int errorCode);

	/**
	 * Returns the unchecked exception of a code that maps to one.
	 */
	RuntimeException createRuntimeException(TInfo exceptionInfo) throws GeneralLeanFtException;
}
