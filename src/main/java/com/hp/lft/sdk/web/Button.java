package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * Represents a HTML button element.<br>
 */
@LeanFtType(TypeName = "Button")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = ButtonDescription.class)
public interface Button extends WebElement{

    /**
     * Get current type of the button. Possible values are: button, reset, submit
     *
     * @return button type
     */
    String getButtonType() throws GeneralLeanFtException;

    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * The displayed button text; getButtonType gives its button, reset or submit type instead.
     */
    String getText() throws GeneralLeanFtException;
}
