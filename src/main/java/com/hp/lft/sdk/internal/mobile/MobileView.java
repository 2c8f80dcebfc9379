/*
 * Mobile view test object registered under the type "MobileView", adding zoom and scrolling to the
 * base gestures. Each method wraps one executeMethod call in an action and runs it through
 * operationExecutionWrapper.executeWithEvents, with its arguments also passed as trailing values.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.ScrollPageDirection;
import com.hp.lft.sdk.mobile.View;

class MobileView extends MobileUiObjectBase implements View {

    /**
     * This type string is passed to the base constructor for every instance.
     */
    static final String MobileViewType = "MobileView";

    MobileView(Description description) throws GeneralLeanFtException {
        super(MobileViewType, description);
    }

    @Override
    public void zoom(final Location focalPoint, final double scale) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Location, Double>(focalPoint, scale) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The focal point and the scale are sent in that order, with the scale boxed to
                // Double.
                MobileView.this.executeMethod("Zoom", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, focalPoint, scale);
    }

    @Override
    public void scrollToOffset(final int x, final int y) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(x, y) { @Override public void invoke() throws GeneralLeanFtException {
            // The x offset comes first, then the y offset, both boxed to Integer.
            MobileView.this.executeMethod("ScrollToOffset", param1, param2);
        }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, x, y);
    }

    @Override
    public void scrollOnePage(final ScrollPageDirection direction) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ScrollPageDirection>(direction) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The enum is converted to a camel-case string by StringUtils before sending,
                // unlike swipe, which lower-cases toString().
                MobileView.this.executeMethod("ScrollOnePage", StringUtils.convertEnumValueToCamelCaseString(param1));
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, direction);
    }
}
