package com.hp.lft.sdk.internal;

/**
 * Implemented by test objects that take a sub type from the runtime when they are created from a
 * native type.
 */
public interface TestObjectSubTypeSupport {

	/**
	 * Sets the sub type.
	 * @param testObjectSubType the sub type text sent by the runtime; may be null
	 */
	void SetSubTypeInfoFromString(String testObjectSubType);

	/**
	 * @return the sub type set by SetSubTypeInfoFromString
	 */
	Object GetSubTypeInfo();
}
