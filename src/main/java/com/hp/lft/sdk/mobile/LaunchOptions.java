package com.hp.lft.sdk.mobile;

/**
 * How an application is started when the device viewer is opened with it.
 */
public enum LaunchOptions
{
	/**
	 * Launches the application as it is.
	 */
	NONE,

	/**
	 * Installs the application before launching it.
	 */
	INSTALL,

	/**
	 * Restarts the application.
	 */
	RESTART
}
