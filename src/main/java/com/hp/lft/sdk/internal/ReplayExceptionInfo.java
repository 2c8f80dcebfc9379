package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * An error of a replay call: the code and message, and the test object the call ran on.
 */
public class ReplayExceptionInfo extends GeneralExceptionInfo {
	/**
	 * Passed to every replay exception built from this info, null included.
	 */
	private final TestObject testObject;

	/**
	 * @param errorCode the error code
	 * @param errorMessage the message, or null
	 * @param testObject the test object of the call, or null
	 */
	public ReplayExceptionInfo(int errorCode, String errorMessage, TestObject testObject) {
		super(errorCode, errorMessage);
		// A null test object is kept. ReplayExceptionFactory hands it to the exception as it is.
		this.testObject = testObject;
	}

	/**
	 * @return the test object of the call, or null
	 */
	public TestObject getTestObject() {
		return testObject;
	}
}
