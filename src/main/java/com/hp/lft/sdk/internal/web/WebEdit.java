package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.web.EditField;

/**
 * Edit field test object, registered under the "WebEdit" type unless a subclass passes its own
 * type name.
 */
public class WebEdit extends WebEditFieldBase implements EditField {

	static final String WebEditType = "WebEdit";

	WebEdit(Description description) throws GeneralLeanFtException {
		super(WebEditType, description);
	}

	/**
	 * Lets subclasses reuse the edit behaviour under a different test object type name.
	 */
	protected WebEdit(String className, Description description) throws GeneralLeanFtException {
		super(className, description);
	}
	/**
	 * Returns the default value of the text object
	 * @return The returned default value
	 * @throws GeneralLeanFtException
	 */
	public String getDefaultValue() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(
						"default value", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Returns the maximum allowable number of characters to be typed in the text box.
	 * @return The max length of the text edit
	 * @throws GeneralLeanFtException
	 */
	public int getMaxLength() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				// The Integer result is unboxed to int on return.
				return getRealObjectProperty(
						"max length", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Returns the source statements defining the allowable character patterns in a web element
	 * @return The pattern property
	 * @throws GeneralLeanFtException
	 */
	public String getPattern() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(
						"pattern", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * Returns the number of rows in a web object.
	 * @return The rows count
	 * @throws GeneralLeanFtException
	 */
	public int getRowsCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			public Integer invoke() throws GeneralLeanFtException {
				// Reads the "rows" property of the element.
				return getRealObjectProperty("rows", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}

	public String getType() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty(
						"type", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null,
				null, ReportMode.ON_ERROR_ONLY);
	}
	
	/**
	 * In the described WebEdit enter encrypted text emulating text being typed
	 * @param  encryptedText The encrypted text
	 * @throws GeneralLeanFtException
	 */
	public void setSecure(final String encryptedText) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(encryptedText)
		{
			public void invoke() throws GeneralLeanFtException
			{
				// The text is forwarded to "SetSecure" exactly as given. Nothing here encrypts or
				// decrypts it.
				executeMethod("SetSecure", this.param1);	
			}
		};
		// The encrypted text is also passed as the operation's argument list.
		operationExecutionWrapper.executeWithEvents(action, null,
				null, encryptedText);
	}

}
