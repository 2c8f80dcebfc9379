/*
 * Drives a notification bar control in a web page by reading properties and calling named methods
 * on the live object. Each public read or action wraps one remote call in an LftFunc or LftAction
 * and runs it through operationExecutionWrapper. Reads pass ReportMode.ON_ERROR_ONLY, and actions
 * use the overload that takes no report mode. Notifiers and the message notifier are built with
 * this bar as their owner, and SapUINotifier calls back into the package-private methods below
 * with its own index. Timestamps come back as text and are parsed with one shared date format.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.common.StringUtils;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.BarState;
import com.hp.lft.sdk.sap.ui5.MessageLevel;
import com.hp.lft.sdk.sap.ui5.MessageNotifier;
import com.hp.lft.sdk.sap.ui5.NotificationBar;
import com.hp.lft.sdk.sap.ui5.Notifier;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class SapUINotificationBar extends WebElementImpl implements NotificationBar, Container<Notifier>
{
	/**
	 * Passed to the base constructor as this control's type name.
	 */
	static final String SapUINotificationBarTypeName = "SAPUINotificationBar";
	
	/**
	 * Expects a short day name, a two-digit day, a short month name, the year, 24-hour time and a
	 * zone. Locale.ENGLISH makes day and month names parse the same whatever the machine's default
	 * locale is. Both timestamp methods share this one instance.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
	
	SapUINotificationBar(Description identifier) throws GeneralLeanFtException {
		super(SapUINotificationBarTypeName, identifier);
	}

	@Override
	public List<Notifier> getNotifiers() throws GeneralLeanFtException {
		LftFunc<Integer> func = new LftFunc<Integer>() {
			@Override
			public Integer invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("notifiers count", Integer.class);
			}
		};
		
		// The count read from the "notifiers count" property is handed to ContainerHelper, which
		// builds the notifier list with this bar as the container.
		int result = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		return ContainerHelper.createItems(this, result, null);
	}

	@Override
	public MessageNotifier getMessageNotifier() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("has message notifier", Boolean.class);
			}
		};
		
		boolean result = operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
		// Returns null, not an empty object, when the bar reports no message notifier, so callers
		// must check before use.
		return result ? new SapUIMessageNotifier(this) : null;
	}

	@Override
	public boolean isResizable() throws GeneralLeanFtException {
		LftFunc<Boolean> func = new LftFunc<Boolean>() {
			@Override
			public Boolean invoke() throws GeneralLeanFtException {
				return getRealObjectProperty("resizable", Boolean.class);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public BarState getState() throws GeneralLeanFtException {
		LftFunc<BarState> func = new LftFunc<BarState>() {
			@Override
			public BarState invoke() throws GeneralLeanFtException {
				String stateString = getRealObjectProperty("state", String.class);
				// Maps the raw state text to the enum through BarStateConvertor.
				return BarStateConvertor.StringToBarState(stateString);
			}
		};
		
		return operationExecutionWrapper.executeWithEvents(func, null, null, ReportMode.ON_ERROR_ONLY);
	}

	@Override
	public void enlarge() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Enlarge");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	@Override
	public void minimize() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Minimize");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void show() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Show");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void hide() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Hide");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	// internal use
	
	void selectNotification(int notifierIndex, int notificationIndex) throws GeneralLeanFtException {
		// Both indexes are passed through unchanged, and SapUINotifier supplies its own stored
		// index as the first.
		executeMethod("SelectNotification", notifierIndex, notificationIndex);
	}

	String getNotificationText(int notifierIndex, int notificationIndex) throws GeneralLeanFtException {
		return executeMethod("GetNotificationText", String.class, notifierIndex, notificationIndex);
	}

	Date getNotificationTimestamp(int notifierIndex, int notificationIndex) throws GeneralLeanFtException {
		// Text that does not match simpleDateFormat raises ParseException, which is rethrown as
		// GeneralServerErrorException without the original cause. getMessageTimestamp handles it
		// the same way.
		String nativeString = executeMethod("GetNotificationTimestamp", String.class, notifierIndex, notificationIndex);
		try {
			return simpleDateFormat.parse(nativeString);
		} catch (ParseException e) {
			throw new GeneralServerErrorException("Invalid timestamp format from sever");
		}
	}
	
	void selectMessage(int messageIndex) throws GeneralLeanFtException {
		executeMethod("SelectMessage", messageIndex);
	}

	String getMessageText(int messageIndex) throws GeneralLeanFtException {
		return executeMethod("GetMessageText", String.class, messageIndex);
	}

	Date getMessageTimestamp(int messageIndex) throws GeneralLeanFtException {
		String nativeString = executeMethod("GetMessageTimestamp", String.class, messageIndex);
		try {
			return simpleDateFormat.parse(nativeString);
		} catch (ParseException e) {
			throw new GeneralServerErrorException("Invalid timestamp format from sever");
		}
	}

	MessageLevel getMessageLevel(int messageIndex) throws GeneralLeanFtException {
		String levelString = executeMethod("GetMessageLevel", String.class, messageIndex);
		// Null or empty level text yields MessageLevel.UNKNOWN without calling the converter. Any
		// other text goes to MessageLevelConvertor.
		return StringUtils.isNullOrEmpty(levelString) ? MessageLevel.UNKNOWN : MessageLevelConvertor.StringToMessageLevel(levelString);
	}
	
	int getMessageCount() throws GeneralLeanFtException {
		return executeMethod("GetMessageCount", Integer.class);
	}
	
	int getNotificationCountByIndex(int notifierIndex) throws GeneralLeanFtException {
		return executeMethod("GetNotificationCountByIndex", Integer.class, notifierIndex);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Notifier createItemFromIdentifier(Object identifier, String textRepresentation)
	{
		// The identifier is cast to int, so it must be an Integer. The new notifier keeps this bar
		// as its owner, so all of its calls route back here.
		return new SapUINotifier(this, (int) identifier);
	}

	@Override
	public int getMinimumItemIndex()
	{
		// Reports 1 as the lowest item index of this container.
		return 1;
	}
}
