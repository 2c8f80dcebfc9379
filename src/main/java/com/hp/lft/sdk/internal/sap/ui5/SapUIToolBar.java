/*
 * Models a UI5 toolbar as a web element under the SAPUIToolbar type name. Each getter reads one
 * native property inside an LftFunc, which the inherited operationExecutionWrapper runs with
 * error-only reporting. openOverflow calls the native OpenOverflow method as an LftAction. The
 * class keeps no state of its own, so every call queries the control as it is at that moment.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.ToolBar;
import com.hp.lft.sdk.sap.ui5.ToolBarDesign;

class SapUIToolBar extends WebElementImpl implements ToolBar {
	
	static final String SapUIToolBarTypeName = "SAPUIToolbar";
	
	SapUIToolBar(Description identifier) throws GeneralLeanFtException {
		super(SapUIToolBarTypeName, identifier);
	}

	@Override
	public boolean isStandalone() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {

			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("standalone", Boolean.class);
			}
		};
		// The wrapper returns a boxed Boolean, which is unboxed to the primitive the interface
		// returns.
		return operationExecutionWrapper.executeWithEvents(func, null, null , ReportMode.ON_ERROR_ONLY).booleanValue();
	}

	@Override
	public ToolBarDesign getDesign() throws GeneralLeanFtException {
		LftFunc<ToolBarDesign> func = new LftFunc<ToolBarDesign>() {

			@Override
			public ToolBarDesign invoke() throws GeneralLeanFtException {
				String nativeString = getRealObjectProperty("design", String.class);
				// The native design string is turned into the ToolBarDesign type by
				// ToolBarDesignConvertor rather than returned raw.
				return ToolBarDesignConvertor.StringToToolBarDesign(nativeString);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null , ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public int getLeftItemsCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				// The left, middle and right counts each read a separate native property, and
				// intValue unboxes the Integer the wrapper returns.
				return getRealObjectProperty("left items count", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null , ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public int getMiddleItemsCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("middle items count", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null , ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public int getRightItemsCount() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {

			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("right items count", Integer.class);
			}
		};
		return operationExecutionWrapper.executeWithEvents(func, null, null , ReportMode.ON_ERROR_ONLY).intValue();
	}

	@Override
	public void openOverflow() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {

			@Override
			public void invoke() throws GeneralLeanFtException {
				// This action takes no argument, so it uses ActionHelper instead of the
				// one-parameter helper, and the wrapper gets no extra values.
				executeMethod("OpenOverflow");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

}
