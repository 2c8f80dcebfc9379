package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Handles an error reply (non-zero status) of a call to the runtime engine, typically by throwing
 * the matching exception.
 */
public interface ErrorHandler {
	/**
	 * @param errorCode the reply's status
	 * @param errorMessage the error message, or null
	 * @throws GeneralLeanFtException the exception for the error
	 */
	void onError(int errorCode, String errorMessage) throws GeneralLeanFtException;

	/**
	 * @param errorCode the reply's status
	 * @param responseData the reply data, with the message under "ErrorMessage"
	 * @throws GeneralLeanFtException the exception for the error
	 */
	void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException;
}
