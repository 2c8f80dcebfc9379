/*
 * Presents the messages of a SapUINotificationBar as a container of Message items. getMessages
 * reads the message count from the bar through an event-wrapped call. It then has ContainerHelper
 * create that many items, each with an Integer identifier that becomes a SapUIMessage index.
 * select forwards an index straight to the bar.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.Message;
import com.hp.lft.sdk.sap.ui5.MessageNotifier;

import java.util.List;

class SapUIMessageNotifier implements MessageNotifier, Container<Message> {
    SapUINotificationBar owner;
    private final TestObjectOperationWrapper operationWrapper;

    SapUIMessageNotifier(SapUINotificationBar owner) {
        this.owner = owner;
        this.operationWrapper = new TestObjectOperationWrapper(this, owner);
    }

    public void select(int messageIndex) throws GeneralLeanFtException {
        // The call goes to the bar directly, without the executeWithEvents wrapper.
        this.owner.selectMessage(messageIndex);
    }

    public List<Message> getMessages() throws GeneralLeanFtException {
        LftFunc<Integer> func = new LftFunc<Integer>() {
            public Integer invoke() throws GeneralLeanFtException {
                return owner.getMessageCount();
            }
        };

        int messagesCount = operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY).intValue();
        // A null text representation is passed, so the items are built from their numeric
        // identifiers only.
        return ContainerHelper.createItems(this, messagesCount, null);
    }

    public Message createItemFromIdentifier(Object identifier, String textRepresentation) {
        // The identifier must be an Integer, as createItems supplies here; any other type throws
        // ClassCastException.
        return new SapUIMessage(this, ((Integer) identifier).intValue());
    }

    /**
     * Message indices are reported to ContainerHelper as starting at 1.
     */
    public int getMinimumItemIndex() { return 1; }

}
