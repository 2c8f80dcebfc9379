package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the NotificationBar SAP UI5 control.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="NotificationBar")
public interface NotificationBar extends WebElement {

	/**
	 * @return The notifiers of the bar.
	 * @throws GeneralLeanFtException
	 */
	List<Notifier> getNotifiers() throws GeneralLeanFtException;

	/**
	 * @return The message notifier of the bar, or null when the bar has none.
	 * @throws GeneralLeanFtException
	 */
	MessageNotifier getMessageNotifier() throws GeneralLeanFtException;

	/**
	 * @return True if the bar can be resized else false
	 * @throws GeneralLeanFtException
	 */
	boolean isResizable() throws GeneralLeanFtException;

	/**
	 * @return The state of the bar.
	 * @throws GeneralLeanFtException
	 */
	BarState getState() throws GeneralLeanFtException;

	/**
	 * Enlarges the bar.
	 * @throws GeneralLeanFtException
	 */
	void enlarge() throws GeneralLeanFtException;

	/**
	 * Minimizes the bar.
	 * @throws GeneralLeanFtException
	 */
	void minimize() throws GeneralLeanFtException;

	/**
	 * Shows the bar.
	 * @throws GeneralLeanFtException
	 */
	void show() throws GeneralLeanFtException;

	/**
	 * Hides the bar.
	 * @throws GeneralLeanFtException
	 */
	void hide() throws GeneralLeanFtException;
}
