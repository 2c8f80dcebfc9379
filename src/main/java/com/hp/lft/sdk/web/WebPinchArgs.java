package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;

/**
 * Arguments of {@link WebElement#pinch(WebPinchArgs)}.
 */
public class WebPinchArgs {
    /**
     * scale is a factor, not pixels: e.g. 2.0 doubles the element's size and 0.5 halves it;
     * duration is in seconds.
     */
    private final double scale;
    private final double duration;
    private final Location location;

    /**
     * @param scale the factor by which to resize the element
     * @param duration how long the pinch takes, in seconds
     * @param location the center of the pinch, relative to the element
     */
    public WebPinchArgs(double scale, double duration, Location location) {
        this.scale = scale;
        this.duration = duration;
        this.location = location;
    }

    public double getScale() {
        return scale;
    }

    public double getDuration() {
        return duration;
    }

    public Location getLocation() {
        return location;
    }
}
