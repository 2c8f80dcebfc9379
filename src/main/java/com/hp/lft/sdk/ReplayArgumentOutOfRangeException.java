package com.hp.lft.sdk;

/**
 * <p>
 * ReplayArgumentOutOfRangeException indicates that the argument passed with the test action is out of range.
 * </p>
 *
 */
public class ReplayArgumentOutOfRangeException extends GeneralReplayException
{
	/**
	 * Kept fixed so serialized instances of this exception stay compatible.
	 */
	private static final long serialVersionUID = -4895302233610030134L;
	private static final String defaultMessage = "Replay error occurred: function argument out of range";
	
	public ReplayArgumentOutOfRangeException(TestObject testObject) {
		this(testObject, defaultMessage);
	}
	
	/**
	 * The test object is kept by GeneralReplayException and returned by getTestObject.
	 */
	public ReplayArgumentOutOfRangeException(TestObject testObject, String message) {
		super(testObject, message);
	}
}
