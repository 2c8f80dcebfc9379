package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.wpf.UiObjectBase;

/**
 * Base class of the WPF test objects.
 */
abstract class WpfUiObjectBase extends TestObjectBase implements UiObjectBase {

	/**
	 * @param testObjectType the native type of the test object
	 * @param identifier the description of the test object
	 * @throws GeneralLeanFtException
	 */
	protected WpfUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		// Passes the type and description through unchanged. Each subclass supplies its own type
		// name.
		super(testObjectType, identifier);
	}
}
