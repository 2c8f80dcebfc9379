package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A strip of tabs.
 */
public interface TabStrip extends WebElement {

    /**
     * @return the tabs' names
     */
    List<String> getTabs() throws GeneralLeanFtException;

    /**
     * Selects by tab name as getTabs lists it; the int overload selects by position instead.
     */
    void select(String tabName) throws GeneralLeanFtException;

    /**
     * @param tabIndex the 0-based index of the tab
     */
    void select(int tabIndex) throws GeneralLeanFtException;
}
