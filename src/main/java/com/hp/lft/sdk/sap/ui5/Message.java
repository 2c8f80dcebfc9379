package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Date;

/**
 * A message of a notification bar's message notifier.
 */
public interface Message {

	/**
	 * @return The message level.
	 * @throws GeneralLeanFtException
	 */
	MessageLevel getLevel() throws GeneralLeanFtException;

	/**
	 * @return The message text.
	 * @throws GeneralLeanFtException
	 */
	String getText() throws GeneralLeanFtException;

	/**
	 * @return The time the message was received.
	 * @throws GeneralLeanFtException
	 */
	Date getReceivedTime() throws GeneralLeanFtException;
}
