package com.hp.lft.sdk;

import java.net.URI;

/**
 * The settings with which the SDK connects to the runtime engine.
 */
public interface SDKConfiguration {

	/**
	 * @return The websocket address of the runtime engine.
	 */
	URI getServerAddress();

	/**
	 * @return How long to keep trying to connect, in seconds.
	 */
	int getConnectTimeoutSeconds();

	/**
	 * @return How long to wait for each reply of the runtime engine, in seconds.
	 */
	int getResponseTimeoutSeconds();

	/**
	 * @return The session mode; null means replay.
	 */
	SDKMode getSDKMode();

	/**
	 * @return Whether the SDK launches the runtime engine when it is not running.
	 */
	boolean isAutoLaunch();
}
