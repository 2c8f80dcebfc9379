package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Thrown when a type is not registered in a technology of the type registry.
 */
public class TypeNotRegisteredException extends GeneralLeanFtException {
	/**
	 * This value is fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = -1874435620953325407L;

	public TypeNotRegisteredException(String message) {
		super(message);
	}
}
