package com.hp.lft.sdk;

/**
 * <p>
 * ReplayItemNotFoundException indicates that a test cannot run the required replay action because the test object was not found. 
 * </p>
 */
public class ReplayItemNotFoundException extends GeneralReplayException
{
	private static final long serialVersionUID = 4819836011972118481L;
	private static final String defaultMessage = "Replay item is missing";
	
	public ReplayItemNotFoundException(TestObject testObject) {
		this(testObject, defaultMessage);
	}
	
	/**
	 * The test object is passed up and kept for getTestObject; it may be null.
	 */
	public ReplayItemNotFoundException(TestObject testObject, String message) {
		super(testObject, message);
	}
}
