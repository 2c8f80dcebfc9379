package com.hp.lft.sdk.sap.ui5;

/**
 * The level of a notification bar message.
 */
public enum MessageLevel {
	/**
	 * The level is not known.
	 */
	UNKNOWN,

	/**
	 * The message has no level.
	 */
	NONE,

	/**
	 * An information.
	 */
	INFORMATION,

	/**
	 * A success.
	 */
	SUCCESS,

	/**
	 * A warning.
	 */
	WARNING,

	/**
	 * An error.
	 */
	ERROR
}
