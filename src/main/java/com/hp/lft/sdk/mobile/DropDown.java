package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile drop-down or picker with one or more wheels.
 */
@LeanFtType(TypeName = "DropDown")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = DropDownDescription.class)
public interface DropDown extends UiObjectBase, TestObject {

	/**
	 * Selects an item by index in each wheel: the n-th index goes to wheel n.
	 * @param itemIndices the item index for each wheel, in wheel order.
	 * @throws GeneralLeanFtException
	 */
	void select(int... itemIndices) throws GeneralLeanFtException;

	/**
	 * Selects an item by text in each wheel: the n-th item goes to wheel n.
	 * @param items the item text for each wheel, in wheel order.
	 * @throws GeneralLeanFtException
	 */
	void select(String... items) throws GeneralLeanFtException;

	/**
	 * Selects an item by index in one wheel.
	 * @param pickerWheel the index of the wheel.
	 * @param index the index of the item.
	 * @throws GeneralLeanFtException
	 */
	void selectInWheel(int pickerWheel, int index) throws GeneralLeanFtException;

	/**
	 * Selects an item by text in one wheel.
	 * @param pickerWheel the index of the wheel.
	 * @param item the text of the item.
	 * @throws GeneralLeanFtException
	 */
	void selectInWheel(int pickerWheel, String item) throws GeneralLeanFtException;
}
