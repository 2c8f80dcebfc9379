package com.hp.lft.sdk.internal.communication;

import java.util.Map;

/**
 * Told of the requests that the server sends on its own.
 */
public interface SocketMessageEventListener {
	/**
	 * This receives the message already parsed into a map, not its text.
	 */
	void onMessageReceived(Map<String, Object> data);
}
