package com.hp.lft.sdk.internal.communication;

import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * Futures returned by send may end cancelled or failed rather than completed, when cleanup runs or
 * the connection closes before a response arrives.
 */
public interface SocketConnection {
	
	/**
	 * Sends the given request over the connection and generates unique
	 * identifier for it.
	 * 
	 * @param data
	 *            - encompassing request data with format and type of the
	 *            request.
	 * 
	 * @return - a Future representing pending completion of a request
	 *         processing.
	 * @throws CommunicationException 
	 */
	public FutureTask<Map<String, Object>> send(Map<String, Object> data) throws CommunicationException;

	/**
	 * Cleans up connection, removes all queued and pending requests from the
	 * lists and stops listening for incoming messages.
	 */
	public void cleanup();
	
	
	/**
	 * Adds a listener for connection events.
	 *
	 */
	public void addSocketConnectionEventListener(ConnectionEventListener listener);
	
	/**
	 * Adds a listener for messages received from the server.
	 *
	 */
	public void addSocketMessageEventListener(SocketMessageEventListener listener);
	
}
