package com.hp.lft.sdk.web;

/**
 * The browsers that BrowserFactory launches and that a BrowserDescription names.
 */
public enum BrowserType {
    INTERNET_EXPLORER,
    FIREFOX,
    CHROME,
    /**
     * The browser of a mobile device; launched only with a device as the environment.
     */
    MOBILE_CENTER_BROWSER,
    /**
     * Launched only with an environment.
     */
    SAFARI;

    /**
     * @return the browser type as a launch request names it: the constant's name, e.g. "CHROME"
     */
    public String getBrowserTypeString() {
        // Returns the constant's name, so renaming a constant changes the string a launch request
        // sends.
        return name();
    }
}
