/*
 * Wraps a SAPUI5 menu test object registered under "SAPUIMenu". isEnabled reads and negates the
 * runtime "disabled" flag. select sends "Select" with a path inside an event-wrapped action, and
 * turns a false runtime result into a ReplayItemNotFoundException. setItemValue sends the same
 * "Select" method with a path and a value, without checking any result.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Menu;

class SapUIMenu extends WebElementImpl implements Menu{

    static final String SapUIMenuTypeName = "SAPUIMenu";

    SapUIMenu(Description identifier) throws GeneralLeanFtException {
        super(SapUIMenuTypeName, identifier);
    }

    public boolean isEnabled() throws GeneralLeanFtException
    {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            @Override
            public Boolean invoke() throws GeneralLeanFtException {
                return !getRealObjectProperty("disabled", Boolean.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).booleanValue();
    }

    private void internalSelect(String path) throws GeneralLeanFtException {
        try {
            // The runtime returns a Boolean that reports whether the path was resolved in the
            // menu.
            final boolean ret = executeMethod("Select", Boolean.class, path);
            // A false result means the path could not be found, so the failure is raised as an
            // item-not-found error.
            if (!ret) {
                throw new ReplayItemNotFoundException(this, "Cannot identify the specified path in the SAPUI5 menu test object. Confirm that the specified path is a valid path in the menu.");
            }
        }
        catch (IllegalStateException e) {
            // IllegalStateException is deliberately ignored here.
        }
    }

    public void select(String path) throws GeneralLeanFtException {
        LftAction action =
            new ActionHelper1Param<String>(path) {
                public void invoke() throws GeneralLeanFtException {
                internalSelect(this.param1);
            }
        };

        // The path is passed as the report argument for the step.
        operationExecutionWrapper.executeWithEvents(action, null, null, path);
    }

    public void setItemValue(final String itemPath, final String value) throws GeneralLeanFtException{
        LftAction action =
            new ActionHelper2Params<String, String>(itemPath, value) {
                public void invoke() throws GeneralLeanFtException {
                    // The value is sent as a second argument to "Select", and the return value is
                    // not inspected.
                    executeMethod("Select", this.param1, this.param2);
                }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, itemPath, value);
    }
}
