package com.hp.lft.sdk;

/**
 * The base class of the SDK's checked exceptions. Errors that the runtime engine reports carry its
 * error code; others carry 0.
 */
public class GeneralLeanFtException extends Exception {
	private static final long serialVersionUID = -3617540262406617046L;

	private final int errorCode;

	public GeneralLeanFtException(String message) {
		super(message);
		// Zero marks an error that did not come from the runtime engine.
		this.errorCode = 0;
	}

	public GeneralLeanFtException(String message, Throwable cause) {
		super(message, cause);
		this.errorCode = 0;
	}

	/**
	 * @param errorCode The error code that the runtime engine returned.
	 * @param message The exception message.
	 */
	public GeneralLeanFtException(int errorCode, String message) {
		super(message);
		// The code is stored as given, so an engine code of 0 cannot be told apart from the
		// default.
		this.errorCode = errorCode;
	}

	/**
	 * @return The error code that the runtime engine returned, or 0.
	 */
	public int getErrorCode() {
		return errorCode;
	}
}
