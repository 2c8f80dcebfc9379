package com.hp.lft.sdk;

/**
 * <p>
 * MessageTypeNotSupportedException indicates that the message type is not supported.
 * </p>
 *
 */
public class MessageTypeNotSupportedException extends GeneralLeanFtException
{
	private static final long serialVersionUID = 763044492644495723L;
	private static final String defaultMessage = "Message type is not supported";
	/**
	 * No-argument form uses the default message; the other passes the given text instead.
	 */
	public MessageTypeNotSupportedException() {super(defaultMessage);}
	public MessageTypeNotSupportedException(String message) {super(message);}
}
