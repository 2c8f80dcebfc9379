package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.sap.gui.ComponentType;
import com.hp.lft.sdk.sap.gui.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The base of the SAP GUI element test objects: the Element members, read as the session reads
 * them, isEnabled, which every element has, the text, attached text and focus that several
 * elements have, and the reading of a list property.
 */
abstract class SapGuiElement extends TestObjectBase implements Element
{
	SapGuiElement(String testObjectType, Description identifier) throws GeneralLeanFtException
	{
		super(testObjectType, identifier);
	}

	/**
	 * A code that no ComponentType constant carries gives null.
	 */
	public ComponentType getType() throws GeneralLeanFtException
	{
		// Id, Name and this type code are read directly, without executeWithEvents; the text,
		// attached text and focus members below go through the wrapper.
		return EnumValueProviderHelper.getTypeFromInt(getRealObjectProperty("GUIComponentType", Integer.class), ComponentType.class);
	}

	public String getId() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Id", java.lang.String.class);
	}

	public String getName() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Name", java.lang.String.class);
	}

	/**
	 * Reads the scripting "Changeable" property: an element that is disabled or read-only is not
	 * changeable.
	 */
	public boolean isEnabled() throws GeneralLeanFtException
	{
		LftFunc<java.lang.Boolean> func = new LftFunc<java.lang.Boolean>() {
			public java.lang.Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Changeable", java.lang.Boolean.class);
			}
		};

		// Every read in these classes passes ON_ERROR_ONLY; the actions pass no mode.
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getText() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("Text", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public String getAttachedText() throws GeneralLeanFtException
	{
		LftFunc<java.lang.String> func = new LftFunc<java.lang.String>() {
			public java.lang.String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("AttachedText", java.lang.String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	public void setFocus() throws GeneralLeanFtException
	{
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetFocus");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	/**
	 * Splits a list property, its entries separated by ';' as in the SAP UI5 test objects. Null or
	 * empty gives an empty list; the list cannot be modified.
	 */
	static List<String> splitList(String list)
	{
		if (StringUtils.isNullOrEmpty(list)) {
			// Without this, "".split(";") would give a list holding one empty string instead of an
			// empty list.
			return Collections.unmodifiableList(new ArrayList<String>());
		}

		// split drops trailing empty entries but keeps leading and inner ones: "a;;b;" gives [a, ,
		// b] and ";a" gives [, a]. The list is backed by the split array, which nothing else
		// holds.
		return Collections.unmodifiableList(Arrays.asList(list.split(";")));
	}
}
