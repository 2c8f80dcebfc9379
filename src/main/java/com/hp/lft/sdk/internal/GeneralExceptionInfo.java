package com.hp.lft.sdk.internal;

/**
 * An error code of the runtime engine with its message.
 */
public class GeneralExceptionInfo {
	/**
	 * A code of 0 is the success status, so an info normally holds a non-zero code.
	 */
	private final int errorCode;
	private final String errorMessage;

	public GeneralExceptionInfo(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the message, or null
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
}
