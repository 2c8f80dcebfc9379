/*
 * Models a dialog as a web element of type "SAPUIDialog", adding a close operation run through the
 * inherited execution wrapper.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Dialog;
import com.hp.lft.sdk.web.WebElement;

class SapUIDialog extends WebElementImpl implements WebElement, Dialog {

    /**
     * The type name passed to the superclass constructor for every dialog.
     */
    static final String SapUIDialogTypeName = "SAPUIDialog";

    SapUIDialog(Description identifier)
            throws GeneralLeanFtException {
        super(SapUIDialogTypeName, identifier);
    }

    @Override
    public void close() throws GeneralLeanFtException {
        // The action calls the element's "Close" method, and the wrapper runs it with no
        // arguments.
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Close");
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }
}
