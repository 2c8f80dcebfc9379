/*
 * Exposes an SAP UI5 accordion control as a test object. Each public method wraps one native
 * property read or one native method call in an anonymous LftFunc or LftAction. It hands that to
 * operationExecutionWrapper.executeWithEvents, which runs it and returns its result. Reads pass
 * ReportMode.ON_ERROR_ONLY, while expand and collapse pass their own argument instead. Items can
 * be addressed by text or by index, and both forms reach the same native method as a single
 * string.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Accordion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUIAccordion extends WebElementImpl implements
		Accordion {

	static final String SapUIAccordionTypeName = "SAPUIAccordion";

	SapUIAccordion(Description identifier) throws GeneralLeanFtException {
		super(SapUIAccordionTypeName, identifier);
	}

	@Override
	public List<String> getItems() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {

			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				// The native property holds all item texts joined by semicolons, so "A;B;C"
				// becomes [A, B, C]. String.split drops trailing empty strings, and an empty
				// property yields a one-element list holding an empty string.
				String allItemsString = getRealObjectProperty("all items",
						String.class);
				// The result is wrapped as unmodifiable, so callers cannot add or remove items.
				return Collections.unmodifiableList(Arrays
						.asList(allItemsString.split(";")));
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getSelectedItem() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {

			@Override
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("selected item", String.class);
			}
		};

		return operationExecutionWrapper.executeWithEvents(func, null, null,
				ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void expand(final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Expand", item);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void collapse(final String item) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Collapse", item);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void expand(final int itemIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index is sent as text prefixed with '#', so index 2 becomes "#2" and goes to
				// the same native "Expand" method that the item-text overload uses.
				executeMethod("Expand", String.format("#%d", itemIndex));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				itemIndex);
	}

	@Override
	public void collapse(final int itemIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// This uses the same "#n" encoding as the index form of expand, so index 0 is sent
				// as "#0".
				executeMethod("Collapse", String.format("#%d", itemIndex));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null,
				itemIndex);
	}
}
