package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.TestObjectBase;

/**
 * Base class of the standard Windows test objects.
 */
abstract class StdWinUiObjectBaseWithLayoutInfo extends TestObjectBase {

	/**
	 * @param testObjectType the native type of the test object
	 * @param identifier the description of the test object
	 * @throws GeneralLeanFtException
	 */
	protected StdWinUiObjectBaseWithLayoutInfo(String testObjectType, Description identifier) throws GeneralLeanFtException {
		// Adds nothing yet. The type name and description go unchanged to TestObjectBase.
		super(testObjectType, identifier);
	}
}
