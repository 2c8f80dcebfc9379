package com.hp.lft.sdk.internal.communication;

/**
 * A failure to connect to the runtime engine, or to send or receive a message.
 */
public class CommunicationException extends Exception {
	private static final long serialVersionUID = 2171403905207036514L;

	private final String address;

	public CommunicationException(String message) {
		// The cast picks the String overload. A bare null would be ambiguous with the Throwable
		// constructor.
		this(message, (String) null);
	}

	/**
	 * @param address The address of the runtime engine that could not be reached.
	 */
	public CommunicationException(String message, String address) {
		super(message);
		this.address = address;
	}

	public CommunicationException(String message, Throwable cause) {
		super(message, cause);
		// A failure with a cause never records an address.
		this.address = null;
	}

	public String getAddress() {
		return address;
	}
}
