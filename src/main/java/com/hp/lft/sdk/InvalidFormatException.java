package com.hp.lft.sdk;

/**
 * <p>
 * InvalidFormatException indicates that the format is not supported.
 * </p>
 *
 */
public class InvalidFormatException extends GeneralLeanFtException
{
	/**
	 * Kept fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = -5915627861280729278L;
	private static final String defaultMessage = "Format not supported";
	
	public InvalidFormatException() {super(defaultMessage);}
	public InvalidFormatException(String message) {super(message);}
}
