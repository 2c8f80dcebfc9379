/*
 * Mobile web view test object registered under the type "MobileWebView", offering offset and page
 * scrolling. Each method wraps one executeMethod call in an action and runs it through
 * operationExecutionWrapper.executeWithEvents.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.ScrollPageDirection;
import com.hp.lft.sdk.mobile.WebView;

class MobileWebView extends MobileUiObjectBase implements WebView {

    /**
     * This type string is passed to the base constructor for every instance.
     */
    static final String MobileWebViewType = "MobileWebView";

    MobileWebView(Description description) throws GeneralLeanFtException {
        super(MobileWebViewType, description);
    }

    @Override
    public void scrollToOffset(int x, int y) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(x, y) { @Override public void invoke() throws GeneralLeanFtException {
            // The x and y offsets are boxed to Integer and sent in that order.
            MobileWebView.this.executeMethod("ScrollToOffset", param1, param2);
        }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, x, y);
    }

    @Override
    public void scrollOnePage(final ScrollPageDirection direction) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<ScrollPageDirection>(direction) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The direction is converted to a camel-case string by StringUtils, matching the
                // conversion MobileView uses.
                MobileWebView.this.executeMethod("ScrollOnePage", StringUtils.convertEnumValueToCamelCaseString(param1));
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, direction);
    }
}
