/*
 * Wraps a mobile slider control so that setting its position becomes a "SetPosition" method call
 * on the underlying object, routed through the shared execution wrapper inherited from
 * MobileUiObjectBase.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.Slider;

class MobileSlider extends MobileUiObjectBase implements Slider {
    
    static final String MobileSliderType = "MobileSlider";
    
    MobileSlider(Description desc) throws GeneralLeanFtException {
        super(MobileSliderType, desc);
    }
    
    @Override
    public void setPosition(final double position) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Double>(position) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SetPosition", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, position);
    }
    
}
