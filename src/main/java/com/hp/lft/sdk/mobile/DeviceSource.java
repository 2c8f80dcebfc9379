package com.hp.lft.sdk.mobile;

/**
 * The source a device comes from. It is sent to and read from the runtime engine through
 * DeviceSourceConverter.
 */
public enum DeviceSource
{
	/**
	 * A device provided by the mobile lab.
	 */
	MOBILE_CENTER
}
