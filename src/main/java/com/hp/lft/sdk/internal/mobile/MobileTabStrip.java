/*
 * Selects a tab on a mobile tab strip either by index or by name. Both overloads send the same
 * "Select" method and differ only in the boxed argument type.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.TabStrip;

class MobileTabStrip extends MobileUiObjectBase implements TabStrip {

    static final String MobileTabStripType = "MobileTabStrip";
    
    MobileTabStrip(Description desc) throws GeneralLeanFtException {
        super(MobileTabStripType, desc);
    }

    @Override
    public void select(final int tabIndex) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Select", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, tabIndex);
        
    }
    
    @Override
    public void select(final String tabName) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(tabName) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Select", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, tabName);
    }    
}
