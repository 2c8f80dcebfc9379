package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a ListBox.
 */
public interface ListItem {

    /**
     * The item's own text. Both makeVisible forms take the XPath of the scrolling element, not of
     * the item.
     */
    String getText() throws GeneralLeanFtException;

    /**
     * Scrolls the list until the item shows, waiting up to 20 seconds.
     * @param xPath the XPath of the list's scrolling element
     */
    void makeVisible(String xPath) throws GeneralLeanFtException;

    /**
     * Scrolls the list until the item shows.
     * @param xPath the XPath of the list's scrolling element
     * @param timeOut how long to wait, in seconds
     */
    void makeVisible(String xPath, double timeOut) throws GeneralLeanFtException;
}
