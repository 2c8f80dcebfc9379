package com.hp.lft.sdk.internal.communication;

import java.net.URI;

/**
 * The set-up side of a socket connection.
 */
interface SocketConnectionInternal extends SocketConnection {

	/**
	 * Call this before connect, which reads the connect timeout. DefaultConnectionFactory does so.
	 */
	void configure(ConnectionConfiguration config);

	void connect(URI uri) throws CommunicationException;
}
