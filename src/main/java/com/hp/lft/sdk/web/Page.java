package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportsNativeObject;
import com.hp.lft.sdk.TestObject;

import java.awt.Dimension;
import java.awt.Point;

/**
 * The page that a browser shows; Browser.getPage gives it, and web elements are described under it.
 */
public interface Page extends TestObject, WebTestObjectDescriber, SupportsNativeObject {

    /**
     * The address the page shows; getTitle and getText give its title and text.
     */
    String getURL() throws GeneralLeanFtException;

    String getText() throws GeneralLeanFtException;

    String getTitle() throws GeneralLeanFtException;

    /**
     * Runs a script in the page.
     * @param script the JavaScript code
     * @param returnType the type of the script's result
     * @return the script's result
     */
    <TResult> TResult runJavaScript(String script, Class<TResult> returnType) throws GeneralLeanFtException;

    /**
     * Runs a script in the page.
     * @param script the JavaScript code
     * @return the script's result as text
     */
    String runJavaScript(String script) throws GeneralLeanFtException;

    /**
     * Waits until the page is loaded.
     */
    void sync() throws GeneralLeanFtException;

    /**
     * The page's absolute position as an AWT Point of x and y; getSize gives its width and height
     * as a Dimension.
     */
    Point getAbsoluteLocation() throws GeneralLeanFtException;

    Dimension getSize() throws GeneralLeanFtException;
}
