package com.hp.lft.sdk;

/**
 * <p>
 * EmptySessionIdException indicates that a blank session id was received.
 * </p>
 *
 */
public class EmptySessionIdException extends GeneralLeanFtException
{
	/**
	 * Kept fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 4302681013438551502L;
	private static final String defaultMessage = "Session id is empty";
	public EmptySessionIdException() {super(defaultMessage);}
	public EmptySessionIdException(String message) {super(message);}
}
