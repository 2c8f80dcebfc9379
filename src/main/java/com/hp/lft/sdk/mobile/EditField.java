/*
 * Declares the mobile edit field test object, mapped by its annotations to the type name EditField
 * with EditFieldDescription as its default description.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "EditField")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = EditFieldDescription.class)
public interface EditField extends UiObjectBase,TestObject {
	
	String getText() throws GeneralLeanFtException;
	
	String getHint() throws GeneralLeanFtException;
	
	/**
	 * Returns a primitive boolean, so callers get no null case.
	 */
	boolean isPassword() throws GeneralLeanFtException;
	
	void setText(String text) throws GeneralLeanFtException;
	
	void setSecure(String text) throws GeneralLeanFtException;
	
	void setFocus() throws GeneralLeanFtException;
}
