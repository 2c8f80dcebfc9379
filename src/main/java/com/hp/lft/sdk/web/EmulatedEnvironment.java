package com.hp.lft.sdk.web;

/**
 * An emulated device given by its screen and its user agent, for
 * {@link BrowserFactory#launch(BrowserType, com.hp.lft.sdk.Environment)}.
 */
public class EmulatedEnvironment implements EmulatedDevice {
    /**
     * The name and the user agent stay null until set.
     */
    private String name;
    /**
     * Height and width start at 0, and the setters accept any int, including zero or negatives.
     */
    private int height;
    private int width;
    private boolean touchable;
    /**
     * Starts at 1, unlike the other numbers. An environment with no ratio set renders one device
     * pixel per CSS pixel.
     */
    private double scaleFactor = 1;
    private String userAgent;
    /**
     * Mobile and touchable are set separately, and both start as false.
     */
    private boolean mobile;

    public EmulatedEnvironment() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the screen height in pixels
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * @return the screen width in pixels
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * @return whether the screen takes touch events
     */
    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * @return the device pixel ratio; 1 by default
     */
    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * @return whether pages see a mobile device
     */
    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }
}
