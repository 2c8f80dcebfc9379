package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Thrown when a technology is not registered in the type registry.
 */
public class TechnologyNotSupportedException extends GeneralLeanFtException {
	/**
	 * This value is fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 6307719826481950772L;

	public TechnologyNotSupportedException(String message) {
		super(message);
	}
}
