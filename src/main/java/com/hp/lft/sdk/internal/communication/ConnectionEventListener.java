package com.hp.lft.sdk.internal.communication;

/**
 * Told when an open connection is lost.
 */
public interface ConnectionEventListener {
	/**
	 * There are no arguments, so a listener on several connections cannot tell which one was lost.
	 */
	void onDisconnected();
}
