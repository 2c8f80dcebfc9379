package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * Represents the RadioGroup control in LeanFT, bound to SAPUI5 and RadioGroupDescription. Items
 * are handled as caption strings: getItems and getSelectedItem return captions, and select accepts
 * either a caption or an index.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="RadioGroup")
@DefaultDescriptionClass(Type=RadioGroupDescription.class)
public interface RadioGroup extends WebElement
{
    /**
     * This method returns a boolean value specifying
     whether the current RadioGroup is enabled or not.
     *
     * @return This method returns a boolean value
      			specifying whether the current RadioGroup is 
      			enabled or not. True if the radio button is enabled
      			and false if not.
     *
     * @throws GeneralLeanFtException
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * @return The current list of items captions in the current RadioGroup.
     *
     * @throws GeneralLeanFtException
     */
    List<String> getItems() throws GeneralLeanFtException;

    /**
     * @return The current selected item caption that the user selects
     * 			 from the current RadioGroup.
     *
     * @throws GeneralLeanFtException
     */
    String getSelectedItem() throws GeneralLeanFtException;

    /**
     * Selects the RadioGroup item that matches the specified caption.
     *
     * @param item The item caption that should be selected from the
     *                 current RadioGroup.
     * @throws GeneralLeanFtException
     */
    void select(String item) throws GeneralLeanFtException;

    /**
     * Selects the RadioGroup item that matches the specified index.
     *
     * @param index The item index that should be selected from the current RadioGroup.
     * @throws GeneralLeanFtException
     */
    void select(int index) throws GeneralLeanFtException;
}
