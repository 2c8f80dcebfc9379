/*
 * Declares the mobile button test object, mapped by its annotations to the type name Button with
 * ButtonDescription as its default description.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Button")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = ButtonDescription.class)
public interface Button extends UiObjectBase,TestObject {
	
	String getText() throws GeneralLeanFtException;
	
}
