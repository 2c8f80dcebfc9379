/*
 * Holds the name, value type and inner properties of one description property, set one by one
 * through setters and read back through the PropertyMetadata getters.
 */
package com.hp.lft.sdk.internal.metadata;

/**
 * A settable {@link PropertyMetadata}.
 */
public class PropertyMetadataImpl implements PropertyMetadata {
	private String name;
	private Class<?> type;
	/**
	 * Null until setInnerProperties is called.
	 */
	private Iterable<PropertyMetadata> innerProperties;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public Class<?> getType() {
		return type;
	}

	public void setType(Class<?> type) {
		this.type = type;
	}

	@Override
	public Iterable<PropertyMetadata> getInnerProperties() {
		return innerProperties;
	}

	public void setInnerProperties(Iterable<PropertyMetadata> innerProperties) {
		this.innerProperties = innerProperties;
	}
}
