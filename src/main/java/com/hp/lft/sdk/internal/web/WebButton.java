package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.Button;

/**
 * Button test object, registered under the "WebButton" type unless a subclass passes its own type
 * name. Its text is its "name" property.
 */
public class WebButton extends WebElementImpl implements Button {

	/**
	 * The web factory maps this name back to Button. Subclasses that pass their own name through
	 * the protected constructor are not found under it.
	 */
	static final String WebButtonType = "WebButton";

	WebButton(Description description) throws GeneralLeanFtException {
		super(WebButtonType, description);
	}

	/**
	 * Lets subclasses reuse the button behaviour under a different test object type name.
	 */
	protected WebButton(String subType, Description description) throws GeneralLeanFtException {
		super(subType, description);
	}

	@Override
	public String getButtonType() throws GeneralLeanFtException {
		// Returns the "type" property as the element reports it, without mapping it to a fixed
		// set.
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("type", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// "disabled" is an integer flag: only 0 means enabled.
				int disabled = getRealObjectProperty("disabled", Integer.class);
				return disabled == 0;
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// This reads the same "name" property as getName in WebBaseTestObject, so for a
				// button the two return the same value.
				return getRealObjectProperty("name", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}
}
