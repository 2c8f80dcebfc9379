/*
 * Mobile calendar test object of type "MobileCalendar" that sets its value by calling the runtime
 * "Set" method with a value and a format.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.Calendar;

class MobileCalendar extends MobileUiObjectBase implements Calendar
{
	static final String MobileCalendarType = "MobileCalendar";

	MobileCalendar(Description description) throws GeneralLeanFtException {
		super(MobileCalendarType, description);
	}

	public void setValue(String newValue, String format) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<String, String>(newValue, format) {

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", param1, param2);
				
			}
		};

		// The action captures newValue and format as param1 and param2 for the "Set" call. The
		// wrapper also receives the same two values as the operation's arguments.
		operationExecutionWrapper.executeWithEvents(action, null, null, newValue, format);
	
	}


}
