package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile group of radio buttons.
 */
@LeanFtType(TypeName = "RadioGroup")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = RadioGroupDescription.class)
public interface RadioGroup extends UiObjectBase, TestObject {

	/**
	 * Selects a radio button by index.
	 * @param index the index of the button.
	 * @throws GeneralLeanFtException
	 */
	void select(int index) throws GeneralLeanFtException;

	/**
	 * Selects a radio button by text.
	 * @param item the text of the button.
	 * @throws GeneralLeanFtException
	 */
	void select(String item) throws GeneralLeanFtException;
}
