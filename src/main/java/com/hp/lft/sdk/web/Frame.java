package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * A frame of a web page, with a document of its own.
 */
public interface Frame extends TestObject, WebTestObject {

    /**
     * The frame's own URL, which can differ from the URL of the page holding the frame.
     */
    String getURL() throws GeneralLeanFtException;

    /**
     * Text of the frame's document only, not of the enclosing page.
     */
    String getText() throws GeneralLeanFtException;

    /**
     * Runs a script in the frame.
     * @param script the JavaScript code
     * @param returnType the type of the script's result
     * @return the script's result
     */
    <TResult> TResult runJavaScript(String script, Class<TResult> returnType) throws GeneralLeanFtException;

    /**
     * Runs a script in the frame.
     * @param script the JavaScript code
     * @return the script's result as text
     */
    String runJavaScript(String script) throws GeneralLeanFtException;

    /**
     * Waits until the frame is loaded.
     */
    void sync() throws GeneralLeanFtException;
}
