/*
 * Holds the two timeouts a connection reads; DefaultConnectionFactory passes them to configure
 * before connect, which uses the connect timeout.
 */
package com.hp.lft.sdk.internal.communication;

/**
 * The timeouts of a connection, in seconds.
 */
public class ConnectionConfiguration {
	public int ConnectTimeoutSeconds;
	public int ResponseTimeoutSeconds;

	public ConnectionConfiguration(int connectTimeoutSeconds, int responseTimeoutSeconds) {
		this.ConnectTimeoutSeconds = connectTimeoutSeconds;
		this.ResponseTimeoutSeconds = responseTimeoutSeconds;
	}
}
