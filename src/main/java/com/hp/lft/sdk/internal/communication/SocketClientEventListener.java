package com.hp.lft.sdk.internal.communication;

/**
 * Told of a socket client's events.
 */
public interface SocketClientEventListener {

	void onOpen(String info);

	void onClose(String info);

	void onError(Throwable t);

	/**
	 * @return false when the message could not be handled.
	 */
	boolean onMessageReceived(String message);
}
