/*
 * Models an edit field as a WebEdit of type "SAPUITextEdit". Its two state queries read element
 * properties and report only on error. Its commands call named element methods, each through the
 * inherited execution wrapper.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebEdit;
import com.hp.lft.sdk.sap.ui5.EditField;

class SapUIEditField extends WebEdit implements EditField {

    static final String SapUIEditFieldTypeName = "SAPUITextEdit";

    SapUIEditField(Description identifier) throws GeneralLeanFtException {
        super(SapUIEditFieldTypeName, identifier);
    }

    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                // Enabled is the negation of the "disabled" property, so disabled true yields
                // false.
                return !getRealObjectProperty("disabled", Boolean.class);
            }
        };

        // ON_ERROR_ONLY limits reporting to failures, which suits a read-only query.
        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public boolean isReadOnly() throws GeneralLeanFtException {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                // Returns the "readonly" property as is, with no negation, unlike isEnabled.
                return getRealObjectProperty("readonly", Boolean.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    @Override
    public void search(final String text) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(text) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The search text goes to the element's "Search" method, and the same text is
                // given to the wrapper.
                executeMethod("Search", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, text);
    }

    @Override
    public void clear() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Clear, OpenPossibleEntries and Refresh are argument-free element methods, each
                // wrapped the same way.
                executeMethod("Clear");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void openPossibleEntries() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("OpenPossibleEntries");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void refresh() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Refresh");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }
}
