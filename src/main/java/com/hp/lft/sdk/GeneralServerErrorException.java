package com.hp.lft.sdk;

/**
 * <p>
 * GeneralServerErrorException indicates that an unknown error occurred on the server.
 * </p>
 *
 */
public class GeneralServerErrorException extends GeneralLeanFtException
{
	private static final long serialVersionUID = 4962555247714667471L;
	private static final String defaultMessage = "General error occurred at the server";
	
	/**
	 * The no-argument form uses the default message; the other passes the given text instead.
	 */
	public GeneralServerErrorException() {super(defaultMessage);}
	public GeneralServerErrorException(String message) {super(message);}
}
