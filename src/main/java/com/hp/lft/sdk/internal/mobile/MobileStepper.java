/*
 * Drives a mobile stepper control by sending argument-free "Up" and "Down" method calls. Each call
 * is wrapped in an action and handed to the inherited execution wrapper rather than run directly.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.Stepper;

class MobileStepper extends MobileUiObjectBase implements Stepper {

    static final String MobileStepperType = "MobileStepper";
    
    MobileStepper(Description desc) throws GeneralLeanFtException {
        super(MobileStepperType, desc);
    }

    @Override
    public void up() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Up");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);        
    }

    @Override
    public void down() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Down");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);  
        
    }

}
