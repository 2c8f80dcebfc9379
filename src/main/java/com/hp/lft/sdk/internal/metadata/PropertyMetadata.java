package com.hp.lft.sdk.internal.metadata;

/**
 * Describes one property of a test object type's description.
 */
public interface PropertyMetadata {
	/**
	 * @return The property name.
	 */
	String getName();

	/**
	 * @return The property value type.
	 */
	Class<?> getType();

	/**
	 * @return The inner properties of a grouped property; empty for other properties.
	 */
	Iterable<PropertyMetadata> getInnerProperties();
}
