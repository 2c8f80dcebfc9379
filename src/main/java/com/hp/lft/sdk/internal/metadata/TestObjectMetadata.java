package com.hp.lft.sdk.internal.metadata;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.TestObject;

/**
 * Describes a registered test object type.
 */
public interface TestObjectMetadata {
	/**
	 * @return The type name within its technology.
	 */
	String getTypeName();

	/**
	 * @return The description class of the type.
	 */
	Class<? extends Description> getDefaultDescription();

	/**
	 * @return The test object interface of the type.
	 */
	Class<? extends TestObject> getDefaultInterface();

	/**
	 * @return The properties of the type's description.
	 */
	Iterable<PropertyMetadata> getProperties();
}
