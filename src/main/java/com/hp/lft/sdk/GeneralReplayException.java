package com.hp.lft.sdk;

/**
 * <p>
 * GeneralReplayException is a parent class to all replay exceptions.
 * Replay exceptions occur when test actions fail during replay.
 * </p>
 *
 */
public class GeneralReplayException extends GeneralLeanFtException
{
	private static final long serialVersionUID = 4935778306881805563L;
	private static final String defaultMessage = "General Replay error occurred";
	
	public GeneralReplayException(TestObject causeTestObject) {
		this(causeTestObject, defaultMessage);
	}
	
	public GeneralReplayException(TestObject causeTestObject, String message) {
		super(message);
		// The test object may be null; every replay subclass passes its own through to here, and
		// getTestObject returns it unchanged.
		testObject = causeTestObject;
	}
	
	public TestObject getTestObject() {
		return testObject;
	}
	
	private final TestObject testObject;
}
