package com.hp.lft.sdk.web;

/**
 * The name and the version of a browser, as Browser.getVersion reads them.
 */
public class BrowserVersion {
    /**
     * Both fields stay null until their setters run. The no-argument constructor sets neither.
     */
    private String type;
    private String version;

    public BrowserVersion() {
    }

    /**
     * @return the browser's name, e.g. "Chrome"
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the browser's version, e.g. "120.0"
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
