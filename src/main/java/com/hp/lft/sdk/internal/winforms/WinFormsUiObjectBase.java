package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.TestObjectBase;

/**
 * Base class of the Windows Forms test objects.
 */
abstract class WinFormsUiObjectBase extends TestObjectBase {

	/**
	 * @param testObjectType the native type of the test object
	 * @param identifier the description of the test object
	 * @throws GeneralLeanFtException
	 */
	protected WinFormsUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		// Passes the type and description through unchanged. Each subclass supplies its own type
		// name.
		super(testObjectType, identifier);
	}
}
