package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.Date;

/**
 * SAP GUI calendar type. A date range can be set either from a DateRange or from two Date bounds,
 * where start is the lower bound and end the upper, so passing them swapped gives a different
 * range. getDate and setDate work on a single date.
 */
@Technology(TechnologyName = "SAPGUI")
@LeanFtType(TypeName = "Calendar")
@DefaultDescriptionClass(Type = CalendarDescription.class)
public interface Calendar extends Element {
    /**
     * @return The label text associated with the calendar.
     * @throws GeneralLeanFtException
     */
    String getAttachedText() throws GeneralLeanFtException;

    /**
     * @return True if the calendar is enabled.
     * @throws GeneralLeanFtException
     */
    boolean isEnabled() throws GeneralLeanFtException;

    /**
     * @return The calendar's date range.
     * @throws GeneralLeanFtException
     */
    DateRange getDateRange() throws GeneralLeanFtException;

    /**
     * @return The calendar's date.
     * @throws GeneralLeanFtException
     */
    Date getDate() throws GeneralLeanFtException;

    /**
     * Sets the calendar's date.
     * @param date The date to set.
     * @throws GeneralLeanFtException
     */
    void setDate(Date date) throws GeneralLeanFtException;

    /**
     * Sets the calendar's date range.
     * @param start The date range's lower bound.
     * @param end The date range's upper bound.
     * @throws GeneralLeanFtException
     */
    void setDateRange(Date start, Date end) throws GeneralLeanFtException;

    /**
     * Sets the calendar's date range.
     * @param dateRange The date range to set.
     * @throws GeneralLeanFtException
     */
    void setDateRange(DateRange dateRange) throws GeneralLeanFtException;
}
