package com.hp.lft.sdk.internal;

import java.util.Map;

/**
 * A description property made of named inner properties. Implementations need a public no-arg
 * constructor, since the type registry instantiates them to read their inner property names.
 */
public interface GroupedProperty {

	/**
	 * @return the inner properties by name
	 */
	Map<String, Object> getProperties();
}
