package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Orientation;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the Carousel control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Carousel")
@DefaultDescriptionClass(Type=CarouselDescription.class)
public interface Carousel extends WebElement
{
    /**
     * @return True if the carousel is enabled, false otherwise.
     * @throws GeneralLeanFtException
     */
    boolean isEnabled() throws GeneralLeanFtException;


    /**
     * @return This carousel instances orientation.
     * @throws GeneralLeanFtException
     */
    Orientation getOrientation() throws GeneralLeanFtException;

    /**
     * @return The amount of items in this carousel.
     * @throws GeneralLeanFtException
     */
    int getItemsCount() throws GeneralLeanFtException;

    /**
     * Switches to the next item in this carousel.
     *
     * @throws GeneralLeanFtException
     */
    void next() throws GeneralLeanFtException;

    /**
     * Switches to the previous item in this carousel.
     *
     * @throws GeneralLeanFtException
     */
    void previous() throws GeneralLeanFtException;
}
