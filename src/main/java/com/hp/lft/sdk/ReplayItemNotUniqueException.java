package com.hp.lft.sdk;

/**
 * <p>
 * ReplayItemNotUniqueException indicates that the test object is not unique.
 * </p>
 *
 */
public class ReplayItemNotUniqueException extends GeneralReplayException
{
	/**
	 * Kept fixed so serialized instances of this exception stay compatible.
	 */
	private static final long serialVersionUID = -4701116917819952502L;
	private static final String defaultMessage = "Replay item must be unique";
	
	public ReplayItemNotUniqueException(TestObject testObject) {
		this(testObject, defaultMessage);
	}
	
	public ReplayItemNotUniqueException(TestObject testObject, String message) {
		super(testObject, message);
	}
}
