package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A notifier of a notification bar. Notifications are numbered from 1.
 */
public interface Notifier {

	/**
	 * Selects a notification.
	 * @param notificationIndex : the notification number
	 * @throws GeneralLeanFtException
	 */
	void select(int notificationIndex) throws GeneralLeanFtException;

	/**
	 * @return The notifications.
	 * @throws GeneralLeanFtException
	 */
	List<Notification> getMessages() throws GeneralLeanFtException;
}
