package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Like LocationInfoProviderBehavior, for runtimes that answer the properties as numeric strings.
 */
class LocationInfoProviderStringValuesBehavior extends LocationInfoProviderBehavior {

	LocationInfoProviderStringValuesBehavior(TestObjectBase testObject) {
		super(testObject);
	}

	@Override
	protected int getIntProperty(String name) throws GeneralLeanFtException {
		// Only plain decimal integers parse: "12" gives 12, while "12.5", blank or null text throw
		// NumberFormatException.
		return Integer.parseInt(testObject.getRealObjectProperty(name, String.class));
	}
}
