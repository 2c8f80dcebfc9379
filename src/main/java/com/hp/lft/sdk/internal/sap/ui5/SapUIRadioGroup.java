/*
 * Reads a radio group's items and selection from live properties and selects an item by text or by
 * index. All items arrive as one semicolon-separated string, which is split into a list. Both
 * select overloads call the same remote Select method.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.RadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUIRadioGroup extends WebElementImpl implements RadioGroup {
	
	static final String SapUIRadioGroupTypeName = "SAPUIRadioGroup";

	
	SapUIRadioGroup(Description identifier) throws GeneralLeanFtException {
		super(SapUIRadioGroupTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				// Negated as in the radio button: the property is "disabled", and the result is
				// enabled.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public List<String> getItems() throws GeneralLeanFtException {

		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			@Override
			public List<String> invoke() throws GeneralLeanFtException {
				String allItemsString = getRealObjectProperty("all items", String.class);
				
				// Null or empty text yields an empty list, rather than a one-element list holding
				// an empty string.
				if (StringUtils.isNullOrEmpty(allItemsString)) {
					return Collections.unmodifiableList(new ArrayList<String>());
				}
				
				// "a;b;c" becomes [a, b, c]. String.split drops trailing empty strings, so "a;b;"
				// gives [a, b]. The list is wrapped read-only.
				return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getSelectedItem() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			@Override
			public String invoke() throws GeneralLeanFtException {
				// Returns the selection text as given, with no mapping to an index.
				return getRealObjectProperty("selection", String.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void select(String item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(item) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1);
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void select(int itemIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index is sent as text with a leading "#", so index 2 becomes "#2", which
				// lets both overloads share the one remote Select.
				executeMethod("Select", String.format("#%d", param1));
			}
			
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, itemIndex);
	}

}
