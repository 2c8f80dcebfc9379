package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Date;

/**
 * A notification of a notifier.
 */
public interface Notification {

	/**
	 * @return The notification text.
	 * @throws GeneralLeanFtException
	 */
	String getText() throws GeneralLeanFtException;

	/**
	 * @return The time the notification was received.
	 * @throws GeneralLeanFtException
	 */
	Date getReceivedTime() throws GeneralLeanFtException;
}
