/*
 * Declares a text websocket client: init takes the address, open connects, and events and messages
 * reach the registered listeners; CommunicationIOC returns a TyrusSocketClient for it.
 */
package com.hp.lft.sdk.internal.communication;

import java.net.URI;

/**
 * A websocket client that sends and receives text messages.
 */
public interface SocketClient {

	void init(URI uri);

	void open() throws CommunicationException;

	boolean isConnected();

	void send(String message) throws CommunicationException;

	void close() throws CommunicationException;

	void cleanup() throws CommunicationException;

	void addSocketClientEventListener(SocketClientEventListener listener);

	void removeSocketClientEventListener(SocketClientEventListener listener);
}
