package com.hp.lft.sdk;

/**
 * A test object that gives access to the native object of the application under test.
 */
public interface SupportsNativeObject {
	/**
	 * @return A proxy to the native object.
	 */
	NativeObject getNativeObject() throws GeneralLeanFtException;
}
