package com.hp.lft.sdk.mobile;

/**
 * The orientation to set on a device with {@link Device#setOrientation}.
 */
public enum DeviceOrientation
{
	/**
	 * The device stands upright.
	 */
	PORTRAIT,

	/**
	 * The device lies on its side.
	 */
	LANDSCAPE
}
