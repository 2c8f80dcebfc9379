/*
 * Represents one message of a notifier, identified only by its index. Each getter asks the owning
 * notification bar (owner.owner) for the level, text or timestamp at that index. Values are read
 * at call time and never cached. Every read runs through the message's own operation wrapper with
 * reporting only on error.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.Message;
import com.hp.lft.sdk.sap.ui5.MessageLevel;

import java.util.Date;

class SapUIMessage implements Message {
    /**
     * The notifier that created this message; its own owner is the notification bar that answers
     * all reads.
     */
    SapUIMessageNotifier owner;
    /**
     * The index is kept as given by the notifier and is passed unchanged to the bar on every read.
     */
    int index;
    private final TestObjectOperationWrapper operationWrapper;

    SapUIMessage(SapUIMessageNotifier owner, int index) {
        this.owner = owner;
        this.index = index;
        // The wrapper is built around this message and the notification bar, so events for these
        // reads are tied to the bar's test object.
        this.operationWrapper = new TestObjectOperationWrapper(this, owner.owner);
    }

    public MessageLevel getLevel() throws GeneralLeanFtException {
        LftFunc<MessageLevel> func = new LftFunc<MessageLevel>() {
            public MessageLevel invoke() throws GeneralLeanFtException {
                return owner.owner.getMessageLevel(index);
            }
        };

        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    public String getText() throws GeneralLeanFtException {
        LftFunc<String> func = new LftFunc<String>() {
            public String invoke() throws GeneralLeanFtException {
                return owner.owner.getMessageText(index);
            }
        };

        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }

    public Date getReceivedTime() throws GeneralLeanFtException {
        LftFunc<Date> func = new LftFunc<Date>() {
            public Date invoke() throws GeneralLeanFtException {
                return owner.owner.getMessageTimestamp(index);
            }
        };

        return operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
    }
}
