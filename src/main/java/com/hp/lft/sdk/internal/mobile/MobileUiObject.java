/*
 * Backs the generic mobile object registered under the type name "MobileObject" and adds one
 * operation, which sends an argument-free "SetFocus" call through the inherited execution wrapper.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.UiObject;

class MobileUiObject extends MobileUiObjectBase implements UiObject {

    /**
     * The factory reuses this constant as the key that maps to the UiObject interface.
     */
    static final String MobileUiObjectType = "MobileObject";
    
    MobileUiObject(Description desc) throws GeneralLeanFtException {
        super(MobileUiObjectType, desc);
    }
    
    @Override
    public void setFocus() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SetFocus");
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null);
    }

}
