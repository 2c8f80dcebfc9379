package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;

/**
 * Arguments of {@link WebElement#pan(WebPanArgs)}.
 */
public class WebPanArgs {
    /**
     * Pixel distances as longs, with the duration in seconds; e.g. deltaX 100 and deltaY 0 pans
     * 100 pixels horizontally only. No value is checked.
     */
    private final long deltaX;
    private final long deltaY;
    private final double duration;
    private final Location location;

    /**
     * @param deltaX the horizontal distance of the pan, in pixels
     * @param deltaY the vertical distance of the pan, in pixels
     * @param duration how long the pan takes, in seconds
     * @param location where the pan starts, relative to the element
     */
    public WebPanArgs(long deltaX, long deltaY, double duration, Location location) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.duration = duration;
        this.location = location;
    }

    public long getDeltaX() {
        return deltaX;
    }

    public long getDeltaY() {
        return deltaY;
    }

    public double getDuration() {
        return duration;
    }

    public Location getLocation() {
        return location;
    }
}
