package com.hp.lft.sdk.internal.communication;

/**
 * Opens connections to the runtime engine.
 */
public interface ConnectionFactory {

	/**
	 * Opens a connection to the given websocket address.
	 *
	 * @throws CommunicationException when the address is malformed or nothing answers in time.
	 */
	SocketConnection connect(String address, ConnectionConfiguration configuration) throws CommunicationException;
}
