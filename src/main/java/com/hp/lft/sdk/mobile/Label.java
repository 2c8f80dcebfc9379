/*
 * Declares the mobile label test object, mapped by its annotations to the type name Label with
 * LabelDescription as its default description.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName = "Label")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = LabelDescription.class)
public interface Label extends UiObjectBase,TestObject {
	
	String getText() throws GeneralLeanFtException;
	
	/**
	 * Returns primitive booleans here, while LabelDescription holds nullable Boolean values for
	 * the same states.
	 */
	boolean isCheckable() throws GeneralLeanFtException;
	
	boolean isChecked() throws GeneralLeanFtException;
}
