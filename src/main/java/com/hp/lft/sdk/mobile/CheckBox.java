/*
 * Declares the mobile check box test object, mapped by its annotations to the type name CheckBox
 * with CheckBoxDescription as its default description.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = CheckBoxDescription.class)
public interface CheckBox extends UiObjectBase,TestObject {
	
	void set(boolean check) throws GeneralLeanFtException;
	
	/**
	 * Returns a primitive boolean here, unlike the nullable Boolean that CheckBoxDescription holds
	 * for the same state.
	 */
	boolean isCheckable() throws GeneralLeanFtException;
	
	boolean isChecked() throws GeneralLeanFtException;
}
