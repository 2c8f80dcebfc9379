/*
 * Stands for one notifier inside a notification bar, identified by its index, and forwards every
 * request to that bar with the index attached. It is also a container of notifications: the bar
 * supplies the count, and ContainerHelper builds the list.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.Notification;
import com.hp.lft.sdk.sap.ui5.Notifier;

import java.util.List;

class  SapUINotifier implements Notifier, Container<Notification>
{
	/**
	 * Bar that performs every remote call for this notifier.
	 */
	SapUINotificationBar owner;
	/**
	 * Index this notifier was created with, sent as the first argument of each bar call.
	 */
	int index;
	
	SapUINotifier(SapUINotificationBar owner, int index)
	{
		this.owner = owner;
		this.index = index;
		
		// Built from this notifier and its owner bar. It must be set here, before any public
		// method runs, even though the field is declared at the end of the class.
		operationWrapper = new TestObjectOperationWrapper(this, owner);
	}

	@Override
	public void select(int notificationIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(notificationIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// param1 holds the notification index that was passed to select.
				owner.selectNotification(index, param1);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, notificationIndex);
	}

	@Override
	public List<Notification> getMessages() throws GeneralLeanFtException {
		
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return owner.getNotificationCountByIndex(index);
			}
		};
		
		int notificationsCount = operationWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return ContainerHelper.createItems(this, notificationsCount, null);
	}
	
	@Override
	public Notification createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new SapUINotification(this, (int) identifier);
	}

	@Override
	public int getMinimumItemIndex() {
		return 1;
	}
	
	protected TestObjectOperationWrapper operationWrapper;
}
