/*
 * Holds the metadata of one test object type in four mutable fields, which the setters fill and
 * the TestObjectMetadata getters return unchanged. A getter called before its setter returns null.
 */
package com.hp.lft.sdk.internal.metadata;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.TestObject;

/**
 * A settable {@link TestObjectMetadata}.
 */
public class TestObjectMetadataImpl implements TestObjectMetadata {
	private String typeName;
	private Class<? extends Description> defaultDescription;
	private Class<? extends TestObject> defaultInterface;
	/**
	 * Stored by reference, so later changes to the given Iterable show through getProperties; each
	 * property may carry its own inner properties.
	 */
	private Iterable<PropertyMetadata> properties;

	@Override
	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	@Override
	public Class<? extends Description> getDefaultDescription() {
		return defaultDescription;
	}

	public void setDefaultDescription(Class<? extends Description> defaultDescription) {
		this.defaultDescription = defaultDescription;
	}

	@Override
	public Class<? extends TestObject> getDefaultInterface() {
		return defaultInterface;
	}

	public void setDefaultInterface(Class<? extends TestObject> defaultInterface) {
		this.defaultInterface = defaultInterface;
	}

	@Override
	public Iterable<PropertyMetadata> getProperties() {
		return properties;
	}

	public void setProperties(Iterable<PropertyMetadata> properties) {
		this.properties = properties;
	}
}
