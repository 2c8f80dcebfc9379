package com.hp.lft.sdk;

/**
 * <p>
 * ObjectCookieNotFoundException indicates that the cookie of the called test object was not found.
 * </p>
 *
 */
public class ObjectCookieNotFoundException extends GeneralReplayException
{
	private static final long serialVersionUID = -8024146117877501168L;
	private static final String defaultMessage = "Object cookie not found";
	
	public ObjectCookieNotFoundException(TestObject testObject) {
		this(testObject, defaultMessage);
	}
	
	/**
	 * Hands the test object to GeneralReplayException, which keeps it for getTestObject.
	 */
	public ObjectCookieNotFoundException(TestObject testObject, String message) {
		super(testObject, message);
	}
}
