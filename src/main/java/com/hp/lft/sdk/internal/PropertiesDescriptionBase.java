package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.StringProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the properties of a description by name. Only the insert method is public: the type
 * registry lists every public non-void method of a description as one of its properties.
 */
public class PropertiesDescriptionBase {

	/**
	 * Not final only so that cloneTo can give the copy its own map.
	 */
	private Map<String, Object> properties = new HashMap<String, Object>();

	/**
	 * Sets a property. A null value removes it.
	 * @param key the property name
	 * @param value the value
	 */
	public void insertValue(String key, Object value) {
		// Because a null value removes the key, the map never holds null values, and a null from
		// get means the property is unset.
		if (value == null) {
			properties.remove(key);
		} else {
			properties.put(key, value);
		}
	}

	/**
	 * @param key the property name
	 * @return the stored value, or null when the property is not set
	 */
	protected Object getValueAs(String key) {
		return properties.get(key);
	}

	/**
	 * @param key the property name
	 * @return the stored value as a StringProperty (a stored String is wrapped), or null when not set
	 */
	protected StringProperty getValueAsStringProperty(String key) {
		Object value = properties.get(key);
		// A stored String is wrapped anew on every read, so repeated reads return distinct
		// StringProperty objects. Any other type that is not a StringProperty throws
		// ClassCastException in the cast below.
		if (value instanceof String) {
			return new StringProperty((String) value);
		}
		return (StringProperty) value;
	}

	/**
	 * @return the live map of all set properties
	 */
	protected Map<String, Object> getProperties() {
		// Callers get the stored map itself, so changes they make change this description.
		return properties;
	}

	/**
	 * Copies the properties into the given description, which must be a PropertiesDescriptionBase.
	 * Subclasses with fields of their own override this and call it first.
	 * @param clonedObject the new copy
	 * @throws CloneNotSupportedException if a subclass cannot copy its fields
	 */
	protected void cloneTo(Object clonedObject) throws CloneNotSupportedException {
		((PropertiesDescriptionBase) clonedObject).properties = new HashMap<String, Object>(properties);
	}
}
