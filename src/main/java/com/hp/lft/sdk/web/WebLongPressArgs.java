package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;

/**
 * Arguments of {@link WebElement#longPress(WebLongPressArgs)}.
 */
public class WebLongPressArgs {
    /**
     * Seconds, possibly fractional, e.g. 1.5 for a press of a second and a half; stored unchecked.
     */
    private final double duration;
    private final Location location;

    /**
     * @param duration how long to press, in seconds
     * @param location where to press, relative to the element
     */
    public WebLongPressArgs(double duration, Location location) {
        this.duration = duration;
        this.location = location;
    }

    public double getDuration() {
        return duration;
    }

    public Location getLocation() {
        return location;
    }
}
