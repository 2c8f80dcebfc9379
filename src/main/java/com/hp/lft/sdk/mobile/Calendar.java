package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile calendar or date picker.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = CalendarDescription.class)
public interface Calendar extends UiObjectBase, TestObject {

	/**
	 * Sets the calendar's value.
	 * @param newValue the value to set.
	 * @param format the format in which newValue is written.
	 * @throws GeneralLeanFtException
	 */
	void setValue(String newValue, String format) throws GeneralLeanFtException;
}
