package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;

/**
 * Registered as the Web type "Browser"; BrowserDescription is the default description class
 * declared for it.
 */
@LeanFtType(TypeName = "Browser")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = BrowserDescription.class)
public interface Browser extends TestObject, WebTestObjectDescriber, LocationInfoProvider {

    int getNumberOfTabs() throws GeneralLeanFtException;

    /**
     * Current URL, the value the description's "url" property matches.
     */
    String getURL() throws GeneralLeanFtException;

    BrowserVersion getVersion() throws GeneralLeanFtException;

    /**
     * Title as it was when the browser was launched, the "opentitle" description property;
     * getTitle gives the current one.
     */
    String getOpenTitle() throws GeneralLeanFtException;

    /**
     * URL as it was when the browser was launched, the "openurl" description property; getURL
     * gives the current one.
     */
    String getOpenURL() throws GeneralLeanFtException;

    /**
     * Current title of the browsing context, the description's "title" property.
     */
    String getTitle() throws GeneralLeanFtException;

    void navigate(String url) throws GeneralLeanFtException;

    void close() throws GeneralLeanFtException;

    void sync() throws GeneralLeanFtException;

    void back() throws GeneralLeanFtException;

    void forward() throws GeneralLeanFtException;

    /**
     * Like every member here except the annotations, this can throw GeneralLeanFtException.
     */
    Page getPage() throws GeneralLeanFtException;

    void embedScript(String script) throws GeneralLeanFtException;

    /**
     *  Refreshes the browser page
     */
    void refresh() throws GeneralLeanFtException;

    /**
     * Clears the browser cache
     */
    void clearCache() throws GeneralLeanFtException;

    /**
     * Closes all browser tabs
     */
    void closeAllTabs() throws GeneralLeanFtException;

    /**
     * Remove all cookies from all domains that are accessible to the current URL.
     */
    void deleteCookies() throws GeneralLeanFtException;

    /**
     * Removes all the cookies for current URL that have the specified name
     * @param name cookie name
     */
    void deleteCookies(String name) throws GeneralLeanFtException;

    /**
     * Toggle the browser to fullScreen mode
     */
    void fullScreen() throws GeneralLeanFtException;

    /**
     * get the text content presented to the user in the active dialog message from the browser
     * @return text content displayed in the dialog message
     */
    String getDialogText() throws GeneralLeanFtException;

    /**
     * get or auto-dismiss the current JavaScript dialog of the browser.
     */
    void handleDialog() throws GeneralLeanFtException;

    /**
     * get or auto-dismiss the current JavaScript dialog of the browser.
     * @param dialogButton value of the DialogButton enum - Choose which button in the dialog to click.
     */
    void handleDialog(DialogButton dialogButton) throws GeneralLeanFtException;

    /**
     * get or auto-dismiss the current JavaScript dialog of the browser.
     * @param buttonName value of the Button text in the dialog
     */
    void handleDialog(String buttonName) throws GeneralLeanFtException;

    /**
     * Check whether Browser has open dialog modal which requires to be responsed
     * @return what is the state of the dialog
     */
    boolean hasDialog() throws GeneralLeanFtException;

    /**
     * Open Empty Tab
     */
    void openNewTab() throws GeneralLeanFtException;

    /**
     * Resize the browser to the provided width and height
     * @param width width in pixels
     * @param height height in pixels
     */
    void resizeTo(int width, int height) throws GeneralLeanFtException;

    /**
     * Resize the browser to the provided dimensions.
     * @param dim the size required to resize the browser to
     */
    void resizeTo(Dimension dim) throws GeneralLeanFtException;
}
