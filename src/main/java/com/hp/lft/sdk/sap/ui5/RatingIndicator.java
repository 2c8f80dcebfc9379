package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Orientation;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * Represents the Rating indicator control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="RatingIndicator")
@DefaultDescriptionClass(Type=RatingIndicatorDescription.class)
public interface RatingIndicator extends WebElement {

	/**
	 * @return True if the RatingIndicator is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;
    
    /**
     * @return The current user rating value as double.
     * @throws GeneralLeanFtException
     */
    double getRating() throws GeneralLeanFtException;
    
    /**
     * @return The maximum rating value for the rating indicator.
     * @throws GeneralLeanFtException
     */
    int getMaxRating() throws GeneralLeanFtException;
    
    /**
     * @return The current orientation of the rating indicator control.
     * @throws GeneralLeanFtException
     */
    Orientation getOrientation() throws GeneralLeanFtException;
    
    /**
     * Sets the current user rating.
     * @param rating The value to set the rating indicator to.
     * @throws GeneralLeanFtException
     */
    void setRating(int rating) throws GeneralLeanFtException;
}
