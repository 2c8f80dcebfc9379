package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Mobile test object type. Its annotations bind it to the type name UiObject, the Mobile
 * technology and UiObjectDescription as default description; it adds focus and check state to
 * UiObjectBase.
 */
@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "Mobile")
@DefaultDescriptionClass(Type = UiObjectDescription.class)
public interface UiObject extends UiObjectBase, TestObject {
	/**
	 * Gives the UiObject focus.
	 * @throws GeneralLeanFtException 
	 */
	void setFocus() throws GeneralLeanFtException;
	
	/**
     * @return true if the UiObject is checkable.
     * @throws GeneralLeanFtException 
     */
    boolean isCheckable() throws GeneralLeanFtException;
    
    /**
     * @return true if the UiObject is checked.
     * @throws GeneralLeanFtException 
     */
    boolean isChecked() throws GeneralLeanFtException;
  }
