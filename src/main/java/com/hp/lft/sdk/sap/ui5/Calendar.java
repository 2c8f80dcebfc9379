package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.Date;

/**
 * Represents the Calendar control in LeanFT.
 */
@Technology(TechnologyName="SAPUI5")
@LeanFtType(TypeName="Calendar")
@DefaultDescriptionClass(Type=CalendarDescription.class)
public interface Calendar extends WebElement
{  
	/**
	 * @return True if the calendar is enabled else false
	 * @throws GeneralLeanFtException
	 */
	boolean isEnabled() throws GeneralLeanFtException;    
    
    /**
     * @return the date of the Calendar.
     * @throws GeneralLeanFtException
     * @throws GeneralServerErrorException
     */
    Date getDate() throws GeneralLeanFtException, GeneralServerErrorException;
    
    /**
     * @return the locale of the Calendar.
     * @throws GeneralLeanFtException
     */
    String getLocale() throws GeneralLeanFtException;
    
   /**
     * @param date of the Calendar.
     * @throws GeneralLeanFtException
     */
    void setDate(Date date) throws GeneralLeanFtException;
}
