package com.hp.lft.sdk;

/**
 * <p>
 * InvalidMessageFieldException indicates that a received message has an invalid field.
 * </p>
 *
 */
public class InvalidMessageFieldException extends GeneralLeanFtException
{
	/**
	 * Kept fixed so serialized forms of this exception stay compatible.
	 */
	private static final long serialVersionUID = 4650370792268935964L;
	private static final String defaultMessage = "Invalid Message Field";
	
	public InvalidMessageFieldException() {super(defaultMessage);}
	public InvalidMessageFieldException(String message) {super(message);}
}
