package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Describes web elements of the current page by an XPath or a CSS selector.
 */
public interface WebTestObjectDescriber {

    /**
     * @param type the type of the element
     * @param xpath the XPath that identifies the element
     * @return the described element
     */
    <TChild extends WebElement> TChild describe(Class<TChild> type, XPathDescription xpath) throws GeneralLeanFtException;

    /**
     * @param type the type of the element
     * @param css the CSS selector that identifies the element
     * @return the described element
     */
    <TChild extends WebElement> TChild describe(Class<TChild> type, CSSDescription css) throws GeneralLeanFtException;
}
