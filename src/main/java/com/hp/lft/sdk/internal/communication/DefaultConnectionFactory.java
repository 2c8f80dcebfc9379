package com.hp.lft.sdk.internal.communication;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens DefaultSocketConnection instances.
 */
public class DefaultConnectionFactory implements ConnectionFactory {

	@Override
	public SocketConnection connect(String address, ConnectionConfiguration configuration)
			throws CommunicationException {
		URI uri;
		try {
			// Only the syntax is checked here. A null address makes the URI constructor throw
			// NullPointerException.
			uri = new URI(address);
		} catch (URISyntaxException e) {
			// The parse failure is kept as the cause.
			throw new CommunicationException("Invalid runtime engine address " + address, e);
		}
		DefaultSocketConnection connection = new DefaultSocketConnection();
		// The timeouts must be in place before connect, which reads the connect timeout.
		connection.configure(configuration);
		// If connect throws, the connection is not returned to the caller.
		connection.connect(uri);
		return connection;
	}
}
