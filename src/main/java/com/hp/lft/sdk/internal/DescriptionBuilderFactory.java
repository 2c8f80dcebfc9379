package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;

/**
 * Creates the builders that turn a description into the dictionary sent to the runtime.
 */
interface DescriptionBuilderFactory {

	/**
	 * Creates a builder for the given description.
	 * @param description the description to build from
	 * @return the builder
	 */
	DescriptionDictionaryBuilder createBuilder(Description description);

	/**
	 * Sets the serializer handed to the builders created afterwards.
	 * @param serializer the serializer that transforms property values
	 */
	void setSerializer(TestObjectInfoParser serializer);
}
