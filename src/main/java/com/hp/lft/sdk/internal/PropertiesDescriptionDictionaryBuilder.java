package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.PropertiesDescription;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the dictionary of a PropertiesDescription: each property, transformed by the serializer.
 */
class PropertiesDescriptionDictionaryBuilder implements DescriptionDictionaryBuilder {

	protected PropertiesDescription description;
	protected Map<String, Object> descriptionMap;
	protected TestObjectInfoParser serializer;

	public PropertiesDescriptionDictionaryBuilder(PropertiesDescription description, TestObjectInfoParser serializer) {
		this.description = description;
		this.serializer = serializer;
	}

	@Override
	public Map<String, Object> toDescriptionDictionary() throws GeneralLeanFtException {
		// Each call starts a new map, so maps returned by earlier calls are not changed later.
		// Subclasses filling descriptionMap must do so after this assignment.
		descriptionMap = new HashMap<String, Object>();
		handleDescription();
		return descriptionMap;
	}

	/**
	 * Puts every property of the description, transformed, into descriptionMap. A null description
	 * adds nothing.
	 */
	protected void handleDescription() throws GeneralLeanFtException {
		// A null description yields an empty map, not null.
		if (description == null) {
			return;
		}
		for (Map.Entry<String, Object> entry : description.getProperties().entrySet()) {
			// Keys are copied as they are. Only the values go through the serializer, and a
			// failing transform stops the build with the map half filled.
			descriptionMap.put(entry.getKey(), serializer.transformPropertyValues(entry.getValue()));
		}
	}
}
