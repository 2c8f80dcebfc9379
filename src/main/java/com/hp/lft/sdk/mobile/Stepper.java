package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile stepper, which steps a value up or down.
 */
@LeanFtType(TypeName = "Stepper")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = StepperDescription.class)
public interface Stepper extends UiObjectBase, TestObject {

	/**
	 * Steps the value up.
	 * @throws GeneralLeanFtException
	 */
	void up() throws GeneralLeanFtException;

	/**
	 * Steps the value down.
	 * @throws GeneralLeanFtException
	 */
	void down() throws GeneralLeanFtException;
}
