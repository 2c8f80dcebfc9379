package com.hp.lft.sdk;

/**
 * <p>
 * InvalidAgentException indicates that the agent type is not supported.
 * </p>
 *
 */
public class InvalidAgentException extends GeneralLeanFtException
{
	/**
	 * Kept fixed so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 7596119535165998311L;
	private static final String defaultMessage = "Agent type not supported";
	
	public InvalidAgentException() {super(defaultMessage);}
	public InvalidAgentException(String message) {super(message);}
}
