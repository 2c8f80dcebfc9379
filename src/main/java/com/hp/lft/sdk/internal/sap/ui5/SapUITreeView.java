/*
 * Models a UI5 tree as a web element under the SAPUITree type name. Reads go through native
 * properties inside LftFunc objects with error-only reporting. The select, activate, expand and
 * collapse operations each send a path string to the native method of the same name. Every call
 * runs through the inherited operationExecutionWrapper, and the class keeps no state, so results
 * reflect the control at call time.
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
import com.hp.lft.sdk.sap.ui5.TreeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUITreeView extends WebElementImpl implements TreeView {

	static final String SapUITreeViewTypeName = "SAPUITree";

	SapUITreeView(Description identifier) throws GeneralLeanFtException {
		super(SapUITreeViewTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			public Boolean invoke() throws GeneralLeanFtException {
				// The native property reports disabled, so its value is negated: disabled true
				// means not enabled.
				return !getRealObjectProperty("disabled", Boolean.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public List<String> getVisibleNodes() throws GeneralLeanFtException {
		LftFunc<List<String>> func = new LftFunc<List<String>>() {
			public List<String> invoke() throws GeneralLeanFtException {
				String allItemsString = getRealObjectProperty("all items", String.class);
				// A null or empty property gives an empty read-only list, because splitting an
				// empty string would yield a single empty entry.
				if(StringUtils.isNullOrEmpty(allItemsString)) {
					return Collections.unmodifiableList(new ArrayList<>());
				}
				// Items are separated by semicolons, so A;B;C gives [A, B, C]. String.split drops
				// trailing empty pieces, so A;B; gives [A, B], while a leading separator keeps an
				// empty first entry.
				return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public String getSelectedNode() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("selected item", String.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void select(final String path) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				// The path goes to the native Select method unchanged, and it is also passed to
				// the wrapper along with the action.
				executeMethod("Select", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	@Override
	public void activate(final String path) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	@Override
	public void expand(final String path) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				// Expand and Collapse follow the same pattern as Select, differing only in the
				// native method name.
				executeMethod("Expand", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	@Override
	public void collapse(final String path) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(path) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Collapse", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

}
