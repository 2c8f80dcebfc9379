/*
 * Declares the web checkbox test object, which the annotations tie to the LeanFT type CheckBox in
 * Web technology, with CheckBoxDescription as its default description.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Representation of a HTML checkbox element.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = CheckBoxDescription.class)
public interface CheckBox extends WebElement {

    boolean isChecked() throws GeneralLeanFtException;
    boolean isEnabled() throws GeneralLeanFtException;
    String getType() throws GeneralLeanFtException;
    /**
     * Takes the desired checked state as a boolean argument.
     */
    void set(boolean checked) throws GeneralLeanFtException;
}
