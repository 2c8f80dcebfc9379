package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;

/**
 * Arguments of {@link WebElement#doubleClick(WebDoubleClickArgs)}.
 */
public class WebDoubleClickArgs {
    /**
     * Fractional seconds are allowed, e.g. 0.25 for a quarter second; the value is stored as
     * given, unchecked.
     */
    private final double interval;
    private final Location location;

    /**
     * @param interval the time between the two clicks, in seconds
     * @param location where to click, relative to the element
     */
    public WebDoubleClickArgs(double interval, Location location) {
        this.interval = interval;
        this.location = location;
    }

    public double getInterval() {
        return interval;
    }

    public Location getLocation() {
        return location;
    }
}
