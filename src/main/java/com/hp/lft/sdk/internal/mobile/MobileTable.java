/*
 * Implements list and table operations on a mobile list control registered under the type name
 * "MobileList". Every operation builds an action whose invoke sends a named method through
 * executeMethod, then hands it to the inherited execution wrapper with the caller's original
 * arguments appended. The overloads that take a section reorder their arguments before sending:
 * the item goes first and the section after, so the Java signature order differs from the order
 * sent. scrollOnePage turns its enum into a string before sending.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper4Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.ScrollPageDirection;
import com.hp.lft.sdk.mobile.Table;

class MobileTable extends MobileUiObjectBase implements Table {
    
    /**
     * The value is "MobileList", not the class name; the factory uses this constant as the lookup
     * key for Table, so changing it changes which type name maps to this class.
     */
    static final String MobileTableType = "MobileList";
    
    MobileTable(Description desc) throws GeneralLeanFtException {
        super(MobileTableType, desc);
    }
    
    @Override
    public void scroll(final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Scroll", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, item);
    }

    @Override
    public void scroll(final int section, final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(section, item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Scroll", param2, param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, section, item);
    }
    
    @Override
    public void select(final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Select", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, item);
    }

    @Override
    public void select(final int section, final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(section, item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Select", param2, param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, section, item);
    }

    @Override
    public void insert(final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Insert", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, item);
    }

    @Override
    public void insert(final int section, final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(section, item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Insert", param2, param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, section, item);
    }

    @Override
    public void delete(final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Delete", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, item);
    }

    @Override
    public void delete(final int section, final int item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(section, item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Delete", param2, param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, section, item);
    }

    @Override
    public void moveItem(final int srcItem, final int destItem) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(srcItem, destItem) {
            @Override
            public void invoke() throws GeneralLeanFtException {
            	// param1 is srcItem, and param2 is destItem
                executeMethod("MoveItem", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, srcItem, destItem);
    }

    @Override
    public void moveItem(final int srcSection, final int srcItem, final int destSection, final int destItem) throws GeneralLeanFtException { 
        LftAction action = new ActionHelper4Params<Integer, Integer, Integer, Integer>(srcSection, srcItem, destSection, destItem) {
            @Override
            public void invoke() throws GeneralLeanFtException {
            	int srcSectionInInt = param1.intValue();
            	int srcItemInInt = param2.intValue();
            	int destSectionInInt = param3.intValue();
            	int destItemInInt = param4.intValue();
                executeMethod("MoveItem", srcItemInInt, destItemInInt, srcSectionInInt, destSectionInInt);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, srcSection, srcItem, destSection, destItem);
    }
    
    @Override
    public void scrollToOffset(final int x, final int y) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(x, y) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ScrollToOffset", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, x, y);        
    }
    
    @Override
    public void scrollOnePage(final ScrollPageDirection dir) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ScrollPageDirection>(dir) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ScrollOnePage", StringUtils.convertEnumValueToCamelCaseString(param1));
            }
        };
        operationExecutionWrapper.executeWithEvents(action,null, null, dir);
    }
}
