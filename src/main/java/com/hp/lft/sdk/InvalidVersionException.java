package com.hp.lft.sdk;

/**
 * <p>
 * InvalidVersionException indicates that the version is not supported.
 * </p>
 *
 */
public class InvalidVersionException extends GeneralLeanFtException
{
	/**
	 * Kept fixed so serialized forms of this exception stay compatible.
	 */
	private static final long serialVersionUID = -8511753098826201812L;
	private static final String defaultMessage = "Version not supported";
	
	public InvalidVersionException() {super(defaultMessage);}
	public InvalidVersionException(String message) {super(message);}
}
