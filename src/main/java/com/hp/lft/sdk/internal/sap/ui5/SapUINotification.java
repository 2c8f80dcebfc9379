/*
 * Represents one notification, addressed by its index within an owning SapUINotifier. The text and
 * received time are never cached. Each getter runs an LftFunc with ReportMode.ON_ERROR_ONLY that
 * asks the notifier's own owner (owner.owner) for the value, using the notifier's index and this
 * index. The wrapper is also built against owner.owner, so that field must already be set when the
 * constructor runs.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.Notification;

import java.util.Date;

class SapUINotification implements Notification {

	/**
	 * The notifier's index combined with this index picks out the notification on every read.
	 */
	protected SapUINotifier owner;
	protected int index;
	private final TestObjectOperationWrapper operationWrapper;

	SapUINotification(SapUINotifier ownerNotifier, int index) {
		this.owner = ownerNotifier;
		this.index = index;
		operationWrapper = new TestObjectOperationWrapper(this, owner.owner);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		LftFunc<String> func = new LftFunc<String>() {
			public String invoke() throws GeneralLeanFtException {
				return owner.owner.getNotificationText(owner.index, index);
			}
		};

		return this.operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public java.util.Date getReceivedTime() throws GeneralLeanFtException {
		LftFunc<Date> func = new LftFunc<Date>() {
			public Date invoke() throws GeneralLeanFtException {
				return owner.owner.getNotificationTimestamp(owner.index, index);
			}
		};

		return this.operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

}
