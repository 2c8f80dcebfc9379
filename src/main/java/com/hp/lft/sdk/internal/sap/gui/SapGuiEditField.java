/*
 * Reads the state of a SAP GUI edit field and acts on it. Five getters each read one scripting
 * property inside an LftFunc run with ReportMode.ON_ERROR_ONLY. The four actions each call one
 * scripting method. Those taking a parameter carry it in ActionHelper1Param's param1 and, except
 * for setSecure, also pass it to the wrapper.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.sap.gui.EditField;

/**
 * Test object for a SAP GUI edit field. setText and setCursorPosition assign the scripting "Text"
 * and "CaretPosition" properties.
 */
class SapGuiEditField extends SapGuiElement implements EditField
{
	/**
	 * Type name handed to the SapGuiElement constructor.
	 */
	static final String SapGuiEditFieldTypeName = "SAPGuiEditField";

	SapGuiEditField(Description identifier) throws GeneralLeanFtException
	{
		super(SapGuiEditFieldTypeName, identifier);
	}

	public boolean isHighlighted() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Boolean> func = new LftFunc<java.lang.Boolean>() {
			public java.lang.Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Highlighted", java.lang.Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getIconName() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("IconName", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	/**
	 * MaxLength is read as an Integer and returned as an int.
	 */
	public int getMaxLength() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Integer> func = new LftFunc<java.lang.Integer>() {
			public java.lang.Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("MaxLength", java.lang.Integer.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public boolean isNumerical() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Boolean> func = new LftFunc<java.lang.Boolean>() {
			public java.lang.Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Numerical", java.lang.Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public boolean isRequired() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Boolean> func = new LftFunc<java.lang.Boolean>() {
			public java.lang.Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Required", java.lang.Boolean.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public void openPossibleEntries() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				// Runs the scripting OpenPossibleEntries method; it takes no arguments and passes
				// none to the wrapper.
				executeMethod("OpenPossibleEntries");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	public void setText(final String text) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(text) {
			public void invoke() throws GeneralLeanFtException {
				// A null text is passed to SetText and to the wrapper unchanged.
				executeMethod("SetText", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}

	public void setCursorPosition(final int position) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(position) {
			public void invoke() throws GeneralLeanFtException {
				// The boxed position goes to SetCaretPosition unchanged; no check against the text
				// length or getMaxLength is made here.
				executeMethod("SetCaretPosition", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, position);
	}

	/**
	 * The value goes to the runtime only: it is not among the wrapper's arguments, so no event or
	 * report shows it.
	 */
	public void setSecure(final String value) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(value) {
			public void invoke() throws GeneralLeanFtException {
				// Same call shape as setText with SetSecure as the method name; only the wrapper
				// call below differs, by leaving the value out.
				executeMethod("SetSecure", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}
