/*
 * Declares the mobile toggle test object, mapped by its annotations to the type name Toggle with
 * ToggleDescription as its default description.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Toggle")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = ToggleDescription.class)
public interface Toggle extends UiObjectBase,TestObject {
	
	void set(boolean check) throws GeneralLeanFtException;
	
	/**
	 * Besides the boolean form, set also accepts a String.
	 */
	void set(String text) throws GeneralLeanFtException;
	
	boolean isCheckable() throws GeneralLeanFtException;
	
	boolean isChecked() throws GeneralLeanFtException;
}
