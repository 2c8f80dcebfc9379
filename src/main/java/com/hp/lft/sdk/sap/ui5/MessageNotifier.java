package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * The message notifier of a notification bar. Messages are numbered from 1.
 */
public interface MessageNotifier {

	/**
	 * Selects a message.
	 * @param messageIndex : the message number
	 * @throws GeneralLeanFtException
	 */
	void select(int messageIndex) throws GeneralLeanFtException;

	/**
	 * @return The messages.
	 * @throws GeneralLeanFtException
	 */
	List<Message> getMessages() throws GeneralLeanFtException;
}
