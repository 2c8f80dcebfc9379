package com.hp.lft.sdk;

/**
 * Thrown when a browser is launched that is not installed on the machine.
 */
public class ReplayBrowserNotInstalledException extends GeneralReplayException {
	private static final long serialVersionUID = 2385904326108235611L;
	private static final String defaultMessage = "The requested browser is not installed";

	public ReplayBrowserNotInstalledException() {
		this(defaultMessage);
	}

	/**
	 * @param message The exception message.
	 */
	public ReplayBrowserNotInstalledException(String message) {
		// The cast selects the GeneralReplayException constructor that takes a test object; no
		// object applies here.
		super((TestObject) null, message);
	}
}
