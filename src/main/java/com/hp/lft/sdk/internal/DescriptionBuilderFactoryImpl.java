/*
 * Chooses a dictionary builder by the runtime type of the description and passes it the stored
 * serializer; until setSerializer is called, that field is null and builders receive null.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.DescriptionBase;
import com.hp.lft.sdk.PropertiesDescription;

class DescriptionBuilderFactoryImpl implements DescriptionBuilderFactory {
	private TestObjectInfoParser serializer;

	@Override
	public DescriptionDictionaryBuilder createBuilder(Description description) {
		if (description instanceof DescriptionBase) {
			return new DescriptionBaseDictionaryBuilder((DescriptionBase) description, serializer);
		} else {
			// Any description that is not a DescriptionBase is cast to PropertiesDescription, so
			// other types throw ClassCastException, while null passes the cast and reaches the
			// builder.
			return new PropertiesDescriptionDictionaryBuilder((PropertiesDescription) description, serializer);
		}
	}

	@Override
	public void setSerializer(TestObjectInfoParser serializer) {
		this.serializer = serializer;
	}
}
