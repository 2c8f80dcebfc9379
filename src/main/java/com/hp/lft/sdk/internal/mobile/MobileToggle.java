/*
 * Sets a mobile toggle switch through a single "Set" method, accepting either a boolean or a mode
 * string. Both overloads wrap the call in an action that the inherited execution wrapper runs.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.Toggle;

class MobileToggle extends MobileUiObjectBase implements Toggle {
    
    static final String MobileToggleType = "MobileToggle";
    
    MobileToggle(Description desc) throws GeneralLeanFtException {
        super(MobileToggleType, desc);
    }
    
    @Override
    public void set(final boolean on) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Boolean>(on) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // this value is "on" or "off"
                String modeInStr = (param1.booleanValue() ? "on" : "off");
                executeMethod("Set", modeInStr);                
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, on);
    }

    @Override
    public void set(final String mode) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(mode) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Set", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, mode);
    }
}
