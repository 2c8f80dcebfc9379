package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Representation of a HTML edit field element.
 */
@LeanFtType(TypeName = "EditField")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = EditFieldDescription.class)
public interface EditField extends WebElement, EditFieldCommon {
    /**
     * Sets the value of the password edit field.
     *
     * @param value the value to be used
     * @throws GeneralLeanFtException failed to set value.
     */
	void setSecure(String value) throws GeneralLeanFtException;
}
